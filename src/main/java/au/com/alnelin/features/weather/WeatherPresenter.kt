/*
 * Drives the weather screen. loadWeatherData fetches the current location's weather on an IO
 * thread, along with cameras unless the load is forced, pushes it to WeatherView, then loads
 * recent warnings and the graphs. Graph loading goes through fetchWeatherForLocation, which for
 * premium users with saved default graphs may skip checks repeated within refreshIntervalMillis or
 * delay the first fetch for a new location. It then calls fetchGraphs, which hands the previous
 * GraphResult and the current weather to the graph use case. The isFetching flag, lastLocationId,
 * the timestamps and graphResult persist between calls, and every subscription goes into
 * disposeBag.
 */
package au.com.alnelin.features.weather

import android.os.SystemClock
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.SixHourNotificationUtil
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.usecase.CameraParams
import au.com.alnelin.features.camera.usecase.CameraUseCase
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.graphs.usecase.FetchGraphDataParams
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.graphs.usecase.InputExistingGraphs
import au.com.alnelin.features.usecase.DisableAllNotificationUseCase
import au.com.alnelin.features.usecase.EnableAllNotificationUseCase
import au.com.alnelin.features.usecase.GetFollowMeNotificationUseCase
import au.com.alnelin.features.usecase.Last6HourNotificationsUseCase
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherInformationUseCase
import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.weather.Weather
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WeatherPresenter constructor(
    scheduler: Scheduler,
    val weatherInformationUseCase: WeatherInformationUseCase,
    private val weatherDataUseCase: WeatherDataUseCase,
    private val last6HourNotificationsUseCase: Last6HourNotificationsUseCase,
    private val disableAllNotificationUseCase: DisableAllNotificationUseCase,
    private val enableAllNotificationUseCase: EnableAllNotificationUseCase,
    private val sixHourNotificationUtil: SixHourNotificationUtil,
    private val getFollowMeNotificationUseCase: GetFollowMeNotificationUseCase,
    private val localRepository: ILocalRepository,
    locationProvider: LocationProvider,
    private val defaults: Defaults,
    private val preferenceService: PreferenceService,
    private val resetDefaultGraphUseCase: ResetDefaultGraphUseCase,
    private val fetchGraphDataUseCase: FetchGraphDataUseCase,
    private val cameraUseCase: CameraUseCase
) : BasePresenter<WeatherView>(
    scheduler, "weather", ForecastType.WEATHER, Tracking, BrazeAnalytics, locationProvider, "location") {

    private var initialized: Boolean = false
    /**
     * The last graph result; it is passed back into the next FetchGraphDataParams.
     */
    private var graphResult: GraphResult? = null
    /**
     * The weather from the last load; it is replaced only when the location is new or follow-me is
     * off.
     */
    private var weather: Weather? = null
    /**
     * Set while a graph request, or the delay before one, is pending; fetchWeatherForLocation
     * returns at once while it is true.
     */
    @JvmField internal var isFetching = false
    private var includeHistory = false
    private var units: Units? = null
    /**
     * All three timestamps use SystemClock.elapsedRealtime, so they are unaffected by changes to
     * the wall clock.
     */
    private var lastForcedRefreshMs = 0L
    private var lastAutoRefreshMs = 0L
    private var lastGraphCheckMs = 0L
    /**
     * Starts at -1 so the first fetch treats the location as new, unless a real location id is -1.
     */
    private var lastLocationId = -1


    /**
     * Forced and auto refreshes keep separate timestamps, so each waits initialDelayMillis since
     * its own last run, not since the other's.
     */
    fun refreshWeatherForced() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastForcedRefreshMs >= initialDelayMillis) {
            // The timestamp is updated even if fetchWeatherForLocation returns early because a
            // fetch is already pending.
            fetchWeatherForLocation(getLocationProvider()!!, weather, true)
            lastForcedRefreshMs = now
        }
    }

    fun refreshWeatherAuto() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastAutoRefreshMs >= initialDelayMillis) {
            fetchWeatherForLocation(getLocationProvider()!!, weather, false)
            lastAutoRefreshMs = now
        }
    }

    /**
     * Example: action 3 with no error gives "All Notifications are Muted at <utc now> for offset :
     * 3", and action 0 with error "x" gives "Notification Error (UnMute) : x". Any non-zero action
     * counts as Mute, but only a positive one adds the offset text.
     */
    fun logMuteToggle(action: Int, error: String?) {

        val muted = if (action == 0) "UnMute" else "Mute"
        val offset = if (action > 0) "for offset : $action" else ""

        val message = if (!error.isNullOrBlank()) "Notification Error ($muted) : $error"
        else "All Notifications are ${muted}d at ${DateUtils.getUtcNowDate()} $offset"

        localRepository.setLabel(message)

    }

    fun loadWeatherData(
        startDate: String?,
        status: Int,
        followMe: Boolean,
        forced: Boolean
    ) {

        // Returns silently when there is no location provider or no current location.
        val currentLocation = getLocationProvider()?.currentLocation ?: return

        view?.hideLoading()
        // Compared before fetchWeatherForLocation, which runs at the end of a successful load,
        // updates lastLocationId.
        val isNewLocation = currentLocation.id != lastLocationId

        val weatherParams = WeatherDataParams(
            currentLocation,
            startDate,
            null,
            followMe,
            forced,
            null,
            status,
            loadOfflineData = true
        )

        val cameraParams = CameraParams(true, 5000.0, false)

        // A forced load skips cameras and pairs the weather with null; otherwise zip waits for
        // both sources, and an error from either ends the load in the error callback.
        val observable = if (forced) {
            weatherDataUseCase.execute(weatherParams)
                .map { Pair(it, null) }
        } else {
            Observable.zip(
                weatherDataUseCase.execute(weatherParams),
                cameraUseCase.fetchCameras(cameraParams)
            ) { param1, param2 -> Pair(param1, param2) }
        }

        val disposable =
            observable.observeOn(scheduler)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        val result = it.first
                        // With follow-me on and the same location, the stored weather and
                        // isFetching stay as they were, but the view is still updated below.
                        if (isNewLocation || !followMe) {
                            weather = result.weather
                            isFetching = false
                        }
                        // The sky cameras (none on a forced load) go to today's card.
                        it.second?.let { cameras -> view?.showCameras(cameras.first.filter { it.cameraType == CameraType.SKY }) }
                        result.weather?.let {
                            view?.showWeatherData(
                                it.observational,
                                it.forecasts.weatherForecast,
                                it.forecasts.precisForecast,
                                it.forecasts.temperatureForecast,
                                it.regionPrecisForecast,
                                it.forecastGraphs,
                                it.observationalGraphs,
                                it.forecasts.sunrisesunsetForecast,
                                result.units ?: Units(),
                                defaults.inlineMapDataForWeather,
                                followMe,
                                result.lastUpdateTime,
                                result.precisHash,
                                it.marineRegionPrecis,
                                it.fireRegionPrecis,
                                result.isOfflineData
                            )
                        }

                        loadWarnings()
                        // A load is no graph scroll: the graphs are fetched from their start.
                        fetchWeatherForLocation(getLocationProvider()!!, weather, null)
                    },
                    { messageId ->
                        view?.hideLoading()
                        view?.showError(getErrorString(messageId))
                    }
                )
        disposeBag.add(disposable)
    }

    fun fetchWeatherForLocation(locationProvider: LocationProvider, weather: Weather?, userChangedForecastPreference: Boolean?) {
        // Only one graph request runs at a time; the call is dropped, not queued.
        if (isFetching) return
        val currentLocation = locationProvider.currentLocation!!

        val isNewLocation = currentLocation.id != lastLocationId

        // Updating the id here means the new-location branch below runs once for each change of
        // location.
        if (isNewLocation)
            lastLocationId = currentLocation.id

        // onBoarding holds only for a premium account that has a saved default-graphs entry for
        // "Weather".
        val onBoarding = SubscriptionStatus.isPremiumAccount() &&
                 preferenceService.contains(DefaultGraphs.defaultGraphsKey("Weather"))

        val forceDefault = onBoarding && (
                 preferenceService.getBoolean(DefaultGraphs.defaultGraphsChangedKey("Weather"), false))

        // Reads and clears the measurement-change flag. If the flag was clear and the last check
        // was less than refreshIntervalMillis ago, the call returns without fetching. Example:
        // with an interval of 60 000 ms, a call 20 000 ms after the last check is dropped, while
        // one 70 000 ms after it fetches and resets lastGraphCheckMs.
        if (onBoarding && !forceDefault && !isNewLocation && userChangedForecastPreference == null) {
            val prefChanged = preferenceService.getBoolean("pref_measurement_preference_change", false)
            preferenceService.putBoolean("pref_measurement_preference_change", false)
            val now = SystemClock.elapsedRealtime()
            if (!prefChanged && now - lastGraphCheckMs < refreshIntervalMillis) return
            lastGraphCheckMs = now
        }

        if (onBoarding && isNewLocation) {
            // For a new location it waits retryLimit milliseconds first. isFetching is set on
            // subscribe, so other calls return early during the wait, and it is cleared on
            // termination or disposal before fetchGraphs runs on the main thread.
            val disposable = Completable.timer(retryLimit.toLong(), TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe { isFetching = true }
                .doOnError { view?.showGraphLoading(false) }
                .doAfterTerminate { isFetching = false }
                .doOnDispose { isFetching = false }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    fetchGraphs(
                        locationProvider,
                        weather,
                        onBoarding,
                        userChangedForecastPreference
                    )
                }
            disposeBag.add(disposable)
        } else {
            fetchGraphs(
                locationProvider,
                weather,
                onBoarding,
                userChangedForecastPreference
            )
        }
    }

    fun fetchGraphs(
        locationProvider: LocationProvider,
        weather: Weather?,
        onBoarding: Boolean,
        userChangedForecastPreference: Boolean?
    ) {

        view?.showGraphLoading(true)

        // Without weather no existing graphs are sent. With weather, its graph and sunrise fields
        // must be non-null or the !! throws.
        val existingGraphs = if (weather == null) null else InputExistingGraphs(
            weather.forecastGraphs!!,
            weather.observationalGraphs!!,
            weather.forecasts.sunrisesunsetForecast!!,
            locationProvider.currentLocation!!,
            units
        )

        val fetchGraphDataParams = FetchGraphDataParams(
            onBoarding,
            "Weather",
            locationProvider.currentLocation!!,
            SubscriptionStatus.isPremiumAccount(),
            existingGraphs,
            graphResult,
            userChangedForecastPreference,
            null,
            false,
            false,
            includeHistory
        )

        // Set before subscribing and cleared by doAfterTerminate or doOnDispose, so the flag
        // cannot stay stuck after success, error or cancellation.
        isFetching = true
        fetchGraphDataUseCase.fetchGraphData(fetchGraphDataParams)
            .observeOn(scheduler)
            .doOnError { view?.showError(getErrorString(it)) }
            .doAfterTerminate { isFetching = false }
            .doOnDispose { isFetching = false }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                // includeHistory is reset after each successful fetch, so any history request
                // covers a single fetch.
                includeHistory = false
                graphResult = it
                view?.showGraphs(it)
            }, {
                view?.showGraphLoading(false)
            })
            .also { disposeBag.add(it) }
    }

    /**
     * Drops the saved Weather default graphs, then fetches the screen's own graphs again.
     */
    fun resetDefaultGraphs() {
        disposeBag.add(resetDefaultGraphUseCase.execute("Weather")
            .observeOn(scheduler)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ fetchWeatherForLocation(getLocationProvider()!!, weather, null) }, { view?.showError(it) }))
    }

    /**
     * The notifications of the last six hours go to the view's notification list.
     */
    private fun loadWarnings() {
        disposeBag.add(last6HourNotificationsUseCase.execute()
            .observeOn(scheduler)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ view?.showWarnings(it) }, { view?.showError(getErrorString(it)) }))
    }

    /**
     * Returns the throwable's message, which can be null; showError accepts null.
     */
    private fun getErrorString(throwable: Throwable): String? = throwable.message

    fun loadFollowMeNotification() {

        // The country code comes from the DataFacade singleton's defaults, not from the injected
        // defaults field.
        val code = DataFacade.getInstance().defaults.countryCode
        val disposable = getFollowMeNotificationUseCase.getNotification(code)
                .flatMap { Observable.just(it) }
                .observeOn(scheduler)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(

                    { view?.showFollowMeNotification(it != null) },

                    {
                        view?.showFollowMeNotification(false)
                        getErrorString(it)
                    }
                )
        disposeBag.add(disposable)
    }
}
