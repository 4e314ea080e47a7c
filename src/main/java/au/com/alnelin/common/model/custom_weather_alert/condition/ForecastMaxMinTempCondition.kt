/*
 * Holds a temperature condition as Double start and end values, with a location, a condition type
 * and an integer group.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

data class ForecastMaxMinTempCondition(
    val tempRangeStart: Double,
    val tempRangeEnd: Double,
    val location: Location,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
