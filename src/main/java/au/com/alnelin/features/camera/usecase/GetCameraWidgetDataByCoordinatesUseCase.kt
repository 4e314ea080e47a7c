package au.com.alnelin.features.camera.usecase

import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import io.reactivex.Observable

/**
 * Weather of the named location closest to a camera, for the forecast shown under its player: the forecast is asked
 * in the stored units (weatherRepository), its location kept and read back from the local repository, and the result
 * cached per coordinates there.
 */
class GetCameraWidgetDataByCoordinatesUseCase(
    val remoteRepository: IRemoteRepository,
    val weatherRepository: IDatabaseRepository,
    val localRepository: ILocalRepository,
) {
    /** The forecast of the named location closest to the coordinates, in [units]. */
    fun updateForecastData(params: CameraDataParams, units: Units): Observable<WeatherResult> {
        val types = arrayOf(ForecastType.PRECIS, ForecastType.RAINFALL, ForecastType.SWELL, ForecastType.TIDES, ForecastType.WIND)
        return remoteRepository.fetchNearbyStations(params.latitude, params.longitude, units.distance)
            .flatMap { location -> remoteRepository.fetchForecast(location.id, types, null, units) }
            .map { weather -> WeatherResult(weather, units, isClosestLocation = true) }
            .toObservable()
    }

    /** Keeps the forecast's location in the local repository. */
    fun updateLocation(result: WeatherResult): Observable<WeatherResult> {
        result.weather.location?.let { localRepository.saveApiLocation(it) }
        return Observable.just(result)
    }

    /** The forecast with its location's details as the local repository holds them. */
    fun getLocationDetailsFromLocalRepository(result: WeatherResult): Observable<WeatherResult> {
        result.weather.location?.let { location ->
            localRepository.getCachedApiLocation(location.id)?.let { result.weather.location = it }
        }
        return Observable.just(result)
    }

    /** Caches the weather for the coordinates, where the next camera at them finds it. */
    fun updateWeatherData(params: CameraDataParams, result: WeatherResult): Observable<WeatherResult> {
        localRepository.weatherCache["weather_${params.latitude}_${params.longitude}"] = result
        return Observable.just(result)
    }
}
