/*
 * Five levels from low to extreme; the code is held in `scale` and the display text in `title`.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class Scale(val scale: String, val title: String) {
    LOW("low", "Low"),
    MODERATE("moderate", "Moderate"),
    HIGH("high", "High"),
    VERY_HIGH("very-high", "Very High"),
    EXTREME("extreme", "Extreme")
}
