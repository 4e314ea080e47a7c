/*
 * Looks up a location by id, emitting the local repository's result and subscribing to the remote
 * stream only when the local lookup completes empty.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.RemoteRepository

import com.alnelin.api.models.Location

import io.reactivex.Maybe
import io.reactivex.Observable

class GetLocationByIdUseCase(
    private val remoteRepository: RemoteRepository,
    private val localRepository: ILocalRepository
) : RxUseCase<Int, Location> {

    fun getLocationById(targetId: Int?): Observable<Location> {
        // A null id throws IllegalArgumentException before either repository is called.
        requireNotNull(targetId)
        val network = remoteRepository
            .fetchRaw(targetId)
            .toObservable()
        val local = (localRepository
            .findIntResult(targetId) as Maybe<Location>)
            .toObservable()
        // A local hit is emitted alone; network is subscribed only after local completes with
        // nothing.
        return local.switchIfEmpty(network)
    }
}
