/*
 * Holds a required start and an optional, nullable end, both doubles.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class Range(
    val rangeStart: Double,
    val rangeEnd: Double?
)
