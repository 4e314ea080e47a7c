/*
 * Pairs a required id and code with an optional title and the Components it holds, which default
 * to an empty list.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

data class Forecast(
    @SerializedName("id") var id: Int,
    @SerializedName("code") var code: String,
    @SerializedName("title") var title: String? = null,
    @SerializedName("components") var components: ArrayList<Components> = ArrayList()
)
