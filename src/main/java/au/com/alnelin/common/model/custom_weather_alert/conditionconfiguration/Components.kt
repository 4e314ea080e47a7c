/*
 * Holds one configurable component of a weather alert condition, built from JSON through Gson,
 * with each @SerializedName key fixing the wire name. Only type is required, and nested bounds,
 * defaults, groups and values hang off it.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin code, min and max start as fresh Min() and Max() objects rather than null,
 * while enable carries no JSON key annotation.
 */
data class Components(
    @SerializedName("type") var type: String,
    @SerializedName("title") var title: String? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("unit") var unit: String? = null,
    @SerializedName("value") var value: Int? = null,
    @SerializedName("steps") var steps: Map<String, Double>? = null,
    @SerializedName("min") var min: Min? = Min(),
    @SerializedName("max") var max: Max? = Max(),
    @SerializedName("defaultMin") var defaultMin: DefaultMin? = null,
    @SerializedName("defaultMax") var defaultMax: DefaultMax? = null,
    @SerializedName("groups") var groups: ArrayList<Groups>? = null,
    @SerializedName("values") var values: ComponentValues? = null,
    var enable: Boolean? = null
)
