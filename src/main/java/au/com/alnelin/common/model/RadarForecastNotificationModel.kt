/*
 * Describes a radar forecast notification setting in one data class where only location must be
 * given; every other field has a default, so a caller can build an enabled, follow-me setting from
 * a location alone.
 */
package au.com.alnelin.common.model

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.forecastrainalert.NotificationDateRanges
import au.com.alnelin.common.model.forecastrainalert.NotificationDays
import au.com.alnelin.common.model.forecastrainalert.NotificationMonths
import au.com.alnelin.common.model.forecastrainalert.NotificationTimeRanges
import au.com.alnelin.common.model.warningnotification.Location
import au.com.alnelin.common.model.warningnotification.NotificationContacts
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import com.alnelin.api.models.radarstation.RadarStationData

/**
 * Defaults enable all seven days and all twelve months and add one time range built from 420 and
 * 1260; offset and mute period start at 0. Default lists are created anew per instance, yet stay
 * mutable ArrayLists that copy() shares. Contacts, date ranges, alert conditions and radarStation
 * stay null unless set.
 */
data class RadarForecastNotificationModel(
        val name: String = "Forecast radar Notification",
        val notificationType: NotificationTypeDto = NotificationTypeDto(1),
        val location: Location,
        val enabled: Boolean = true,
        val followMe: Boolean = true,
        val notificationContacts: ArrayList<NotificationContacts>? = null, //nullable
        val notifyMeOffset: Int = 0,
        val notificationDays: NotificationDays = NotificationDays(true, true, true, true, true, true, true),
        val notificationMonths: NotificationMonths = NotificationMonths(true, true, true, true, true, true, true, true, true, true, true, true),
        val notificationTimeRanges: ArrayList<NotificationTimeRanges> = arrayListOf(NotificationTimeRanges(420, 1260)),
        val notificationDateRanges: ArrayList<NotificationDateRanges>? = null, //nullable
        val notificationAlertConditions: ArrayList<NotificationAlertConditions>? = null,
        val mutePeriod: Int = 0,
        /** The radar station the alert follows; left out, the API takes the one nearest the location. */
        val radarStation: RadarStationData? = null
)
