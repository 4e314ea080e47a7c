/*
 * Builds radar frames in one of three ways: regional radar alone, regional plus forecast regional
 * radar, or regional radar fetched again at an offset taken from a first response. Every request
 * goes through getRegionalRadarMaybe, which selects maps by provider id or by coordinates and uses
 * the cache unless a refresh is forced. The chosen stream is then zipped with units into one
 * ExtendedMapsResult.
 */
package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.base.ExtendedMapsResult
import au.com.alnelin.features.mapping.model.extended
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.usecase.ForecastRegionalRadarParams

import com.alnelin.api.enums.MapType

import com.alnelin.api.models.maps.Map

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.Calendar

class GetRegionalRadarAndForecastRegionalRadarUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository
) : RxUseCase<ForecastRegionalRadarParams, ExtendedMapsResult> {
    fun getRegionalRadarAndForecastRegionalRadar(params: ForecastRegionalRadarParams?): Observable<ExtendedMapsResult> {
        requireNotNull(params)
        // This stream is assembled on every call but is subscribed only in the provider branch.
        val regionalRadarEvent = getRegionalRadarMaybe(
            mapType = arrayOf(MapType.REGIONAL_RADAR),
            lat = params.lat,
            lng = params.lng,
            providerId = params.providerId,
            offset = -90,
            isForce = params.isForce
        ).toObservable()


        val regionalRadardata: Observable<MapsResult> = when {
            // With a provider, the two types are requested separately: regional radar at offset
            // -90 and forecast at offset 0. The null coordinates are never read, because
            // getRegionalRadarMaybe checks the provider id first.
            params.providerId > 0 -> {
                val forecastRegionalRadar = getRegionalRadarMaybe(
                    mapType = arrayOf(MapType.FORECAST_REGIONAL_RADAR),
                    lat = null,
                    lng = null,
                    providerId = params.providerId,
                    offset = 0,
                    isForce = params.isForce
                ).toObservable()
                // Emits only after both requests produce a result. Regional maps come first in the
                // combined array, followed by forecast maps.
                regionalRadarEvent.zipWith(
                    forecastRegionalRadar, BiFunction { regionalRadar, forecastRegionalRadar ->
                        MapsResult(
                            maps = regionalRadar.maps + forecastRegionalRadar.maps
                        )
                    })
            }

            // Without a provider, a first regional request at -90 supplies the offset for a second
            // request, and the second result replaces the first.
            params.shouldFetchForecastRadar -> {
                getRegionalRadarMaybe(
                    mapType = arrayOf(MapType.REGIONAL_RADAR),
                    lat = params.lat,
                    lng = params.lng,
                    providerId = params.providerId,
                    offset = -90,
                    isForce = params.isForce
                ).toObservable().flatMap {
                    // A result with no available list is passed through unchanged, and no second
                    // request is made.
                    val fixedList = it.available?.toList() ?: return@flatMap Observable.just(it)

                    val regionalRadarData = if (fixedList.isNotEmpty()) {
                        fixedList[0]
                    } else {
                        // An empty list falls back to the current day of year in the default time
                        // zone.
                        Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    }
                    // The value is negated: an available list starting with 30 gives offset -30,
                    // and day 45 gives -45.
                    val offset = regionalRadarData * -1
                    getRegionalRadarMaybe(
                        mapType = arrayOf(MapType.REGIONAL_RADAR),
                        lat = params.lat,
                        lng = params.lng,
                        providerId = params.providerId,
                        offset = offset,
                        isForce = params.isForce
                    ).toObservable()
                }
            }

            else -> {
                // Otherwise, a single request asks for both types together at offset -90.
                getRegionalRadarMaybe(
                    mapType = arrayOf(MapType.REGIONAL_RADAR, MapType.FORECAST_REGIONAL_RADAR),
                    lat = params.lat,
                    lng = params.lng,
                    providerId = params.providerId,
                    offset = -90,
                    isForce = params.isForce
                ).toObservable()
            }
        }




        // An empty map stream emits nothing here, and an error from it is passed on.
        return regionalRadardata.zipWith(
            Utils.getUnits(databaseRepository).toObservable(),
            BiFunction { mapResult, units ->
                ExtendedMapsResult(
                    maps = mapResult.maps,
                    units = units
                )
            }
        )
    }

    /**
     * A positive provider id selects one map by type and offset. Coordinates select an array of
     * maps. If neither is given, the result is an error Maybe.
     */
    private fun getRegionalRadarMaybe(
        mapType: Array<MapType>, lat: Double?, lng: Double?, providerId: Int,
        offset: Int, isForce: Boolean

    ): Maybe<MapsResult> = when {
        providerId > 0  -> {
            val remoteMap = remoteRepository.fetchMapsById(
                providerId, mapType, offset
            ).run {
                return@run map<MapsResult> {
                    Update(arrayOf(it.extended()))
                }
            }.toMaybe()
            val localMap = (localRepository.findMapsForType(providerId.toLong(), mapType, offset) as Maybe<Map>)
                .map<MapsResult> {
                    Local(arrayOf(it.extended()))
                }
            // Cached maps are preferred unless a refresh is forced
            if (isForce) remoteMap else localMap.switchIfEmpty(remoteMap)
        }
        lat != null && lng != null -> {

            val remoteMap = remoteRepository.fetchMaps(
                mapType, lat, lng, offset, true
            ).map<MapsResult> { Update(it.map { map -> map.extended() }.toTypedArray()) }

            // The cached lookup uses only type and coordinates, so the offset affects only the
            // network request.
            val localMap = (localRepository.findMapsByLocation(mapType, lat, lng) as Maybe<Array<Map>>)
                .map<MapsResult> { Local(it.map { map -> map.extended() }.toTypedArray()) }
            if (isForce) {
                remoteMap.toMaybe()
            } else localMap.switchIfEmpty(remoteMap.toMaybe())
        }
        else -> Maybe.error(Exception("Invalid params"))
    }
}
