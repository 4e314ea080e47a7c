/*
 * A stateless TrackingParams type. Every instance equals every other and hashes to the hash code
 * of the class object. That hash is the same for all instances within one run.
 */
package com.au.alnelin

public class SelectWeatherTypeModel : com.au.alnelin.TrackingParams {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    when {
      this === other -> return true
      // The is-check rejects null and every other type, so only instances of this class reach the
      // true result.
      other !is com.au.alnelin.SelectWeatherTypeModel -> return false
    }

    return true
  }

  // All instances are equal, so all share one hash code.
  override fun hashCode(): kotlin.Int = com.au.alnelin.SelectWeatherTypeModel::class.hashCode()

  /**
   * Builds a constant string for every instance.
   */
  override fun toString(): kotlin.String = buildString {
    append("SelectWeatherTypeModel(")
    append("isForecastWeatherType=false")
    append(", ")
    append("value=null")
    append(", ")
    append("conditionNumber=0")
    append(", ")
    append("type=null")
    append(")")
  }
}
