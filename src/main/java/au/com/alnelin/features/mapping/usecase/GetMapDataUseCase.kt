/*
 * Loads one map type for a provider or a location and wraps every map with extended(). Cached maps
 * are used unless a refresh is forced, and the result is paired with the units read through the
 * database repository. Results from the network are tagged Update and cached ones Local. Invalid
 * ids end the stream with an error.
 */
package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.base.ExtendedMapsResult
import au.com.alnelin.features.mapping.model.extended
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.usecase.MapDataParams

import com.alnelin.api.models.maps.Map

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class GetMapDataUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository
) : RxUseCase<MapDataParams, ExtendedMapsResult> {

    fun getMapData(params: MapDataParams?): Observable<ExtendedMapsResult> {
        requireNotNull(params)
        val mapType = arrayOf(params.mapType)
        val locationId = params.locationId
        val providerId = params.providerId
        val offset = params.offset
        val isForce = params.isForce

        // The provider id is checked before the location id, so providerId 3 with locationId 10
        // takes the first branch. If neither id is positive, the error Maybe is used, and the
        // returned Observable errors.
        val maybe: Maybe<MapsResult> = when {
            providerId != null && providerId > 0  -> {
                val remoteMaps = remoteRepository.fetchMapsById(
                    providerId, mapType, offset
                )
                    .run {
                        return@run map<MapsResult> {
                            Update(arrayOf(it.extended()))
                        }
                    }.toMaybe()
                // The provider lookup yields a single map, which is wrapped in a one-element
                // array. switchIfEmpty subscribes to the remote source only when the cache yields
                // nothing.
                val localMaps = (localRepository.findMapsForType(providerId.toLong(), mapType, offset) as Maybe<Map>)
                    .map<MapsResult> {
                        Local(arrayOf(it.extended()))
                    }
                // Cached maps are preferred unless a refresh is forced
                if (isForce) remoteMaps else localMaps.switchIfEmpty(remoteMaps)
            }
            locationId != null && locationId > 0 -> {
                // The location lookup returns a page of maps, each extended in order.
                val remoteMaps = remoteRepository.fetchMapsPage(locationId, mapType, offset, -1)
                    .map<MapsResult> { Update(it.map { map -> map.extended() }.toTypedArray()) }.toMaybe()
                val localMaps = (localRepository.findMapsById(locationId.toLong(), mapType, offset) as Maybe<Array<Map>>)
                    .map<MapsResult> { Local(it.map { map -> map.extended() }.toTypedArray()) }
                if (isForce) remoteMaps else localMaps.switchIfEmpty(remoteMaps)
            }

            else -> Maybe.error(Exception("Invalid params"))
        }

        // zipWith pairs the single map result with units, so at most one ExtendedMapsResult is
        // emitted. If the map Maybe completes empty, nothing is emitted.
        return maybe.toObservable().zipWith(
            Utils.getUnits(databaseRepository).toObservable(),
            BiFunction { mapResult, units ->
                ExtendedMapsResult(
                    maps = mapResult.maps,
                    units = units
                )
            }
        )
    }
}
