/*
 * Holds one custom weather alert as an immutable record: its identity and on/off state, who is
 * notified and how, where it applies, when it may fire, the conditions that trigger it, the units
 * those conditions use and the radar station.
 */
package au.com.alnelin.common.model.custom_weather_alert

import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.forecastrainalert.NotificationDateRanges
import au.com.alnelin.common.model.forecastrainalert.NotificationDays
import au.com.alnelin.common.model.forecastrainalert.NotificationMonths
import au.com.alnelin.common.model.forecastrainalert.NotificationTimeRanges
import au.com.alnelin.common.model.warningnotification.NotificationContacts
import au.com.alnelin.common.model.warningnotification.NotificationType
import com.alnelin.api.models.radarstation.RadarStationData

/**
 * Only notificationDateRanges may be null; the other lists are non-null but may be empty.
 */
data class CustomWeatherAlertNotificationResponse(
        val uid: String,
        val name: String,
        val enabled: Boolean,
        val notificationType: NotificationType,
        val notificationContacts: List<NotificationContacts>,
        val followMe: Boolean,
        val location: Location,
        val createdDateTime: String,
        val notifyMeOffset: Int,
        val notificationDays: NotificationDays,
        val notificationMonths: NotificationMonths,
        val notificationTimeRanges: List<NotificationTimeRanges>,
        val notificationDateRanges: List<NotificationDateRanges>?,
        val notificationAlertConditions: List<NotificationAlertConditions>,
        val units: Units,
        val radarStation: RadarStationData,
        val mutePeriod: Int

)
