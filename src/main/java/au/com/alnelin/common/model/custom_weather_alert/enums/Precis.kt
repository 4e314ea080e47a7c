package au.com.alnelin.common.model.custom_weather_alert.enums

/**
 * Five summary conditions, from fine to snow, each pairing a hyphenated code with a display label;
 * none carries an alternate key.
 */
enum class Precis(val code: String, val label: String) {
    FINE("fine", "Fine"),
    CLOUDY("cloudy", "Cloudy"),
    RAIN_SHOWERS("rain-showers", "Rain Showers"),
    THUNDERSTORMS("thunderstorms", "Thunderstorms"),
    SNOW("snow", "Snow")
}
