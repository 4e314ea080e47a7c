/*
 * Holds one apparent-temperature alert condition as immutable data, with no behaviour beyond what
 * a data class generates.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.custom_weather_alert.WeatherStationId
import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType

/**
 * Equality, hashing and copy() use all five properties. Both Double bounds are stored exactly as
 * given, in either order.
 */
data class CurrentApparentTemperatureCondition(val apparentTempRangeStart: Double,
                                               val apparentTempRangeEnd: Double,
                                               val weatherStation: WeatherStationId,
                                               val notificationAlertConditionType: NotificationAlertConditionType,
                                               val group: Int)
