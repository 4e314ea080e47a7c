package com.au.alnelin

/**
 * Equality ignores the fields, so every instance equals every other instance of this class.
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

    return true
  }

  // Hashing is not supported for this model.
  override fun hashCode(): kotlin.Int = throw NullPointerException()

  /**
   * The output is fixed text and reads no fields, so it is identical for every instance.
   */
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
