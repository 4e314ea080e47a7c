/*
 * Wraps an untyped list of parameters as TrackingParams; equality, hashing and the printed text
 * all come from that one list.
 */
package com.au.alnelin

public class CreateCustomAlertModel(public val params: kotlin.collections.ArrayList<kotlin.Any?>) : com.au.alnelin.TrackingParams {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    when {
      this === other -> return true
      other !is com.au.alnelin.CreateCustomAlertModel -> return false
    }

    when {
      // List equality compares element by element in order, so the same values in a different
      // order make two models unequal.
      this.params != other.params -> return false
    }

    return true
  }

  override fun hashCode(): kotlin.Int {
    var result: kotlin.Int = 0

    result = 31 * result + this.params.hashCode()

    return result
  }

  override fun toString(): kotlin.String = buildString {
    append("CreateCustomAlertModel(")
    append("params=")
    append(this@CreateCustomAlertModel.params)
    append(")")
  }
}
