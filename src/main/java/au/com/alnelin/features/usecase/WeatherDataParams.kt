package au.com.alnelin.features.usecase

import com.alnelin.api.models.Location

/**
 * What WeatherDataUseCase loads: the location, the dates and the day count of the request, and
 * whether the cache may answer it.
 */
data class WeatherDataParams(
    val location: Location,
    val startDate: String? = null,
    val userChosenDate: String? = null,
    val isClosestLocation: Boolean = false,
    val isForce: Boolean = false,
    val weatherDataType: LocalWeatherDataUseCase.WeatherDataType? = null,
    val noOfDaysForGraph: Int? = null,
    val useCachedTidesForecastDays: Boolean? = null,
    val loadOfflineData: Boolean = false,
    val fullThreeHr: Boolean = false
) {
    /**
     * The tides screen's form: the request's start date (timeZoneId), the chosen date (isoTime),
     * whether the place is the nearest one, a forced load, the data type and the day count
     * (startHour). The forecast is not cut by forecastHoursLimit here: a chosen date keeps seven
     * tide days already (24 * 7 hours).
     */
    constructor(
        location: Location,
        timeZoneId: String?,
        isoTime: String?,
        autoSelectNearestLocation: Boolean,
        forceRefreshLocation: Boolean,
        weatherDataType: LocalWeatherDataUseCase.WeatherDataType?,
        startHour: Int?,
        forecastHoursLimit: Int
    ) : this(location, timeZoneId, isoTime, autoSelectNearestLocation, forceRefreshLocation, weatherDataType, startHour)
}
