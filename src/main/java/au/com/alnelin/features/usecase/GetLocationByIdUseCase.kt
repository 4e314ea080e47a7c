/*
 * Fetches a location by its numeric id from the remote repository.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IRemoteRepository
import com.alnelin.api.models.Location
import io.reactivex.Observable

class GetLocationByIdUseCase(private val remoteRepository: IRemoteRepository) : RxUseCase<Int, Location> {
    fun fetch(param: Int?): Observable<Location> {
        // A null id throws here at call time, before any request or stream exists.
        requireNotNull(param)
        return remoteRepository.fetchRaw(param).toObservable()
    }
}
