/*
 * Four trend options, each with an integer from 1 to 4, a display label and a lower-case code; ANY
 * is listed alongside rising, falling and steady.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class Trend(val trend: Int, val label: String, val code: String) {
    ANY(1, "Any", "any"),
    RISING(2, "Rising", "rising"),
    FALLING(3, "Falling", "falling"),
    STEADY(4, "Steady", "steady")
}
