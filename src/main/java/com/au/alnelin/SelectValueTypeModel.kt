/*
 * A stateless TrackingParams type. Any two instances compare equal and hash to 0, so a hash set
 * holds at most one of them.
 */
package com.au.alnelin

public class SelectValueTypeModel : com.au.alnelin.TrackingParams {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    when {
      this === other -> return true
      // Any other type, including null, fails this check and returns false.
      other !is com.au.alnelin.SelectValueTypeModel -> return false
    }

    return true
  }

  // All instances are equal, so they share one hash code.
  override fun hashCode(): kotlin.Int = 0

  /**
   * Builds the same text for every instance.
   */
  override fun toString(): kotlin.String = buildString {
    append("SelectValueTypeModel(")
    append("valueType=null")
    append(", ")
    append("conditionType=null")
    append(", ")
    append("conditionNumber=0")
    append(")")
  }
}
