/*
 * Describes a warning by id, code, name and classification, plus nested severity levels.
 */
package au.com.alnelin.common.model.warningnotification

/**
 * Generated equality also compares the severity list element by element, in order.
 */
data class WarningType(
  val id: Int,
  val code: String,
  val name: String,
  val classification: String,
  val warningSeverityLevels: List<WarningSeverityLevels>
)
