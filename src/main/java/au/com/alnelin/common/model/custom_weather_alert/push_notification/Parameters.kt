/*
 * Holds an event URL plus mutable, nullable grouped alert conditions, location and weather
 * stations.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class Parameters(
    val eventUrl: String,
    var groupedNotificationAlertConditions: List<GroupedNotificationAlertConditions>?,
    var location: NotificationLocation?,
    var weatherStations: WeatherStations?,
)
