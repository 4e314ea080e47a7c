package au.com.alnelin.features.rainfall.usecase

import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.riverlevel.RiverHeightModel
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphs

import io.reactivex.Observable

/**
 * The river height graphs of the given stations over two days from startDate, in the stored
 * river height unit, in the stations' order.
 */
class FetchRiverStationGraphsUseCase(
    val remoteRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository
) {
    fun fetchRiverStationGraphs(stations: List<RiverHeightModel>, startDate: String): Observable<List<RiverStationGraphs>> =
        Utils.getUnits(databaseRepository)
            .flatMapObservable { units ->
                Observable.fromIterable(stations).concatMapSingle { station ->
                    remoteRepository.fetchRiverLevel(station.id, units.riverHeight, 2, startDate).map { it.riverStationGraphs }
                }
            }
            .toList()
            .toObservable()
}
