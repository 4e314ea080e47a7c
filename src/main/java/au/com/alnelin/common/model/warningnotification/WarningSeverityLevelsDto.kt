/*
 * Holds just an integer id, without the code that WarningSeverityLevels carries.
 */
package au.com.alnelin.common.model.warningnotification

data class WarningSeverityLevelsDto(
  val id: Int
)
