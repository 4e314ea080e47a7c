/*
 * Defines ten observational weather types, each carrying a numeric id, a string code and a display
 * title. The companion looks a constant up by any one of those three keys. Each lookup uses first,
 * so a key that matches no constant throws NoSuchElementException. getAllWeatherTypeObservational
 * builds a map from every id to false, kept in declaration order.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

/**
 * ID: Identifier for the Alert type
 * TITLE: Description of the Alert type
 */
enum class WeatherTypeObservational(val id: Int, val code: String, val title: String) {

    CLOUD_COVER(30, "currentCloud", "Cloud Cover"),
    DELTA_T(27, "currentDeltaT", "Delta T"),
    DEWPOINT(25, "currentDewpoint", "Dewpoint"),
    HUMIDITY(24, "currentHumidity", "Humidity"),
    PRESSURE(26, "currentPressure", "Pressure"),
    RAIN_LAST_HOUR(22, "currentRainLastHour", "Rain Last Hour"),
    TEMPERATURE(21, "currentTemp", "Temperature"),
    APPARENT_TEMPERATURE(28, "currentApparentTemp", "Temperature (feels like)"),
    WIND(20, "currentWind", "Wind"),
    WIND_GUST(29, "currentWindGust", "Wind Gust");

    /**
     * Reads no state of its receiver, so any constant returns the same map: keys 30, 27, 25 … 29,
     * all set to false.
     */
    fun getAllWeatherTypeObservational(): LinkedHashMap<Int, Boolean> {
        val map = LinkedHashMap<Int, Boolean>()
        for (weatherType in values()) {
            map.putIfAbsent(weatherType.id, false)
        }
        return map
    }

    companion object {
        /**
         * Matching is exact and case-sensitive.
         */
        fun fromCode(code: String) = enumValues<WeatherTypeObservational>().first { it.code == code }
        fun fromId(id: Int) = enumValues<WeatherTypeObservational>().first { it.id == id }
        fun fromTitle(title: String) = enumValues<WeatherTypeObservational>().first { it.title == title }
    }
}
