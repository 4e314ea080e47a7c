/*
 * Pairs a single integer time with a location, alert condition type and group for a custom weather
 * alert.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

/**
 * Equal fields give equal instances and hash codes.
 */
data class ForecastSunriseSunsetCondition(
        val time: Int,
        val location: Location,
        val notificationAlertConditionType: NotificationAlertConditionType,
        val group: Int
)
