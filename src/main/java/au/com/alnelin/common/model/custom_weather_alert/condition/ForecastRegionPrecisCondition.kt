/*
 * Holds one region Precis condition for a custom weather alert as an immutable value: nine
 * nullable text fields next to a required location, alert condition type and group number.
 */
package au.com.alnelin.common.model.custom_weather_alert.condition

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType
import au.com.alnelin.common.model.warningnotification.Location

/**
 * The nullable fields have no defaults, so every constructor call passes all twelve arguments,
 * nulls included.
 */
data class ForecastRegionPrecisCondition(
        val cloudCover: String?, //optional
        val heavyRain: String?, //optional
        val chanceOfRain: String?, //optional
        val chanceOfThunderstorms: String?, //optional
        val thunderstorms: String?, //optional
        val snow: String?, //optional
        val chanceOfSnow: String?, //optional
        val fog: String?, //optional
        val frost: String?, //optional
        val location: Location,
        val notificationAlertConditionType: NotificationAlertConditionType,
        val group: Int
)
