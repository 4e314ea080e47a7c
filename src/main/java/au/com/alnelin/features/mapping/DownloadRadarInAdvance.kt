package au.com.alnelin.features.mapping

import android.content.Context

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.features.mapping.usecase.GetRegionalRadarAndForecastRegionalRadarUseCase
import au.com.alnelin.features.usecase.ForecastRegionalRadarParams

import com.alnelin.api.models.Location

import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DownloadRadarInAdvance {
    private val disposeBag = DisposeBag()
    val minLatitude = -90
    val intervalMinutes = 5
    /**
     * This must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var regionalRadarUseCase: GetRegionalRadarAndForecastRegionalRadarUseCase

    /**
     * Fetches the regional radar around location and queues its overlay images, so the map shows
     * them at once when it opens.
     */
    fun downloadRadar(location: Location, context: Context) {
        val params = ForecastRegionalRadarParams(
            lat = location.latitude,
            lng = location.longitude,
            providerId = 0,
            regionalRadarOffset = minLatitude,
            shouldFetchForecastRadar = false
        )
        val d = regionalRadarUseCase.getRegionalRadarAndForecastRegionalRadar(params)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                for (map in result.maps) {
                    RadarImageDownloaderObservable.enqueue(context, map.map.typeId, map)
                }
            }, { Timber.e(it) })
        disposeBag.add(d)
    }

    /**
     * Stops the downloads started here, as the app goes to the background.
     */
    fun stop() {
        disposeBag.compositeDisposable.clear()
    }
}
