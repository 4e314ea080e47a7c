package au.com.alnelin.common.model.warningnotification

data class NotificationContactsDto(
    val contact: ContactDto,
    val notificationTransporterType: NotificationTransporterTypeDto
)
