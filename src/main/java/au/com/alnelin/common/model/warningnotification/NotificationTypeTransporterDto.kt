/*
 * Groups two independent lists, one of notification types and one of transporter types.
 */
package au.com.alnelin.common.model.warningnotification

/**
 * Nothing here links entries across the two lists; either may be empty.
 */
data class NotificationTypeTransporterDto(
  val notificationTypes: List<NotificationTypeDto>,
  val notificationTransporterTypes: List<NotificationTransporterTypeDto>
)
