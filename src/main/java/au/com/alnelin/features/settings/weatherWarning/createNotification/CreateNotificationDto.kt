package au.com.alnelin.features.settings.weatherWarning.createNotification

import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.WarningSeverityLevelsDto
import au.com.alnelin.common.model.warningnotification.WarningTypeDto

/** The body that creates a warning notification; severity levels go only where the caller gives them. */
data class CreateNotificationDto(
    val warningType: WarningTypeDto,
    val warningSeverityLevels: List<WarningSeverityLevelsDto>? = null,
    val contacts: List<NotificationContactsDto>,
    val followMe: Boolean
)
