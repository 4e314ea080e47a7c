/*
 * Maps each weather measurement to the station that supplies it; every field is non-null.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

import com.google.gson.annotations.SerializedName

data class WeatherStations(
        val temperature: WeatherStationInfo,
        @SerializedName("delta-t")
        val deltaT: WeatherStationInfo,
        val cloud: WeatherStationInfo,
        val humidity: WeatherStationInfo,
        val pressure: WeatherStationInfo,
        val wind: WeatherStationInfo,
        val rainfall: WeatherStationInfo
)
