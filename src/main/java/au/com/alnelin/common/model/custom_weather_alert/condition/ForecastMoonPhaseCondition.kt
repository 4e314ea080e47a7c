/*
 * Holds a moon-phase condition as integer phase and surroundingDays values, with a location, a
 * condition type and an integer group.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

data class ForecastMoonPhaseCondition(
    val phase: Int,
    val surroundingDays: Int,
    val location: Location,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
