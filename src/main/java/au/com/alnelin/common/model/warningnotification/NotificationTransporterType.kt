package au.com.alnelin.common.model.warningnotification

data class NotificationTransporterType(
    val id: Int
)
