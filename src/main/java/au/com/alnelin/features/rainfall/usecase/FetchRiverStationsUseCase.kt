package au.com.alnelin.features.rainfall.usecase

import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.Location
import com.alnelin.api.models.riverlevel.RiverHeightModel

import io.reactivex.Observable

/**
 * The river height stations near a location, in the stored distance unit.
 */
class FetchRiverStationsUseCase(
    val remoteRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository
) {
    fun fetchRiverStations(location: Location): Observable<List<RiverHeightModel>> =
        Utils.getUnits(databaseRepository)
            .flatMap { units -> remoteRepository.fetchNearby(location.id, units.distance) }
            .map { it.riverHeight.orEmpty() }
            .toObservable()
}
