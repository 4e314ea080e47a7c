/*
 * Holds one alert rule's optional conditions: many are Range values, the rest are strings,
 * integers and a precis block.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

/**
 * No field has a default, so callers must pass every argument, using null where unused; amount is
 * typed Any? and has no fixed type.
 */
data class Rule (
    val index: Range?,
    val precis: RulePrecis?,
    val temperature: Range?,
    val phase: String?,
    val surroundingDays: Int?,
    val probability:  Int?,
    val startDateTime: String?,
    val height: Range?,
    val period: Range?,
    val direction: Range?,
    val status: String?,
    val speed: Range?,
    val apparentTemperature: Range?,
    val cloud: Range?,
    val trend: String?,
    val deltaT: Range?,
    val dewpoint: Range?,
    val humidity: Range?,
    val pressure: Range?,
    val amount: Any?,
    val buffer: Int?
)
