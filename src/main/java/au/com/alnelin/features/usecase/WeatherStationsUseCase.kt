package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.WeatherStations

import io.reactivex.Maybe
import io.reactivex.Observable


class WeatherStationsUseCase(
    val databaseRepository: IDatabaseRepository,
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository
) : RxUseCase<WeatherStationRequestParam, WeatherStations> {
    /**
     * The stations stored for the location in the stored units, or else the remote list. A null
     * param throws IllegalArgumentException.
     */
    fun execute(param: WeatherStationRequestParam?): Observable<WeatherStations> {
        requireNotNull(param)
        // Both branches below flatMap the same units Maybe, and each one subscribes to it
        // separately.
        val units = Utils.getUnits(databaseRepository).toMaybe()
        val storedStations = units.flatMap { localRepository.findUnitsResult(param.location, it) as Maybe<WeatherStations> }
        val remoteStations = units.flatMap { remoteRepository.fetchWeatherById(param.location, it).toMaybe() }
        // Nothing in this chain runs until the returned Observable is subscribed.
        return storedStations.switchIfEmpty(remoteStations).toObservable()
    }
}
