/*
 * Immutable value describing a wind gust speed band for one weather station, with a condition type
 * and group number.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * Like the speed range in CurrentWindCondition, but with no direction bounds.
 */
data class CurrentWindGustCondition(
    val gustSpeedRangeStart: Double,
    val gustSpeedRangeEnd: Double,
    val weatherStation: WeatherStationId,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
