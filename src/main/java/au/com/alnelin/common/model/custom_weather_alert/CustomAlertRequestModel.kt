/*
 * Carries a custom alert request as plain data: the chosen notification types, transporter types
 * and units.
 */
package au.com.alnelin.common.model.custom_weather_alert

import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto

/**
 * copy() shares both mutable lists with the original.
 */
data class CustomAlertRequestModel(
    val notificationTypes: MutableList<NotificationTypeDto>,
    val notificationTransporterTypes: MutableList<NotificationTransporterTypeDto>,
    val units: Units
)
