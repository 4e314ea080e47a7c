/*
 * Reduces a warning type to its integer id alone, with value-based equality.
 */
package au.com.alnelin.common.model.warningnotification

data class WarningTypeDto(
  val id: Int
)
