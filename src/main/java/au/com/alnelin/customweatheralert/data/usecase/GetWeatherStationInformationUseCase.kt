package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.utils.Utils
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider
import io.reactivex.Observable

class GetWeatherStationInformationUseCase(
    private val remoteRepository: RemoteRepository,
    private val localRepository: ILocalRepository,
    private val databaseRepository: IDatabaseRepository
) : RxUseCase<String, Map<Int, List<ObservationalGraphProvider>>> {

    override fun execute(locationId: String?): Observable<Map<Int, List<ObservationalGraphProvider>>> {
        // A null locationId throws IllegalArgumentException here, before any stream is built.
        requireNotNull(locationId)
        val dataObservable = Utils.createDataSingle(databaseRepository).toObservable()
        // Subscribed only when the local lookup completes without emitting.
        val remoteStation = dataObservable.flatMap {
            remoteRepository.fetchWeatherStation(locationId).toObservable()
        }
        // Fall back to the remote repository when nothing is stored locally
        return dataObservable.flatMap {
            localRepository.findWeatherStation(locationId).toObservable()
        }.switchIfEmpty(
            remoteStation
        ).map {
            // Groups providers by provider id. Keys keep first-seen order, and each list keeps the
            // source order.
            it.groupBy { prov -> prov.provider.id }
        }
    }
}
