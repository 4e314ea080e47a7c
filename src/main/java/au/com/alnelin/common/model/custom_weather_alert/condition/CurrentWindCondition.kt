/*
 * Immutable value combining a wind speed band and a direction band for one weather station, with a
 * condition type and group number.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * The four Double bounds form two separate start and end pairs, one for speed and one for
 * direction.
 */
data class CurrentWindCondition(
    val speedRangeStart: Double,
    val speedRangeEnd: Double,
    val directionRangeStart: Double,
    val directionRangeEnd: Double,
    val weatherStation: WeatherStationId,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
