package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils

import com.google.firebase.messaging.f
import com.alnelin.api.models.weather.WeatherStations

import io.reactivex.Observable

import unnamed.CallbackDispatcher4
import unnamed.WeatherStationUnitsMapper

class WeatherStationsUseCase(
    val databaseRepository: IDatabaseRepository,
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository
) : RxUseCase<WeatherStationRequestParam, WeatherStations> {
    override fun execute(param: WeatherStationRequestParam?): Observable<WeatherStations>? {
        if (param == null) {
            f.n("Required value was null.")
            return null
        }
        // Both branches below flatMap the same data Maybe, and each one subscribes to it
        // separately.
        val data = Utils.createDataSingle(databaseRepository).toMaybe()
        val metricStations = data.flatMap(CallbackDispatcher4(WeatherStationUnitsMapper(this, param, 0), 27))
        val imperialStations = data.flatMap(CallbackDispatcher4(WeatherStationUnitsMapper(this, param, 1), 28))
        // Nothing in this chain runs until the returned Observable is subscribed, including the
        // branch passed to j.
        return metricStations.j(imperialStations).toObservable()
    }
}
