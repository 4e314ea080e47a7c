/*
 * Describes one custom weather alert as plain data: what and where it watches, who is notified,
 * the days, months, time ranges and optional date ranges in which it may fire, and the conditions
 * that set it off.
 */
package au.com.alnelin.common.model.custom_weather_alert

import au.com.alnelin.common.model.forecastrainalert.NotificationDateRanges
import au.com.alnelin.common.model.forecastrainalert.NotificationDays
import au.com.alnelin.common.model.forecastrainalert.NotificationMonths
import au.com.alnelin.common.model.forecastrainalert.NotificationTimeRanges
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto

/**
 * Only notificationDateRanges and units accept null. The mutable lists are held by reference, so
 * an instance made by copy() shares them, and editing one list changes both.
 */
data class CustomWeatherAlertNotificationDto(
    val name: String,
    val notificationType: NotificationTypeDto,
    val location: LocationId,
    val enabled: Boolean,
    val followMe: Boolean,
    val notificationContacts: MutableList<NotificationContactsDto>,
    val notifyMeOffset: Int,
    val notificationDays: NotificationDays,
    val notificationMonths: NotificationMonths,
    val notificationTimeRanges: MutableList<NotificationTimeRanges>,
    val notificationDateRanges: MutableList<NotificationDateRanges>?,
    val notificationAlertConditions: MutableList<NotificationAlertConditions>,
    val units: Units?,
    val mutePeriod: Int
)
