/*
 * Carries only an integer id, with value equality from the data class.
 */
package au.com.alnelin.common.model.warningnotification

data class NotificationTypeDto(
  val id: Int
)
