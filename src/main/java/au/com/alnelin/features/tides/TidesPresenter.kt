/*
 * Drives the tides screen: it loads a week of tide weather data, with nearby cameras unless the
 * location is forced to refresh, and fetches the graphs shown beneath it. Loads run on the io
 * scheduler and deliver on the presenter's scheduler. A loaded result goes through the weather
 * data use case's selection step to the handler set in init, which shows it. Graph refreshes go
 * through refreshGraphs, which may throttle or delay them before calling fetchGraphData.
 * Subscriptions are added to disposeBag, and previousGraphResult and refreshRequested carry state
 * from one graph fetch to the next.
 */
package au.com.alnelin.features.tides

import android.os.SystemClock

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.camera.usecase.CameraParams
import au.com.alnelin.features.camera.usecase.CameraUseCase
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.graphs.usecase.FetchGraphDataParams
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.graphs.usecase.InputExistingGraphs
import au.com.alnelin.features.graphs.usecase.JTDParams
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase
import au.com.alnelin.features.usecase.SaveLocationUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherInformationUseCase

import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.Weather

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.TidesAndContactsAction

class TidesPresenter(
    scheduler: Scheduler,
    val weatherInformationUseCase: WeatherInformationUseCase,
    private val weatherDataUseCase: WeatherDataUseCase,
    private val saveLocationUseCase: SaveLocationUseCase,
    @JvmField val locationProvider: LocationProvider,
    internal val preferenceService: PreferenceService,
    val localRepository: ILocalRepository,
    val resetDefaultGraphUseCase: ResetDefaultGraphUseCase,
    private val fetchGraphDataUseCase: FetchGraphDataUseCase,
    private val cameraUseCase: CameraUseCase,
) : BasePresenter<TidesView>(
    scheduler,
    "tides",
    ForecastType.TIDES,
    Tracking,
    BrazeAnalytics,
    locationProvider,
    "location",
) {
    companion object {
        @JvmStatic
        fun loadWeatherData(
            presenter: TidesPresenter,
            location: Location,
            userTimeZone: String?,
            day: Int,
            isoTime: String?,
            autoSelectNearestLocation: Boolean,
            hideLoading: Boolean = true,
            forceRefreshLocation: Boolean = false,
        ) {

            if (hideLoading) {
                presenter.view?.hideLoading()
            }
            // forecastHoursLimit is 24 * 7 = 168 hours; startHour takes the day value unchanged.
            val params = WeatherDataParams(
                location = location,
                timeZoneId = userTimeZone,
                isoTime = isoTime,
                autoSelectNearestLocation = autoSelectNearestLocation,
                forceRefreshLocation = forceRefreshLocation,
                weatherDataType = LocalWeatherDataUseCase.WeatherDataType.TIDES,
                startHour = day,
                forecastHoursLimit = 24 * 7
            )

            val cameraParams = CameraParams(
                shouldApplyDistanceRule = true,
                distanceInMeters = 5000.0,
                isForce = false
            )

            // Cameras are only fetched when the location is not refreshed
            val weatherData = if (forceRefreshLocation) {
                // A forced location refresh makes no camera request, and the result carries an
                // empty camera list.
                presenter.weatherDataUseCase.execute(params).map { data ->
                    data.cameras = emptyList()
                    data
                }
            } else {
                // zipWith needs both streams to emit before the mapper runs, so a camera failure
                // fails the whole load. The weather data's cameras come from the camera result's
                // first component.
                presenter.weatherDataUseCase.execute(params).zipWith(
                    presenter.cameraUseCase.fetchCameras(cameraParams)
                ) { weatherData, cameras ->
                    weatherData.cameras = cameras.first
                    weatherData
                }
            }

            // The requests run on io, and both callbacks run on presenter.scheduler. The selection
            // step gets the same day, ISO time and time zone the request used, with byDistance
            // taken from autoSelectNearestLocation.
            val disposable = weatherData.observeOn(
                presenter.scheduler
            ).subscribeOn(Schedulers.io()).subscribe(
                { data ->
                    presenter.weatherDataUseCase.processSelectionFromNearby(
                        weatherData = data,
                        byDistance = autoSelectNearestLocation,
                        startHour = day,
                        isoTime = isoTime,
                        weatherDataType = LocalWeatherDataUseCase.WeatherDataType.TIDES,
                        userTimeZone = userTimeZone
                    )
                },
                { throwable ->
                    presenter.onError(throwable)
                }
            )
            presenter.disposeBag.add(disposable)
        }
    }

    /**
     * Installed at construction, so it is in place before any load started through this presenter
     * can complete. The result is passed as its own first part, paired with its cameras and a
     * null.
     */
    init {
        // A result the use case picks is shown, and the graphs refreshed, by the tides result
        // handler, with the chosen date and day count it was loaded for.
        weatherDataUseCase.selectionHandler = { result, byDistance, startHour, isoTime, userTimeZone ->
            TidesAndContactsAction(this, byDistance, isoTime, userTimeZone, startHour)
                .invoke(Pair(result, Pair(result.cameras, null)))
        }
    }

    /**
     * The screens' form: the request starts at startDateStr and spans daySpan days; ruleName is
     * the chosen date the tide days start at. silent keeps the loading indicator as it is.
     */
    fun loadWeatherData(
        location: Location,
        startDateStr: String?,
        daySpan: Int,
        ruleName: String?,
        forceRefresh: Boolean,
        silent: Boolean = false,
        delayOnSearch: Boolean = false,
    ) {
        // Arguments go across by position: startDateStr becomes the time zone, daySpan the start
        // hour and ruleName the ISO time. Nearest-location selection is off, and forceRefresh both
        // refreshes the location and leaves out cameras.
        TidesPresenter.loadWeatherData(this, location, startDateStr, daySpan, ruleName, false, !silent, forceRefresh)
    }

    fun onError(throwable: Throwable) {
        view?.showError(throwable)
    }

    /**
     * The last graph result shown; it is sent with the next graph request and replaced on each
     * success.
     */
    @JvmField var previousGraphResult: GraphResult? = null
    @JvmField var weather: Weather? = null
    @JvmField var isDestroyed = false
    /**
     * One-shot flag: copied into the next graph request and then cleared.
     */
    internal var refreshRequested = false
    internal var forceRefresh = false
    internal var showDetails = false
    internal var units: Units? = null
    /**
     * Separate timestamps on elapsedRealtime (milliseconds since boot), so loud refreshes, quiet
     * refreshes and the preference check each throttle on their own.
     */
    private var lastRefreshTime = 0L
    private var lastSilentRefreshTime = 0L
    private var lastPreferenceCheckTime = 0L
    /**
     * -1 until a location id is stored; a null current location is stored as -1 too.
     */
    private var lastLocationId = -1
    internal var cameras: List<Any> = listOf()

    /**
     * Runs at most once per refreshIntervalMillis and passes isRefreshedFromUser = true. With a
     * 60000 ms interval, calls at 100000 and 130000 ms uptime run the first and drop the second.
     */
    fun refreshAndNotify() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastRefreshTime >= refreshIntervalMillis) {
            refreshGraphs(locationProvider, weather, true)
            lastRefreshTime = now
        }
    }
    /**
     * Same throttle with its own timestamp, passing false.
     */
    fun refreshQuietly() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastSilentRefreshTime >= refreshIntervalMillis) {
            refreshGraphs(locationProvider, weather, false)
            lastSilentRefreshTime = now
        }
    }

    /**
     * isRefreshedFromUser stays null only on direct calls that take the default, and only those
     * can be dropped by the preference check below.
     */
    fun refreshGraphs(
        locationProvider: LocationProvider,
        weather: Weather?,
        isRefreshedFromUser: Boolean? = null,
        selectedJtdTideData: JTDParams? = null
    ) {
        if (isDestroyed) return
        // The new id is stored at once, so only the first call after a switch sees locationChanged
        // true.
        val locationChanged = locationProvider.currentLocation?.id != lastLocationId
        if (locationChanged) lastLocationId = locationProvider.currentLocation?.id ?: -1
        val isSubscribedToPremium = SubscriptionStatus.isPremiumAccount()
        // Local graph data counts only on premium accounts that have stored default Tides graphs.
        val hasSubscribedLocalGraphData = isSubscribedToPremium && preferenceService.contains(
            DefaultGraphs.defaultGraphsKey("Tides")
        )
        val isUserResetSubscribedDefaultGraphs = if (hasSubscribedLocalGraphData) {
            preferenceService.getBoolean(
                DefaultGraphs.defaultGraphsChangedKey("Tides"),
                false
            )
        } else {
            false
        }
        // The measurement flag is read and then cleared, so one refresh takes up a units change.
        // Without such a change, the call returns if the last check was within the interval;
        // otherwise the check time moves to now.
        if (hasSubscribedLocalGraphData && !isUserResetSubscribedDefaultGraphs && !locationChanged && isRefreshedFromUser == null) {
            val isPreferenceHasBeenChanged = preferenceService.getBoolean(
                "pref_measurement_preference_change",
                false
            )
            preferenceService.putBoolean(
                "pref_measurement_preference_change",
                false
            )
            val now = SystemClock.elapsedRealtime()
            if (!isPreferenceHasBeenChanged && now - lastPreferenceCheckTime < refreshIntervalMillis) {
                return
            }
            lastPreferenceCheckTime = now
        }
        // The delayed path shows loading when the timer starts and resets the default graph when
        // it completes, fails or is disposed.
        if (hasSubscribedLocalGraphData && locationChanged) {
            // After a location change the graphs are fetched only once the delay has passed
            val observer = Completable.timer(initialDelayMillis.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doOnError {
                    resetDefaultGraphUseCase.resetDefaultGraph(
                        shouldResetDefaultGraph = isSubscribedToPremium,
                        locationChanged = true
                    )
                }
                .doAfterTerminate {
                    resetDefaultGraphUseCase.resetDefaultGraph(
                        shouldResetDefaultGraph = isSubscribedToPremium,
                        locationChanged = true
                    )
                }
                .doOnDispose {
                    resetDefaultGraphUseCase.resetDefaultGraph(
                        shouldResetDefaultGraph = isSubscribedToPremium,
                        locationChanged = true
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    fetchGraphData(
                        locationProvider,
                        weather,
                        hasSubscribedLocalGraphData,
                        isRefreshedFromUser,
                        selectedJtdTideData
                    )
                }
            disposeBag.add(observer)
        } else {
            // With no local graph data, or with the same location, the fetch starts at once.
            fetchGraphData(
                locationProvider,
                weather,
                hasSubscribedLocalGraphData,
                isRefreshedFromUser,
                selectedJtdTideData
            )
        }
    }

    /**
     * Precondition: the current location must be set. When weather is given, its forecast graphs,
     * observational graphs and sunrise/sunset forecast must be non-null, since each is read with
     * !!. Without weather, no existing graphs are sent.
     */
    fun fetchGraphData(
        locationProvider: LocationProvider,
        weather: Weather?,
        hasSubscribedLocalGraphData: Boolean,
        isRefreshedFromUser: Boolean? = null,
        selectedJtdTideData: JTDParams? = null
    ) {
        // Set back to false in doAfterTerminate or doOnDispose.
        view?.setRefreshing(true)
        val defaultGraphData = weather?.let {
            InputExistingGraphs(
                forecastGraphs = it.forecastGraphs!!,
                observationalGraphs = it.observationalGraphs!!,
                sunriseSunsetForecast = it.forecasts.sunrisesunsetForecast!!,
                location = locationProvider.currentLocation!!,
                units = units
            )
        }
        val params = FetchGraphDataParams(
            hasSubscribedLocalGraphData,
            "Tides",
            locationProvider.currentLocation!!,
            SubscriptionStatus.isPremiumAccount(),
            defaultGraphData,
            previousGraphResult,
            isRefreshedFromUser,
            selectedJtdTideData,
            refreshRequested,
            forceRefresh,
            showDetails
        )
        // Cleared after being copied into params, so a requested refresh applies to this fetch
        // alone.
        refreshRequested = false
        // doOnError shows the error; the empty error consumer then keeps RxJava from reporting it
        // as unhandled.
        val disposable = fetchGraphDataUseCase.fetchGraphData(params)
            .observeOn(scheduler)
            .doOnError { throwable -> onError(throwable) }
            .doAfterTerminate { view?.setRefreshing(false) }
            .doOnDispose { view?.setRefreshing(false) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { graphResult ->
                    previousGraphResult = graphResult
                    view?.showGraphs(graphResult)
                },
                { }
            )
        disposeBag.add(disposable)
    }

    /** Stores the chosen location as the last viewed one. */
    fun saveAsRecentlyUsed(location: au.com.alnelin.common.model.Location) {
        localRepository.saveLocation(location)
    }
}
