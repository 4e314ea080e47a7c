/*
 * The same four levels and codes as ChanceOfRain; only the "chance-of-snow:" prefix on the
 * alternate key tells the two apart.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class ChanceOfSnow(val code: String, val label: String, val alternateKey: String) {
    SLIGHT("slight", "Slight", "chance-of-snow:slight"),
    MEDIUM("medium", "Medium", "chance-of-snow:medium"),
    HIGH("high", "High", "chance-of-snow:high"),
    VERY_HIGH("very-high", "Very High", "chance-of-snow:very-high")
}
