/*
 * Exposes the local repository's device location as an Observable. The Maybe becomes an Observable
 * that emits the location once and completes, or completes with nothing.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.ILocalRepository
import io.reactivex.Maybe
import io.reactivex.Observable

class DeviceLocationUseCase( private val localRepository: ILocalRepository):
    RxUseCase<Unit, Location> {

    fun observeDeviceLocation(): Observable<Location> {
        return (localRepository.deviceLocation as Maybe<Location>).toObservable()
    }
}
