package au.com.alnelin.common.model.warningnotification

data class NotificationTransporterTypeDto(
    val id: Int
)
