/*
 * Holds one summary-based alert condition: nullable string lists for several weather categories
 * and small overlays, plus a location, a condition type and an integer group.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

/**
 * A null list and an empty list are different values, so the generated equals treats them as
 * unequal.
 */
data class ForecastDailyHourlySummaryCondition(
        val fine: List<String>?,
        val cloudy: List<String>?,
        val rainShowers: List<String>?,
        val thunderstorms: List<String>?,
        val snow: List<String>?,
        val other: List<String>?,
        val smallOverlays: List<String>?,
        val location: Location,
        val notificationAlertConditionType: NotificationAlertConditionType,
        val group: Int
)
