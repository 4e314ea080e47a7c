/*
 * Looks up a location by numeric id, trying the local repository first and turning to the remote
 * repository only when the local lookup completes with no value.
 */
package au.com.alnelin.features.location

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.RemoteRepository

import com.alnelin.api.models.Location

import io.reactivex.Maybe
import io.reactivex.Observable

class GetLocationByIdUseCase(private val remoteRepository: RemoteRepository, private val localRepository: ILocalRepository) :
    RxUseCase<Int, Location> {
        fun run(input: Int?): Observable<Location> {
            // A null id throws IllegalArgumentException here, before either repository is asked.
            val locationId = requireNotNull(input)
            val remoteObservable: Observable<Location> = remoteRepository.fetchRaw(locationId).toObservable()
            // switchIfEmpty subscribes to the remote stream only on an empty local result; a local
            // error is passed on rather than replaced.
            return (localRepository.findIntResult(locationId) as Maybe<Location>).toObservable().switchIfEmpty(remoteObservable)
        }
}
