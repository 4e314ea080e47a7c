package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import com.alnelin.api.enums.SearchWeatherType
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class GetClosestLocationUseCase(
    private val remoteRepository: RemoteRepository,
    private val localRepository: ILocalRepository,
    private val databaseRepository: IDatabaseRepository
) : RxUseCase<String, List<LocationInfo>> {
    /**
     * locationId must be non-null and parse as an Int, otherwise !! or toInt() throws before any
     * stream is returned.
     */
    override fun execute(locationId: String?): Observable<List<LocationInfo>> {
        val dataSingle = Utils.createDataSingle(databaseRepository)
        val types: Array<SearchWeatherType> = arrayOf(
            SearchWeatherType.GENERAL,
            SearchWeatherType.SWELL,
            SearchWeatherType.TIDES
        )
        // This remote lookup is subscribed only when the local lookup s2 completes empty.
        val s1 = remoteRepository.fetchRaw(locationId!!.toInt()).toObservable()
        val s2 = localRepository.findIntResult(locationId.toInt()).toObservable()

        val remoteSearch = dataSingle.flatMap {
            remoteRepository.findSearchResults(it, locationId, types)
        }.toObservable()
        // Locally stored search results are used first, the remote search only when none are stored
        val s3 = localRepository.findSearchResults(locationId, types).toObservable()
            .switchIfEmpty(remoteSearch)

        // Emits one pair per search and location result, and an error on either side fails the
        // whole result. The list always holds one entry, and its name falls back to the search
        // result when the location name is null or blank.
        return s3.zipWith(s2.switchIfEmpty(s1), BiFunction { searchLocation, location ->
            listOf(
                LocationInfo(
                    locationID = location.id.toString(),
                    name = if (location.name.isNullOrBlank()) searchLocation.name else location.name,
                    isSwellSupported = location.isSwellSupported,
                    isTidesSupported = location.isTidesSupported,
                )
            )
        })
    }
}
