/*
 * Pairs an integer id with a code string; equality compares both fields.
 */
package au.com.alnelin.common.model.warningnotification

data class WarningSeverityLevels(
  val id: Int,
  val code: String
)
