package au.com.alnelin.common.model.warningnotification

data class NotificationDto(
    val name: String,
    val location: LocationId,
    val enabled: Boolean,
    val followMe: Boolean,
    val notificationType: NotificationTypeDto,
    val warningClassification: String,
    val notificationContacts: List<NotificationContactsDto>,
    val warningType: WarningTypeDto,
    val warningSeverityLevels: List<WarningSeverityLevelsDto>
)
