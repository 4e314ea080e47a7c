/*
 * Holds the optional precis text fields nested in a Match, one for each weather condition.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class MatchPrecis(
    val cloudCover: String? = null,
    val heavyRain: String? = null,
    val chanceOfRain: String? = null,
    val chanceOfThunderstorms: String? = null,
    val thunderstorms: String? = null,
    val snow: String? = null,
    val chanceOfSnow: String? = null,
    val fog: String? = null,
    val frost: String? = null,
    val precis: String? = null
)
