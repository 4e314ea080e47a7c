/*
 * Immutable value pairing a last-hour rainfall amount with a weather station, condition type and
 * group number.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * Unlike the other conditions, this holds a single Int amount, not a start and end pair.
 */
data class CurrentRainfallLastHourCondition(
    val amount: Int,
    val weatherStation: WeatherStationId,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
