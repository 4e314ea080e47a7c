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
)
