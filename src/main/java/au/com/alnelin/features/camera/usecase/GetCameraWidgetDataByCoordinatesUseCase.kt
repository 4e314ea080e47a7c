package au.com.alnelin.features.camera.usecase

import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.repository.IRemoteRepository
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import io.reactivex.Observable

/**
 * Weather of the named location closest to a camera, for the forecast shown under its player.
 * Answers are kept per coordinates for the life of the use case.
 */
class GetCameraWidgetDataByCoordinatesUseCase(
    val remoteRepository: IRemoteRepository,
) {
    private val weatherCache = HashMap<String, WeatherResult>()

    fun fetch(params: CameraDataParams, units: Units): Observable<WeatherResult> {
        val cacheKey = "weather_${params.lat}_${params.lng}"
        weatherCache[cacheKey]?.let { return Observable.just(it) }
        val types = arrayOf(ForecastType.PRECIS, ForecastType.RAINFALL, ForecastType.SWELL, ForecastType.TIDES, ForecastType.WIND)
        return remoteRepository.fetchNearbyStations(params.lat, params.lng, units.distance)
            .flatMap { location -> remoteRepository.fetchForecast(location.id, types, null, units) }
            .map { weather -> WeatherResult(weather, units) }
            .doOnSuccess { weatherCache[cacheKey] = it }
            .toObservable()
    }
}
