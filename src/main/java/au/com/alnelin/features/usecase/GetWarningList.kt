/*
 * Finds the warnings for a location, using the local copy first and falling back to the remote
 * one.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import com.alnelin.api.models.warnings.Warning
import io.reactivex.Maybe
import io.reactivex.Observable

class GetWarningList(
    private val remoteRepository: IRemoteRepository,
    private val localRepository: ILocalRepository,
    private val locationProvider: LocationProvider
) : RxUseCase<WarningsDataParams, Array<Warning>> {
    fun fetch() = fetchWithParams(null)

    fun fetchWithParams(param: WarningsDataParams?): Observable<Array<Warning>> {
        // A location passed in the params takes precedence over the provider's current one. With
        // neither, the caller gets an empty array.
        val location = param?.location ?: locationProvider.currentLocation
        return location?.let {
            val id = it.id
            // The remote Observable is created on every call, but switchIfEmpty subscribes to it
            // only when the local Maybe completes without a value.
            val remoteObs = remoteRepository.fetchById(id.toLong()).toObservable()
            return (localRepository.findWeatherById(id.toLong()) as Maybe<Array<Warning>>)
                .toObservable()
                .switchIfEmpty(remoteObs)
        } ?: Observable.just(arrayOf())
    }
}
