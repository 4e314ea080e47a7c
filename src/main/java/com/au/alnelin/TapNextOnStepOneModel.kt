/*
 * An immutable TrackingParams value with an optional string and a flag, both defaulted. equals and
 * hashCode read exactly these two properties.
 */
package com.au.alnelin

/**
 * Equality compares notifyMe and customize.
 */
public class TapNextOnStepOneModel(
  public val notifyMe: kotlin.String? = null,
  public val customize: kotlin.Boolean = false
) : com.au.alnelin.TrackingParams {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    when {
      this === other -> return true
      other !is com.au.alnelin.TapNextOnStepOneModel -> return false
    }

    // With the defaults, instances built with no arguments are equal. Hashing follows the same two
    // fields: notifyMe = null and customize = true gives 31 * 0 + 1231 = 1231.
    return notifyMe == other.notifyMe && customize == other.customize
  }

  // Hash is derived from the same fields as equals.
  override fun hashCode(): kotlin.Int = 31 * (notifyMe?.hashCode() ?: 0) + customize.hashCode()

  override fun toString(): kotlin.String = buildString {
    append("TapNextOnStepOneModel(")
    append("enableAlert=false")
    append(", ")
    append("notifyMe=null")
    append(", ")
    append("dateRangeCount=0")
    append(", ")
    append("timeRangeCount=0")
    append(")")
  }
}
