/*
 * Holds a fixed device description plus eighteen optional properties that callers set after
 * construction. The optional properties are named for screen, location, warning and weather
 * details; all are strings except one Int. equals, hashCode and toString all cover the same
 * nineteen properties in declaration order. A property added to the class must be added to all
 * three, or equal objects could hash differently.
 */
package com.au.alnelin

import android.os.Build

public class UserProperties {
  /**
   * Built from android.os.Build when the object is created, as manufacturer, model and OS release
   * joined by single spaces. As a val it never changes afterward. Instances created on the same
   * device therefore share this text, and their equality depends only on the vars.
   */
  public val modelName: kotlin.String = "${Build.MANUFACTURER} ${Build.MODEL} ${Build.VERSION.RELEASE}"

  /**
   * Every var starts null and may be set or reset to null at any time. equals, hashCode and
   * toString all handle null.
   */
  public var screenType: kotlin.String? = null

  public var weatherType: kotlin.String? = null

  /**
   * The only numeric property; it compares by Int value rather than as text.
   */
  public var locationType: kotlin.Int? = null

  public var location: kotlin.String? = null

  public var region: kotlin.String? = null

  public var state: kotlin.String? = null

  public var postcode: kotlin.String? = null

  public var settingsType: kotlin.String? = null

  public var warning: kotlin.String? = null

  public var warningType: kotlin.String? = null

  /**
   * Readings are kept as strings, so equality is exact text matching: "1.0" and "1" count as
   * different.
   */
  public var rainLastHourInMM: kotlin.String? = null

  public var day1PrecisCode: kotlin.String? = null

  public var day2PrecisCode: kotlin.String? = null

  public var day3PrecisCode: kotlin.String? = null

  public var minTempInCelcius: kotlin.String? = null

  public var maxTempInCelcius: kotlin.String? = null

  public var observationalWindSpeedInKmh: kotlin.String? = null

  public var observationalTemperatureInCelcius: kotlin.String? = null

  /**
   * Compares modelName first, then each var in declaration order, and returns false at the first
   * mismatch. Every property except modelName is mutable, so two objects that are equal now stop
   * being equal after one setter call.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    when {
      this === other -> return true
      other !is com.au.alnelin.UserProperties -> return false
    }

    when {
      this.modelName != other.modelName -> return false
    }

    when {
      this.screenType != other.screenType -> return false
    }

    when {
      this.weatherType != other.weatherType -> return false
    }

    when {
      this.locationType != other.locationType -> return false
    }

    when {
      this.location != other.location -> return false
    }

    when {
      this.region != other.region -> return false
    }

    when {
      this.state != other.state -> return false
    }

    when {
      this.postcode != other.postcode -> return false
    }

    when {
      this.settingsType != other.settingsType -> return false
    }

    when {
      this.warning != other.warning -> return false
    }

    when {
      this.warningType != other.warningType -> return false
    }

    when {
      this.rainLastHourInMM != other.rainLastHourInMM -> return false
    }

    when {
      this.day1PrecisCode != other.day1PrecisCode -> return false
    }

    when {
      this.day2PrecisCode != other.day2PrecisCode -> return false
    }

    when {
      this.day3PrecisCode != other.day3PrecisCode -> return false
    }

    when {
      this.minTempInCelcius != other.minTempInCelcius -> return false
    }

    when {
      this.maxTempInCelcius != other.maxTempInCelcius -> return false
    }

    when {
      this.observationalWindSpeedInKmh != other.observationalWindSpeedInKmh -> return false
    }

    when {
      this.observationalTemperatureInCelcius != other.observationalTemperatureInCelcius -> return false
    }

    return true
  }

  /**
   * Folds the nineteen property hashes left to right as 31 * result + hash, with 0 for null. For
   * example, if modelName hashes to 2 and every var is null, the result is 2 multiplied by 31
   * eighteen times, wrapping on Int overflow.
   */
  override fun hashCode(): kotlin.Int {
    var result: kotlin.Int = 0

    result = 31 * result + this.modelName.hashCode()

    // Each mutable property feeds the hash. Setting one after the object is stored in a hash set,
    // or used as a hash map key, leaves it filed under its old hash, and lookups then miss it.
    result = 31 * result + (this.screenType?.hashCode() ?: 0)

    result = 31 * result + (this.weatherType?.hashCode() ?: 0)

    result = 31 * result + (this.locationType?.hashCode() ?: 0)

    result = 31 * result + (this.location?.hashCode() ?: 0)

    result = 31 * result + (this.region?.hashCode() ?: 0)

    result = 31 * result + (this.state?.hashCode() ?: 0)

    result = 31 * result + (this.postcode?.hashCode() ?: 0)

    result = 31 * result + (this.settingsType?.hashCode() ?: 0)

    result = 31 * result + (this.warning?.hashCode() ?: 0)

    result = 31 * result + (this.warningType?.hashCode() ?: 0)

    result = 31 * result + (this.rainLastHourInMM?.hashCode() ?: 0)

    result = 31 * result + (this.day1PrecisCode?.hashCode() ?: 0)

    result = 31 * result + (this.day2PrecisCode?.hashCode() ?: 0)

    result = 31 * result + (this.day3PrecisCode?.hashCode() ?: 0)

    result = 31 * result + (this.minTempInCelcius?.hashCode() ?: 0)

    result = 31 * result + (this.maxTempInCelcius?.hashCode() ?: 0)

    result = 31 * result + (this.observationalWindSpeedInKmh?.hashCode() ?: 0)

    result = 31 * result + (this.observationalTemperatureInCelcius?.hashCode() ?: 0)

    return result
  }

  /**
   * Prints every property as name=value, in the same order as equals and hashCode, with null shown
   * as the text null.
   */
  override fun toString(): kotlin.String = buildString {
    append("UserProperties(")
    append("modelName=")
    append(this@UserProperties.modelName)
    append(", ")
    append("screenType=")
    append(this@UserProperties.screenType)
    append(", ")
    append("weatherType=")
    append(this@UserProperties.weatherType)
    append(", ")
    append("locationType=")
    append(this@UserProperties.locationType)
    append(", ")
    append("location=")
    append(this@UserProperties.location)
    append(", ")
    append("region=")
    append(this@UserProperties.region)
    append(", ")
    append("state=")
    append(this@UserProperties.state)
    append(", ")
    append("postcode=")
    append(this@UserProperties.postcode)
    append(", ")
    append("settingsType=")
    append(this@UserProperties.settingsType)
    append(", ")
    append("warning=")
    append(this@UserProperties.warning)
    append(", ")
    append("warningType=")
    append(this@UserProperties.warningType)
    append(", ")
    append("rainLastHourInMM=")
    append(this@UserProperties.rainLastHourInMM)
    append(", ")
    append("day1PrecisCode=")
    append(this@UserProperties.day1PrecisCode)
    append(", ")
    append("day2PrecisCode=")
    append(this@UserProperties.day2PrecisCode)
    append(", ")
    append("day3PrecisCode=")
    append(this@UserProperties.day3PrecisCode)
    append(", ")
    append("minTempInCelcius=")
    append(this@UserProperties.minTempInCelcius)
    append(", ")
    append("maxTempInCelcius=")
    append(this@UserProperties.maxTempInCelcius)
    append(", ")
    append("observationalWindSpeedInKmh=")
    append(this@UserProperties.observationalWindSpeedInKmh)
    append(", ")
    append("observationalTemperatureInCelcius=")
    append(this@UserProperties.observationalTemperatureInCelcius)
    append(")")
  }
}
