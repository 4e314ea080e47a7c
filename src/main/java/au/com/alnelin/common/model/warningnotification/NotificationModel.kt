package au.com.alnelin.common.model.warningnotification

/**
 * The notification part of a warning push message.
 */
data class NotificationModel(
    val body: String?,
    val prefix: String?
)
