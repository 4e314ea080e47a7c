/*
 * Gson-mapped configuration that keeps weather configurations in two lists, observational and
 * forecast, read from JSON keys of the same names.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both lists start empty when the class is built without arguments.
 */
data class Absolute(
    @SerializedName("observational")
    var observational: ArrayList<WeatherConfiguration> = arrayListOf(),
    @SerializedName("forecast")
    var forecast: ArrayList<WeatherConfiguration> = arrayListOf()
)
