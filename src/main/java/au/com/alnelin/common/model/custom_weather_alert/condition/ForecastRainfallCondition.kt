/*
 * Holds a rainfall condition as integer probability and amount values, with a location, a
 * condition type and group; neither value is range-checked.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

data class ForecastRainfallCondition(
    val probability: Int,
    val amount: Int,
    val location: Location,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
