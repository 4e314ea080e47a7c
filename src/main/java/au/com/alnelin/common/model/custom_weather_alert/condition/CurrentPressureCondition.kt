/*
 * Immutable value describing a pressure band for one weather station, tagged with a condition type
 * and a group number.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * Equality, hashing and copy use all five properties.
 */
data class CurrentPressureCondition(
    val pressureRangeStart: Double,
    val pressureRangeEnd: Double,
    val weatherStation: WeatherStationId,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
