/*
 * Immutable value for a UV alert condition: an index range from start to end, tied to one
 * location, a condition type and a group number.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

data class ForecastUvCondition(
    val indexRangeStart: Double,
    val indexRangeEnd: Double,
    val location: Location,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
