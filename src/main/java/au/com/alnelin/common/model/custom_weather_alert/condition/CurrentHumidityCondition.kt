/*
 * Holds one humidity alert condition as immutable data, with no behaviour beyond what a data class
 * generates.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * The bounds are Int, so only whole values such as 40 and 90 fit. Equality and hashing use all
 * five properties.
 */
data class CurrentHumidityCondition(val humidityRangeStart: Int,
                                    val humidityRangeEnd: Int,
                                    val weatherStation: WeatherStationId,
                                    val notificationAlertConditionType: NotificationAlertConditionType,
                                    val group: Int)
