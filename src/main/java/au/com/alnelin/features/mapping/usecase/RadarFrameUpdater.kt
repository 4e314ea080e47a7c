/*
 * Polls for a newer radar issue on a countdown and publishes progress messages and new frames
 * through events. startRefresh runs a one-second ticker whose length depends on refreshStep. When
 * the ticker finishes, checkForUpdate fetches map data, compares it with the current overlay data,
 * emits an update if it is newer, and calls startRefresh again, so the loop continues until reset
 * disposes it. Ticks and fetch results are observed on the main thread, which is where refreshStep
 * and refreshDisposable change.
 */
package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.base.ExtendedMapsResult
import au.com.alnelin.common.extensions.parseDateTime
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.usecase.MapDataParams
import au.com.alnelin.features.usecase.MapOverlayData

import com.alnelin.api.enums.MapType
import com.alnelin.api.models.Location

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.concurrent.TimeUnit

class RadarFrameUpdater(
    countdownTextUseCase: GetCountdownTextUseCase,
    private val getMapDataUseCase: GetMapDataUseCase
) {
    /**
     * Non-null while a countdown runs. startRefresh checks it so that a second countdown is not
     * started.
     */
    private var refreshDisposable: Disposable? = null
    var location: Location? = null

    private var isLoading = false
    @JvmField internal var isForecastRegional = false
    /**
     * Sets the countdown length: step 1 waits for the next issue time, steps 2 and 3 wait 10
     * seconds, step 4 waits 30, and any other step waits 60.
     */
    @JvmField internal var refreshStep: Int = 1
    private var mapType = MapType.REGIONAL_RADAR
    private val disposables = DisposeBag()

    val events = PublishSubject.create<RadarFrameUpdaterEvent>()

    fun checkForUpdate(data: MapOverlayData) {
        emitProgress("Checking...", true)

        // A newer issue sets refreshStep to 0, and the increment below turns it into 1, so the
        // next wait targets the following issue time. Otherwise the waits grow through 10, 10, 30,
        // then 60 seconds. A newer result must carry units.
        val updateCallback = { result: ExtendedMapsResult?, hasFoundNewer: Boolean ->
            if (hasFoundNewer && result != null) {
                events.onNext(
                    RadarFrameUpdaterEvent.RadarUpdate(
                        result.maps, result.units!!
                    )
                )
            }
            refreshStep++
            startRefresh(data, isForecastRegional, true)
        }

        val offset = if (this.isForecastRegional) 0 else -90
        val mapType =
            if (this.isForecastRegional) MapType.FORECAST_REGIONAL_RADAR else MapType.REGIONAL_RADAR
        val params = MapDataParams(mapType, this@RadarFrameUpdater.location?.id, data.providerId, offset)
        getMapDataUseCase.getMapData(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    val isNewerIssue = isNewerIssue(data, result)
                    if (isNewerIssue) {
                        refreshStep = 0
                    }
                    updateCallback(result, isNewerIssue)
                },
                {
                    // A failed fetch counts as no newer issue, so polling moves on to the next
                    // step.
                    updateCallback(null, false)
                }
            ).addTo(disposables)
    }

    private fun emitProgress(message: String, isLoading: Boolean) {
        events.onNext(RadarFrameUpdaterEvent.Progress(message, isLoading))
    }

    fun startRefresh(data: MapOverlayData, isForecastRegional: Boolean, force: Boolean) {
        val shouldUpdate = force || refreshDisposable == null
        if (!shouldUpdate) return

        this.isForecastRegional = isForecastRegional
        if (this.mapType != data.mapTypeId) {
            reset()
            this.mapType = data.mapTypeId
        }


        // A forced call during a first-step countdown keeps that countdown running.
        if (refreshDisposable != null && refreshStep <= 1) return


        refreshDisposable?.dispose()
        // The first step counts down to the next issue time, later steps poll again after a fixed delay
        val intervals = when (refreshStep) {
            1 -> {
                val nextIssueAt = data.nextIssueDateTime.parseDateTime()
                if (nextIssueAt != null) {
                    val now = DateUtils.getUtcNowDate()!!
                    // Converts milliseconds to whole seconds by truncation: 90,500 ms ahead gives
                    // 90.
                    val secondsUntilNext = ((nextIssueAt.time - now.time) * 0.001).toInt()
                    if (secondsUntilNext <= 0) { // Next issue time already passed? Retry in four minutes
                        60 * 4
                    } else {
                        secondsUntilNext
                    }
                } else {
                    60 * 4
                }
            }
            2, 3 -> 10
            4 -> 30
            else -> 60
        }

        // interval emits 0, 1, 2 and so on, one per second. takeUntil completes after the tick
        // equal to intervals, so a 10-second wait shows 10 down to 0 and finishes after about 11
        // seconds.
        refreshDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .repeat(intervals.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t -> emitProgress("Checking in ${intervals - t} seconds...", false) }
            .takeUntil { t -> t >= intervals }
            .doOnComplete {
                // Cleared before checkForUpdate so that the startRefresh call it leads to is not
                // blocked.
                refreshDisposable = null
                checkForUpdate(data)
            }
            .doOnError {
                refreshDisposable = null
                checkForUpdate(data)
            }
            .subscribe()
    }

    fun reset() {
        refreshDisposable?.dispose()
        refreshDisposable = null
        disposables.dispose()
        refreshStep = 1
        isLoading = false
        emitProgress("", false)
    }

    companion object {

        /**
         * Newer means the fetched next issue time is strictly later and the first frame's date
         * time or name differs, ignoring case, or the frame count differs. Missing or unparseable
         * times count as 0. The result needs at least one map.
         */
        fun isNewerIssue(data: MapOverlayData, result: ExtendedMapsResult): Boolean {
            val maps = result.maps[0].map.overlays.toMutableList()


            val nextIssueAt: String? = result.maps[0].map.nextIssueDateTime

            val providerMap = data
            val issueAt = providerMap.nextIssueDateTime


            val issueAtUtc: Date? = issueAt.parseDateTime()
            val nextIssueAtUtc: Date? = nextIssueAt?.parseDateTime()

            // Null on both sides counts as equal, so two empty overlay lists match.
            val newDateTime = maps.firstOrNull()?.dateTime.equals(
                data.overlays.firstOrNull()?.dateTime,
                ignoreCase = true
            )
            val newFramesCount = maps.size == data.overlays.size
            val newName =maps.firstOrNull()?.name.equals(data.overlays.firstOrNull()?.name,
                ignoreCase = true)

            // Example: a later issue time with 6 versus 7 frames gives true; a later issue time
            // with the same first frame and count gives false.
            return (nextIssueAtUtc?.time ?: 0L) > (issueAtUtc?.time ?: 0L) && !(newDateTime && newFramesCount && newName)

        }
    }
}
