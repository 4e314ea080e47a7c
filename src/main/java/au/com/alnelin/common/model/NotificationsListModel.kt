/*
 * Describes one notification list entry whose fields are all nullable or defaulted, so a caller
 * can build it with named arguments for only the payload it has.
 */
package au.com.alnelin.common.model

import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.model.forecastrainalert.MessageType
import au.com.alnelin.common.model.warningnotification.WarningAlertBundleModel
import java.util.Date

/**
 * isRainAlert defaults to false; every other field defaults to null.
 */
data class NotificationsListModel(
    val id: String? = null,
    val message: String? = null,
    val prefix: String? = null,
    val createdAt: Date? = null,
    val isRainAlert: Boolean = false,
    val warningAlertData: WarningAlertBundleModel? = null,
    val customAlertData: CustomAlertPushNotificationDto? = null,
    val location: Location? = null,
    val mapProviderId: Int? = null,
    val customInAppMessage: CustomInAppMessage? = null,
    val messageType: MessageType? = null,
)
