package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import com.alnelin.api.enums.SearchWeatherType
import io.reactivex.Observable

class ClosestLocationUseCase constructor(
    private val locationProvider: LocationProvider,
    private val databaseRepository: IDatabaseRepository,
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository
) : RxUseCase<SearchWeatherType, Location> {

    /**
     * The device location is used first. Otherwise the stored location is read with blockingGet,
     * which blocks the calling thread.
     */
    fun closestLocation(params: SearchWeatherType): Observable<Location> {
        // The postcode match starts only after this data single emits.
        val dummyTrigger = Utils.createDataSingle(databaseRepository).toObservable()

        var location: Location? = Location.clone(locationProvider.currentLocation)
        if (location == null) {
            location = localRepository.getLocation().blockingGet() as Location
        }

        val finalLocation = location

        val logicObservable = dummyTrigger.flatMap {
            Utils.getUnits(databaseRepository).flatMap { units ->
                remoteRepository.getClosestLocationsList(finalLocation!!.id, units, params) }.toObservable() }

        // Cached results for the location id come first. switchIfEmpty subscribes to the remote
        // match only when the cache completes empty. With no location, the id key becomes the
        // string "null". The closest location of either list is emitted.
        return localRepository.getClosestLocations(finalLocation?.getId().toString(), params)
            .toObservable()
            .switchIfEmpty(logicObservable)
            .map { result -> result.first() }

    }
}
