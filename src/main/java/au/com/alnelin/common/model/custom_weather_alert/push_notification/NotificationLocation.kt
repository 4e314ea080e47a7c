/*
 * Carries a display name and URL as a subclass of Location.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

import com.alnelin.api.models.Location

data class NotificationLocation(
    val displayName: String,
    val url: String,
): Location()
