/*
 * Pairs a date-time string with a list of Criteria values.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class Occurrences(
    val dateTime: String,
    val criteria: List<Criteria>
)
