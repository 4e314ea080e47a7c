/*
 * Finds the closest temperature observation provider for the location provider's current location,
 * and blocks the worker thread until the reactive lookup ends. doWork zips the weather station
 * result for the location's id with the stored locations. It then passes the station temperature
 * providers to getWeatherStationProvider, which records the nearest one in a map keyed by location
 * id. A latch turns the asynchronous outcome into a WorkManager Result: retry after an error,
 * success otherwise.
 */
package au.com.alnelin.features.graphs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.features.usecase.WeatherStationRequestParam
import au.com.alnelin.features.usecase.WeatherStationsUseCase
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class DefaultGraphLocationChangeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(
    context,
    workerParams
) {

    /**
     * These fields are injected, so they must be set before doWork runs; otherwise the first
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var weatherStationsUseCase: WeatherStationsUseCase

    @Inject
    lateinit var locationProvider: LocationProvider

    private val disposeBag = DisposeBag()

    override fun doWork(): Result {
        // With no current location the block is skipped, and doWork reports success without any
        // lookup.
        val location = locationProvider.currentLocation
        location?.apply {
            val stationsSingle =
                weatherStationsUseCase.execute(WeatherStationRequestParam(id))
            val locationsSingle = databaseRepository.loadLocations().toObservable()
            val providersByLocation = LinkedHashMap<Int, ObservationalGraphProvider>()
            // Only the error or completion callback below releases this latch, so doWork cannot
            // return before the stream ends.
            val latch = CountDownLatch(1)
            var error: Throwable? = null
            val disposable = Observable.zip(stationsSingle, locationsSingle) { stations, locations ->
                return@zip stations to locations
            }.flatMap { (stations, _) ->
                getWeatherStationProvider(stations.temperature, providersByLocation, id)
            }.subscribe({
            }, { t: Throwable ->
                t.printStackTrace()
                error = t
                latch.countDown()
            }, {
                latch.countDown()
            })
            disposeBag.add(disposable)
            // Blocks the worker's background thread until the latch is released.
            latch.await()
            if (error != null) return Result.retry()
        }
        // Returned after the subscription above finishes; lookup errors ask for a retry.
        return Result.success()
    }

    // Stores the closest provider for the location in the given map
    private fun getWeatherStationProvider(
        providers: List<ObservationalGraphProvider>,
        providersByLocation: MutableMap<Int, ObservationalGraphProvider>,
        locationId: Int
    ): Observable<Map<Int, ObservationalGraphProvider>> {
        // Sorts by distance ascending and keeps the first, so providers at distances 4.0 and 1.5
        // store the 1.5 one. An empty list leaves the map unchanged, a later match for the same id
        // overwrites the earlier entry, and the same map instance is returned.
        return Observable.just(providers).map { list ->
            list.sortedBy { it.distance }.firstOrNull()?.let { providersByLocation[locationId] = it }
            providersByLocation
        }
    }

    companion object
}
