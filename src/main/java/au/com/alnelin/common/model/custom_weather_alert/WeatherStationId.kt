/*
 * Wraps a weather station's integer id in a value type.
 */
package au.com.alnelin.common.model.custom_weather_alert

data class WeatherStationId(
        val id: Int
)
