/*
 * Immutable value describing a temperature band for one weather station, with a condition type and
 * group number.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * Equality, hashing and copy use all five properties.
 */
data class CurrentTemperature(
    val tempRangeStart: Double,
    val tempRangeEnd: Double,
    val weatherStation: WeatherStationId,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
