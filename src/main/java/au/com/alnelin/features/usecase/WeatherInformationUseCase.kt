package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.Info

import io.reactivex.Maybe
import io.reactivex.Observable


class WeatherInformationUseCase(
    val databaseRepository: IDatabaseRepository,
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository
) : RxUseCase<WeatherInformationParams, Info> {

    /**
     * The stored info is used when present; otherwise it is requested in the stored units. Either
     * way the info is then saved locally. A null param throws IllegalArgumentException.
     */
    fun execute(param: WeatherInformationParams?): Observable<Info> {
        requireNotNull(param)
        val remote = Utils.getUnits(databaseRepository)
            .flatMap { units -> remoteRepository.fetchWeatherByType(param.locationId, param.weatherTypes, units) }
            .toMaybe()
        val local = localRepository.findWeatherInfo(param.locationId, param.weatherTypes) as Maybe<Info>
        // Because concat subscribes in order, the remote request starts only after the local
        // lookup completes empty.
        return Maybe.concat(local, remote)
            .firstElement()
            .doAfterSuccess { localRepository.saveInfo(it) }
            .toObservable()
    }
}
