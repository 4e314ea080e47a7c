/*
 * Holds one delta-T alert condition as immutable data, with no behaviour beyond what a data class
 * generates.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * The bounds are Double and are stored as passed. Two conditions are equal only when all five
 * properties match.
 */
data class CurrentDeltaTCondition(val deltaTRangeStart: Double,
                                  val deltaTRangeEnd: Double,
                                  val weatherStation: WeatherStationId,
                                  val notificationAlertConditionType: NotificationAlertConditionType,
                                  val group: Int)
