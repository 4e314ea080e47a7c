/*
 * Each type string is matched against the picker's alert_type extra.
 */
package au.com.alnelin.features.settings.voice

enum class AlertType(val type: String) {
    RAIN("rain"),
    WEATHER_WARNING("weather"),
    CUSTOM("custom"),
    DAILY_FORECAST("Daily Forecast")
}
