/*
 * Describes one Input entry: a label, a string value and a default flag, each of which may be
 * null.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

data class Input(
    @SerializedName("default") var default: Boolean? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("value") var value: String? = null
)
