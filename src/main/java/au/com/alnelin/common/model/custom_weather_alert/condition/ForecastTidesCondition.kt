/*
 * Carries a tides condition as two integers, status and buffer, together with a location, alert
 * condition type and group.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

/**
 * The generated copy() changes chosen fields and keeps the rest.
 */
data class ForecastTidesCondition(
        val status: Int,
        val buffer: Int,
        val location: Location,
        val notificationAlertConditionType: NotificationAlertConditionType,
        val group: Int
)
