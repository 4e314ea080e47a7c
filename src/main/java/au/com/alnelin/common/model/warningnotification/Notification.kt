package au.com.alnelin.common.model.warningnotification

/**
 * A weather warning notification as the API returns it; NotificationDto is the body that creates one.
 */
data class Notification(
    val uid: String,
    val name: String,
    val location: Location,
    val enabled: Boolean,
    val followMe: Boolean,
    val notificationType: NotificationType,
    val warningClassification: String,
    val notificationContacts: List<NotificationContacts>,
    val warningType: WarningType,
    val warningSeverityLevels: List<WarningSeverityLevels>
)
