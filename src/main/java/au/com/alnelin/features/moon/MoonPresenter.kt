/*
 * Loads the moon-phase forecast for a location and hands it to a MoonView. loadForecast builds
 * WeatherDataParams and runs the use case off the main thread. It then delivers either the
 * moon-phase forecast or a fixed error message, and keeps the subscription in disposeBag.
 * hasLocationChanged remembers the last location id between calls.
 */
package au.com.alnelin.features.moon

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherInformationUseCase
import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.MoonphaseForecast
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Moon Phase Presenter
 *
 */
class MoonPresenter(
    obsScheduler: Scheduler,
    val weatherInformationUseCase: WeatherInformationUseCase,
    private val weatherDataUseCase: WeatherDataUseCase,
    locationProvider: LocationProvider
) : BasePresenter<MoonView>(
    obsScheduler,
    "moon",
    ForecastType.MOONPHASES,
    Tracking,
    BrazeAnalytics,
    locationProvider,
    "location"
) {

    private var currentState = ""
    /**
     * -1 means no location has been seen yet, so the first call with a real id reports a change.
     */
    private var lastLocationId = -1

    /** A jump-to-date request on the tablet list, counted like the phone's tap. */
    fun onDatePickerRequested() = trackJumpToDateTap()

    fun loadForecast(
        location: Location,
        cache: Boolean,
        key: String?,
        personalisationReference: String?,
        requestReason: Int,
        ads: Boolean
    ) {
        // Only updates the remembered location id; the result is not used here
        hasLocationChanged()

        val params = WeatherDataParams(
            location,
            key,
            personalisationReference,
            cache,
            ads,
            null,
            requestReason
        )
        // When this matches, nothing is requested, and the view gets neither a hideLoading call
        // nor a result.
        if (currentState == personalisationReference) {
            return
        }
        view?.hideLoading()
        // Work runs on the io scheduler and is observed on the presenter's scheduler.
        // personalisationReference is forwarded as requestedDate, and a null lastUpdateTime
        // becomes the current time. On error the throwable is dropped and the view gets the same
        // message every time.
        disposeBag.add(
            weatherDataUseCase.execute(params)
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    view?.showForecast(
                        result.weather.forecasts.moonphasesForecast,
                        result.units,
                        personalisationReference,
                        result.isOfflineData,
                        result.lastUpdateTime ?: System.currentTimeMillis()
                    )
                }) { throwable: Throwable? -> view?.showError("We're sorry, but we cannot provide these forecast details at the moment.") })
    }

    /**
     * Compares the current location id with the stored one, then stores the new id. With id 42
     * after -1 it returns true, and a second call with 42 returns false. No provider or no current
     * location resets the id to -1 and returns true.
     */
    fun hasLocationChanged(): Boolean =
        (getLocationProvider()?.currentLocation?.let { currentLocation ->
            val locationIdChanged = currentLocation.id != lastLocationId
            lastLocationId = currentLocation.id
            locationIdChanged
        } ?: run {
            lastLocationId = -1
            true
        })
}
