package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import io.reactivex.Observable

/**
 * One station's observational graph, with the stations around it, in the stored units, as the
 * graph screen's model.
 */
class ObservationGraphBasedOnStationIdUseCase(
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository
) : RxUseCase<ObservationGraphBasedOnStationIdRequestParam, GraphUiModel> {

    fun buildUseCaseObservable(param: ObservationGraphBasedOnStationIdRequestParam): Observable<GraphUiModel> {
        return Utils.getUnits(databaseRepository).flatMap { units ->
            // A station id that is not a number fails the stream, not the caller.
            val stationId = Integer.parseInt(param.stationId)
            remoteRepository.fetchObservations(stationId, arrayOf(param.observationalGraphType), param.startDate ?: "",
                param.noOfDaysForGraph, units, 0.0, 0.0, null)
                .zipWith(remoteRepository.fetchWeatherById(stationId, units)) { weather, stations ->
                    GraphResult(weather, stations, units)
                }
        }.map(GraphDataMapper()).toObservable()
    }
}
