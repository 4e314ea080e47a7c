/*
 * Describes one option with a numeric value, its unit, a default flag and a measurement.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts as null, and each one is mutable.
 */
data class Values(
        @SerializedName("value") var value: Float? = null,
        @SerializedName("unit") var unit: String? = null,
        @SerializedName("default") var default: Boolean? = null,
        @SerializedName("measurement") var measurement: String? = null
)
