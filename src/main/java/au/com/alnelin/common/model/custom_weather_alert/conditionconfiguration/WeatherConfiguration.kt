/*
 * Gson maps this condition configuration from JSON keys of the same names; `id` and `code` are
 * non-null, `title` may be null, and `components` defaults to an empty list.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

data class WeatherConfiguration(
    @SerializedName("id")
    var id: Int,
    @SerializedName("code")
    var code: String,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("components")
    var components: ArrayList<Components> = arrayListOf()
)
