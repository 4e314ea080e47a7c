/*
 * Five snow conditions, ordered from chance of snow to heavy snow. Each has a hyphenated code, a
 * display label and an alternate key formed as "snow:" plus the code, for example
 * "snow:light-snow".
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class Snow(val code: String, val label: String, val alternateKey: String) {
    CHANCE_SNOW("chance-snow", "Chance Snow", "snow:chance-snow"),
    LIGHT_SNOW("light-snow", "Light Snow", "snow:light-snow"),
    SNOW_AND_RAIN("snow-and-rain", "Snow and Rain", "snow:snow-and-rain"),
    SNOW("snow", "Snow", "snow:snow"),
    HEAVY_SNOW("heavy-snow", "Heavy Snow", "snow:heavy-snow")
}
