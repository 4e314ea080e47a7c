/*
 * Immutable value for a forecast wind alert condition: a speed range and a direction range, each
 * held as start and end values, tied to one location, a condition type and a group number.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

data class ForecastWindCondition(
    val speedRangeStart: Double,
    val speedRangeEnd: Double,
    val directionRangeStart: Double,
    val directionRangeEnd: Double,
    val location: Location,
    val notificationAlertConditionType: NotificationAlertConditionType,
    val group: Int
)
