package au.com.alnelin.features.settings.weatherWarning.createNotification

import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.WarningSeverityLevelsDto
import au.com.alnelin.common.model.warningnotification.WarningTypeDto

/**
 * A warning notification kept on the device only (IDatabaseRepository.saveInvisibleNotification): is_invisible holds
 * the body that would create it, fcm_token the push token it was made with, id its number among the kept ones.
 */
data class NotificationDatabaseModel(
    val last_update: Long,
    val is_invisible: CreateNotificationDto?,
    val fcm_token: String?,
    val location_id: Int,
    val warning_type: WarningTypeDto,
    val classification: WarningClassificationDto,
    val warning_severity_level: List<WarningSeverityLevelsDto>,
    val contacts: List<NotificationContactsDto>,
    val id: Int,
    val lastLocationId: Int
)
