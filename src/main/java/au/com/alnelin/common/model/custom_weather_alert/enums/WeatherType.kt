/*
 * Lists every weather condition type, each with an integer id and a hyphenated string value.
 * Forecast types use ids 1 to 14 and current-observation types start at 20. The companion lookups
 * map either key back to its constant.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class WeatherType(val id: Int, val value: String) {
    FORECAST_MIN_TEMP(1, "forecast-min-temp"),
    FORECAST_MAX_TEMP(2, "forecast-max-temp"),
    FORECAST_SWELL(3, "forecast-swell"),
    FORECAST_WIND(4, "forecast-wind"),
    FORECAST_WEATHER(5, "forecast-weather"),
    FORECAST_RAINFALL(6, "forecast-rainfall"),
    FORECAST_TIDES(7, "forecast-tides"),
    FORECAST_SUNRISE_SUNSET(8, "forecast-sunrise-sunset"),
    FORECAST_UV(9, "forecast-uv"),
    FORECAST_MOONPHASE(10, "forecast-moonphase"),
    FORECAST_RADAR(11, "forecast-radar"),
    FORECAST_HOURLY_PRECIS(12, "forecast-hourly-precis"),
    FORECAST_REGION_PRECIS(13, "forecast-region-precis"),
    FORECAST_DAILY_MAX_UV(14, "forecast-daily-max-uv"),
    /**
     * Ids 15 to 19 and 23 are not used, so the ids cannot be treated as contiguous array indices.
     */
    CURRENT_WIND(20, "current-wind"),
    CURRENT_TEMP(21, "current-temp"),
    CURRENT_RAIN_LAST_HOUR(22, "current-rain-last-hour"),
    CURRENT_HUMIDITY(24, "current-humidity"),
    CURRENT_DEWPOINT(25, "current-dewpoint"),
    CURRENT_PRESSURE(26, "current-pressure"),
    CURRENT_DELTA_T(27, "current-delta-t"),
    CURRENT_APPARENT_TEMP(28, "current-apparent-temp"),
    CURRENT_WIND_GUST(29, "current-wind-gust"),
    CURRENT_CLOUD(30, "current-cloud");

    companion object {
        /**
         * Searches `values()` for the first entry with this id and throws NoSuchElementException
         * when none matches. For example, fromInt(21) returns CURRENT_TEMP, while fromInt(23)
         * throws.
         */
        fun fromInt(id: Int) = values().first { it.id == id }
        /**
         * Matches the exact, case-sensitive value string: fromString("forecast-uv") returns
         * FORECAST_UV, while "Forecast-UV" or an empty string throws NoSuchElementException.
         */
        fun fromString(value: String) = values().first { it.value == value }
    }
}
