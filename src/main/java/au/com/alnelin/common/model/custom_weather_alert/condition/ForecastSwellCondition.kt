/*
 * Describes a swell condition as three start and end ranges of doubles, for height, period and
 * direction, tied to a location, alert condition type and group.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

/**
 * Nothing here checks that a start is at most its end.
 */
data class ForecastSwellCondition(
        val heightRangeStart: Double,
        val heightRangeEnd: Double,
        val periodRangeStart: Double,
        val periodRangeEnd: Double,
        val directionRangeStart: Double,
        val directionRangeEnd: Double,
        val location: Location,
        val notificationAlertConditionType: NotificationAlertConditionType,
        val group: Int
)
