/*
 * Bundles a required list of Input entries under an optional title, and Components reaches these
 * through groups.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

data class Groups(
    @SerializedName("inputs") var inputs: List<Input>,
    @SerializedName("title") var title: String? = null
)
