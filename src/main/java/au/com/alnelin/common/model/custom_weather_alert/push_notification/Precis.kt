/*
 * Holds nine optional string lists, one per weather condition; PrecisDeserializer fills each from
 * its JSON key and leaves it null otherwise.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class Precis(
    val cloudCover: List<String>?,
    val heavyRain: List<String>?,
    val chanceOfRain: List<String>?,
    val chanceOfThunderstorms: List<String>?,
    val thunderstorms: List<String>?,
    val snow: List<String>?,
    val chanceOfSnow: List<String>?,
    val fog: List<String>?,
    val frost: List<String>?,
)
