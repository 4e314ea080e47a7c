/*
 * Describes one weather station by id, name, latitude, longitude and a distance value.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class WeatherStationInfo(
        val id: Int,
        val name: String,
        val lat: Double,
        val lng: Double,
        val distance: Double
)
