/*
 * Pairs a notification location with optional, nullable weather stations.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class Metadata(
    val location: NotificationLocation,
    val weatherStations: WeatherStations?,
)
