/*
 * Requests overlay data for one location and map type from the service and caches each non-empty
 * result under that type; for premium users a failed or empty request falls back to the cached
 * copy.
 */
package au.com.alnelin.inlinemaps.data

import au.com.alnelin.common.RxUseCase
import com.alnelin.api.models.maps.Map
import io.reactivex.Maybe
import io.reactivex.Observable

class GetOverlayDataUseCase(
    private val wwRepository: WWRepository,
    private val localRepository: LocalRepository
) : RxUseCase<OverlayDataParams, Array<Map>> {

    fun useCase(params: OverlayDataParams): Observable<Array<Map>> {
        // Zero and negative ids come back as an error stream, not a thrown exception.
        if (params.locationId <= 0) {
            return Observable.error(IllegalArgumentException("locationId must be greater than 0"))
        }

        val mapMaybe: Maybe<Array<Map>> = wwRepository.service.createMapDataSingle(
            params.locationId,
            arrayOf(params.mapType),
            offsetTime = params.offset
        )
            .toMaybe()

        // The enum ordinal is the cache slot, so reordering MapType constants would make later
        // reads return data saved under another type.
        val address = params.mapType.ordinal
        return if (params.isPremiumUser) {

            val localData: Maybe<Array<Map>> = localRepository.loadOverlayData(address)

            // Prefer the fresh response, fall back to the cached one
            Maybe.concatArray(mapMaybe.onErrorResumeNext(Maybe.empty<Array<Map>>()), localData)
                .firstElement()
                .switchIfEmpty(localData)

        } else {
            mapMaybe
        }.doAfterSuccess {
            // Empty arrays are never cached; a cached hit for a premium user also passes here and
            // is written back.
            if (it.isNotEmpty()) {
                localRepository.saveOverlayData(it, address)
            }
        }.toObservable()
    }
}
