/*
 * Two thunderstorm conditions, each with a code, a display label and an alternate key.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

/**
 * Each alternate key repeats its own code on both sides of the colon, for example
 * "thunderstorms:thunderstorms", rather than sharing one type prefix.
 */
enum class Thunderstorms(val code: String, val label: String, val alternateKey: String) {
    CHANCE_OF_THUNDERSTORMS(
        "chance-of-thunderstorms",
        "Chance of Thunderstorms",
        "chance-of-thunderstorms:chance-of-thunderstorms"
    ),
    THUNDERSTORMS("thunderstorms", "ThunderStorms", "thunderstorms:thunderstorms")
}
