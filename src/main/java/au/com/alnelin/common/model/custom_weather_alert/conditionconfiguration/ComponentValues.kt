/*
 * Gson-mapped pair of minimum and maximum bounds, read from the JSON keys "min" and "max".
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

data class ComponentValues(
    @SerializedName("min")
    val min: ComponentMinOrMaxValue,
    @SerializedName("max")
    val max: ComponentMinOrMaxValue,
)
