package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

// Slider step size per unit, keyed by the server's unit names
data class SliderSteps(
    @SerializedName("c") val celsius:Double?,
    @SerializedName("f") val fahrenheit: Double?,
    @SerializedName("hpa") val hpa: Double?,
    @SerializedName("inhg") val inhg: Double?,
    @SerializedName("psi") val psi: Double?,
    @SerializedName("millibars") val millibars: Double?,
    @SerializedName("mmhg") val mmhg: Double?,
    @SerializedName("mm") val mm: Double?,
    @SerializedName("in") val inch: Double?,
    @SerializedName("pts") val pts: Double?,
    @SerializedName("m/s") val mps: Double?,
    @SerializedName("km/h") val kmph: Double?,
    @SerializedName("mph") val mph: Double?,
    @SerializedName("knots") val knots: Double?,
    @SerializedName("m") val m: Double?,
    @SerializedName("ft") val ft: Double?,
    @SerializedName("minutes") val minutes: Double?
)
