/*
 * Four rain-chance levels, each pairing a short code and display label with an alternate key built
 * as "chance-of-rain:" plus the code.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class ChanceOfRain(val code: String, val label: String, val alternateKey: String) {
    SLIGHT("slight", "Slight", "chance-of-rain:slight"),
    MEDIUM("medium", "Medium", "chance-of-rain:medium"),
    HIGH("high", "High", "chance-of-rain:high"),
    VERY_HIGH("very-high", "Very High", "chance-of-rain:very-high")
}
