/*
 * Holds one dewpoint alert condition as immutable data: a Double range, a station, a condition
 * type and a group.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * The constructor stores the bounds as given, in either order. copy() can change one property and
 * keep the other four.
 */
data class CurrentDewpointCondition(val dewpointRangeStart: Double,
                                    val dewpointRangeEnd: Double,
                                    val weatherStation: WeatherStationId,
                                    val notificationAlertConditionType: NotificationAlertConditionType,
                                    val group: Int)
