/*
 * Holds one cloud alert condition as immutable data: an Int range, a station, a condition type and
 * a group.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * The bounds are Int, so a range such as 20 to 80 fits but 20.5 does not. Equality covers all five
 * properties.
 */
data class CurrentCloudCondition(val cloudRangeStart: Int,
                                 val cloudRangeEnd: Int,
                                 val weatherStation: WeatherStationId,
                                 val notificationAlertConditionType: NotificationAlertConditionType,
                                 val group: Int)
