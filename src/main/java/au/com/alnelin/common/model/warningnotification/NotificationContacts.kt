package au.com.alnelin.common.model.warningnotification

data class NotificationContacts(
    val contact: Contact?,
    val notificationTransporterType: NotificationTransporterType?
)
