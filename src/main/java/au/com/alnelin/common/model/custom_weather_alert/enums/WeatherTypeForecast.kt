package au.com.alnelin.common.model.custom_weather_alert.enums

/**
 * Forecast condition types of a custom weather alert. Ids follow the forecast entries of
 * WeatherType; codes and titles follow WeatherTypeObservational.
 */
enum class WeatherTypeForecast(val id: Int, val code: String, val title: String) {

    TEMP_DAILY_MIN(1, "forecastMinTemp", "Min Temperature"),
    TEMP_DAILY_MAX(2, "forecastMaxTemp", "Max Temperature"),
    SWELL(3, "forecastSwell", "Swell"),
    FORECAST_WIND(4, "forecastWind", "Wind"),
    WEATHER_DAILY(5, "forecastWeather", "Weather"),
    RAIN_DAILY(6, "forecastRainfall", "Rainfall"),
    TIDES(7, "forecastTides", "Tides"),
    SUN(8, "forecastSunriseSunset", "Sunrise/Sunset"),
    UV_HOURLY(9, "forecastUv", "UV"),
    MOON(10, "forecastMoonphase", "Moon Phase"),
    WEATHER_HOURLY(12, "forecastHourlyPrecis", "Hourly Weather"),
    REGION_PRECIS(13, "forecastRegionPrecis", "Region Precis"),
    UV_DAILY_MAX(14, "forecastDailyMaxUv", "Daily Max UV"),
    HOURLY_RAINFALL(15, "forecastHourlyRainfall", "Hourly Rainfall"),
    HOURLY_TEMP(16, "forecastHourlyTemp", "Hourly Temperature");

    companion object {
        fun fromId(id: Int) = enumValues<WeatherTypeForecast>().first { it.id == id }
    }
}
