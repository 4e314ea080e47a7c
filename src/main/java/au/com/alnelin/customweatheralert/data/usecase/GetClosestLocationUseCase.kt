/*
 * Finds the locations closest to a location id and returns them as one flat list of LocationInfo.
 * A single search covers the general, swell and tides types. Stored results are used when the
 * local lookup emits. When it completes empty, a remote search runs with the user's distance unit.
 * Each result group becomes LocationInfo entries whose two flags record which group it came from.
 */
package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.common.utils.Utils
import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.models.ClosestLocations
import io.reactivex.Maybe
import io.reactivex.Observable

class GetClosestLocationUseCase(
    private val remoteRepository: RemoteRepository,
    private val localRepository: ILocalRepository,
    private val databaseRepository: IDatabaseRepository
) : RxUseCase<String, List<LocationInfo>> {
    /**
     * The general, swell and tides locations closest to the location, locally stored search results
     * first and the remote search only when none are stored. locationId must be non-null.
     */
    fun getClosestLocation(locationId: String?): Observable<List<LocationInfo>> {
        val types: Array<SearchWeatherType> = arrayOf(
            SearchWeatherType.GENERAL,
            SearchWeatherType.SWELL,
            SearchWeatherType.TIDES
        )
        // The cast is unchecked, so a wrong element type fails only when the mapping below reads
        // the value as ClosestLocations.
        @Suppress("UNCHECKED_CAST")
        val local = localRepository.findSearchResults(locationId!!, types) as Maybe<ClosestLocations>
        // The searchLocations call sits inside flatMap, so it runs only when switchIfEmpty
        // subscribes to this source after the local lookup completes empty.
        val remote = Utils.getUnits(databaseRepository).flatMap { units ->
            remoteRepository.searchLocations(locationId, units.distance, types)
        }
        // Output order is general, then swell, then tides, and a null group adds nothing; for
        // example, 2 general and 1 tides result give 3 entries, and only the last has
        // isTidesSupported true.
        return local.switchIfEmpty(remote)
            .toObservable()
            .map { closest ->
                closest.general.orEmpty().map { LocationInfo(it.id.toString(), it.name, false, false) } +
                    closest.swell.orEmpty().map { LocationInfo(it.id.toString(), it.name, true, false) } +
                    closest.tides.orEmpty().map { LocationInfo(it.id.toString(), it.name, false, true) }
            }
    }
}
