/*
 * Holds the choices for one alert condition as an immutable TrackingParams value: two enum fields,
 * four optional strings and an Int. equals, hashCode and toString all walk the seven properties in
 * declaration order. A property added to the constructor must be added to all three, or equal
 * instances could hash differently.
 */
package com.au.alnelin

public class CustomAlertParamsModel(
  public val condition: com.au.alnelin.enums.Condition,
  public val conditionType: com.au.alnelin.enums.ConditionType,
  public val station: kotlin.String?,
  public val location: kotlin.String?,
  public val forecastWeatherType: kotlin.String?,
  public val realtimeWeatherType: kotlin.String?,
  public val conditionNumber: kotlin.Int
) : com.au.alnelin.TrackingParams {
  /**
   * Returns false at the first property that differs. Nullable strings compare with ==, so two
   * nulls count as equal and null never equals a set value.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    when {
      this === other -> return true
      other !is com.au.alnelin.CustomAlertParamsModel -> return false
    }

    when {
      this.condition != other.condition -> return false
    }

    when {
      this.conditionType != other.conditionType -> return false
    }

    when {
      this.station != other.station -> return false
    }

    when {
      this.location != other.location -> return false
    }

    when {
      this.forecastWeatherType != other.forecastWeatherType -> return false
    }

    when {
      this.realtimeWeatherType != other.realtimeWeatherType -> return false
    }

    when {
      this.conditionNumber != other.conditionNumber -> return false
    }

    return true
  }

  override fun hashCode(): kotlin.Int {
    var result: kotlin.Int = 0

    // Starts from 0 and folds each property in as 31 * result + hash. For example, condition hash
    // 5 and then conditionType hash 7 give 31 * 5 + 7 = 162 before station is added.
    result = 31 * result + this.condition.hashCode()

    result = 31 * result + this.conditionType.hashCode()

    // A null string adds 0, which agrees with equals treating two nulls as equal.
    result = 31 * result + (this.station?.hashCode() ?: 0)

    result = 31 * result + (this.location?.hashCode() ?: 0)

    result = 31 * result + (this.forecastWeatherType?.hashCode() ?: 0)

    result = 31 * result + (this.realtimeWeatherType?.hashCode() ?: 0)

    result = 31 * result + this.conditionNumber.hashCode()

    return result
  }

  override fun toString(): kotlin.String = buildString {
    append("CustomAlertParamsModel(")
    append("condition=")
    append(this@CustomAlertParamsModel.condition)
    append(", ")
    append("conditionType=")
    append(this@CustomAlertParamsModel.conditionType)
    append(", ")
    append("station=")
    append(this@CustomAlertParamsModel.station)
    append(", ")
    append("location=")
    append(this@CustomAlertParamsModel.location)
    append(", ")
    append("forecastWeatherType=")
    append(this@CustomAlertParamsModel.forecastWeatherType)
    append(", ")
    append("realtimeWeatherType=")
    append(this@CustomAlertParamsModel.realtimeWeatherType)
    append(", ")
    append("conditionNumber=")
    append(this@CustomAlertParamsModel.conditionNumber)
    append(")")
  }
}
