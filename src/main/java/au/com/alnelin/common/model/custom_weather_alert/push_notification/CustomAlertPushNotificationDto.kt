/*
 * Custom alert push payload with category, notification data, redirect, speech text, country code
 * and an optional UTC delivery time string.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

import au.com.alnelin.common.model.forecastrainalert.NotificationData

data class CustomAlertPushNotificationDto(
    val category: String,
    val notification: NotificationData,
    val redirect: Redirect,
    val speech: String,
    val countryCode: String,
    val utcDeliveryDateTime: String?
)
