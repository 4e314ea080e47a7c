/*
 * Pairs an integer id with a name; data-class equality compares both fields.
 */
package au.com.alnelin.common.model.warningnotification

data class NotificationType(
  val id: Int,
  val name: String
)
