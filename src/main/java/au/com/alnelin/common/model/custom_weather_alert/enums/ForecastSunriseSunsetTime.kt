/*
 * Nine sunrise/sunset time options, each with a numeric id from 1 to 9, a display label and a
 * hyphenated code.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

/**
 * The constructor order differs from the other condition enums: the integer comes first and the
 * code last.
 */
enum class ForecastSunriseSunsetTime(val time: Int, val label: String, val code: String) {
    DAWN(1, "Dawn", "dawn"),
    DAYTIME(2, "Day Time", "daytime"),
    DUSK(3, "Dusk", "dusk"),
    NIGHT_TIME(4, "Night Time", "nighttime"),
    FIRST_LIGHT(5, "First Light", "first-light"),
    SUNRISE(6, "Sunrise", "sunrise"),
    SUNSET(7, "Sunset", "sunset"),
    LAST_LIGHT(8, "Last Light", "last-light"),
    /**
     * Covers dawn and dusk together, labelled "Dawn or Dusk" with code "dawn-or-dusk".
     */
    DUSKORDAWN(9, "Dawn or Dusk", "dawn-or-dusk")
}
