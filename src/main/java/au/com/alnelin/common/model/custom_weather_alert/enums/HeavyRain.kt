/*
 * A single heavy-rain condition, with code and alternate-key suffix "heavy-rain".
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class HeavyRain(val code: String, val label: String, val alternateKey: String) {
    HEAVY_RAIN("heavy-rain", "Heavy Rain", "heavy-rain:heavy-rain")
}
