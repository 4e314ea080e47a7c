/*
 * Holds a condition on one nullable precis string, with a location, a condition type and an
 * integer group.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

data class ForecastPrecisWeatherCondition(
    val precis: String?,
    val location: Location,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
