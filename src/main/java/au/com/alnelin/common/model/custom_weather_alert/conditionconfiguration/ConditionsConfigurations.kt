/*
 * Wraps an optional Absolute block read from the JSON key "absolute".
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

data class ConditionsConfigurations(
    @SerializedName("absolute") var absolute: Absolute? = null
)
