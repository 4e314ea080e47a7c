package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.ILocalRepository
import io.reactivex.Observable

/**
 * The location the user last viewed, as stored by the local repository.
 */
class LastLocationUseCase(private val localRepository: ILocalRepository) {

    /** The fallback location, or an empty one when none is stored. */
    val defaultLocation: Location
        get() = localRepository.locationFallback ?: Location()

    /** Emits the last viewed location, or an error when none is stored. */
    fun observeLastLocation(): Observable<Location> =
        localRepository.getLocation().map { it as Location }.toObservable()

    fun execute(): Observable<Location> = observeLastLocation()

    fun getLastLocation(): Observable<Location> = observeLastLocation()
}
