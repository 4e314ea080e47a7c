/*
 * Loads and presents the swell screen. loadWeatherData fetches weather, and cameras too unless
 * radar download is asked for. showWeatherResult then stores units, weather and the offline flag,
 * sends converted height and period graphs plus surf cameras to SwellView, and calls
 * loadSwellData. loadSwellData gates graph fetches on pause state, location change, saved default
 * graphs and a refresh interval, and fetchGraphs runs FetchGraphDataUseCase with any existing
 * graphs and the previous graphResult. Work subscribes on Schedulers.io(), and each subscription
 * is added to disposeBag.
 */
package au.com.alnelin.features.swell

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
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase
import au.com.alnelin.features.usecase.SaveLocationUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.usecase.WindInformationUseCase
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.Weather
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.enums.GraphKeyType
import com.au.alnelin.enums.AnalyticsEvent
import au.com.alnelin.features.usecase.WindInformationParams
import java.util.Objects
import java.util.concurrent.TimeUnit
import unnamed.SwellPresenterCallback
import au.com.alnelin.features.converter.SwellPeriodGraphModelConverter
import au.com.alnelin.features.converter.SwellHeightGraphModelConverter
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.common.model.WeatherResult

class SwellPresenter(
    scheduler: Scheduler,
    val windInformationUseCase: WindInformationUseCase,
    val weatherDataUseCase: WeatherDataUseCase,
    val saveLocationUseCase: SaveLocationUseCase,
    internal val locationProvider: LocationProvider,
    val preferences: PreferenceService,
    val localRepository: ILocalRepository,
    val resetDefaultGraphUseCase: ResetDefaultGraphUseCase,
    val fetchGraphDataUseCase: FetchGraphDataUseCase,
    val cameraUseCase: CameraUseCase
) : BasePresenter<SwellView>(
    scheduler,
    "swell",
    ForecastType.SWELL,
    locationProvider = locationProvider,
    origin = "location"
) {
    /**
     * Previous graph result, passed into each FetchGraphDataParams.
     */
    var graphResult: GraphResult? = null
    var weather: Weather? = null
    /**
     * While true, loadSwellData returns at once, so no graph fetch starts.
     */
    var paused: Boolean = false
    /**
     * Copies the last weather result's offline flag and is forwarded to graph fetches.
     */
    var showDetails: Boolean = false
    var units: Units? = null
    /**
     * Elapsed-realtime stamps for three throttles: forced refresh, stale reload and rate-limited
     * graph fetch. Because they start at 0, the first call passes once uptime exceeds the
     * interval.
     */
    var lastRefreshMillis: Long = 0L
    var lastReloadMillis: Long = 0L
    var lastFetchMillis: Long = 0L
    /**
     * Id of the location last seen by loadSwellData; it is -1 before any call and whenever the
     * location was null.
     */
    var lastLocationId: Int = -1

    fun onWindEnergyCardClicked(location: Location, weatherTypes: Array<WeatherType>, graphKeyTypes: Array<GraphKeyType>) {
        trackEvent(AnalyticsEvent.TAP_INFO_EVENT)
        // The tap is tracked first; a null use-case result ends the call without subscribing.
        val information = windInformationUseCase.execute(WindInformationParams(location.id, weatherTypes, graphKeyTypes)) ?: return
        disposeBag.add(information.observeOn(scheduler).subscribeOn(Schedulers.io())
            .subscribe({ SwellPresenterCallback(this, 6)(it) }, { SwellPresenterCallback(this, 5)(it) }))
    }

    fun forceRefresh() {
        val now = SystemClock.elapsedRealtime()
        // Example: with lastRefreshMillis at 10000, a call made less than initialDelayMillis later
        // reloads nothing and keeps the old stamp.
        if (now - lastRefreshMillis >= initialDelayMillis) {
            // reset is true here and false in refreshIfStale; either non-null value skips the
            // default-graph rate limit in loadSwellData.
            loadSwellData(locationProvider, weather, true)

            lastRefreshMillis = now
        }
    }

    fun refreshIfStale() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastReloadMillis >= initialDelayMillis) {
            loadSwellData(locationProvider, weather, false)

            lastReloadMillis = now
        }
    }

    fun loadWeatherData(
        location: Location,
        startDate: String,
        daysForGraph: Int,
        isFromCache: Boolean,
        shouldDownloadRadar: Boolean,
    ) {
        // Hides the loading indicator before the request; showWeatherResult shows it again for
        // cached loads.
        view?.hideLoading()

        val params =
            WeatherDataParams(
                location,
                startDate,
                null,
                isFromCache,
                shouldDownloadRadar,
                LocalWeatherDataUseCase.WeatherDataType.SWELL,
                daysForGraph
            )
        
        val cameraParams = CameraParams(true, 5000.0, false)
        
        // With radar download the cameras call is skipped and an empty pair fills the cameras
        // side, keeping the Pair(result, Pair(list, list)) shape that showWeatherResult unpacks.
        val combined = if (shouldDownloadRadar) {
            val weatherSingle = weatherDataUseCase.execute(params)
            weatherSingle.map { result -> Pair(result, Pair(emptyList<Any>(), emptyList<Any>())) }
        } else {
            val weatherSingle = weatherDataUseCase.execute(params)
            val camerasSingle = cameraUseCase.fetchCameras(cameraParams)
            // zipWith waits for both sources and emits one pair; if either fails, the whole load
            // goes to the error callback.
            weatherSingle.zipWith(camerasSingle) { result, cameras -> Pair(result, cameras) }
        }

        // The work subscribes on Schedulers.io() and results arrive on the constructor's scheduler.
        val disposable = combined
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { showWeatherResult(isFromCache, it) },
                { SwellPresenterCallback(this, 8)(it) }
            )

        disposeBag.disposables.add(disposable)
    }

    fun loadSwellData(
        locationProvider: LocationProvider,
        weather: Weather?,
        reset: Boolean?
    ) {
        if (paused) {
            return
        }

        val location = locationProvider.currentLocation
        // A null current location compares unequal to any stored id, so it counts as a change and
        // stores -1.
        val locationChanged = location?.id != lastLocationId

        if (locationChanged) {
            lastLocationId = locationProvider.currentLocation?.id ?: -1
        }

        val isPremium = SubscriptionStatus.isPremiumAccount()
        // Default graphs count only for premium accounts with a saved Swell key, and
        // defaultChanged can be true only when they count.
        val hasDefaultGraphs = isPremium && preferences.contains(DefaultGraphs.defaultGraphsKey("Swell"))
        val defaultChanged = hasDefaultGraphs &&
            preferences.getBoolean(DefaultGraphs.defaultGraphsChangedKey("Swell"), false)

        // The rate limit applies only to a plain reload: saved and unchanged defaults, the same
        // location, and a null reset as showWeatherResult passes.
        if (hasDefaultGraphs && !defaultChanged && !locationChanged && reset == null) {
            val paramChanged = preferences.getBoolean("pref_measurement_preference_change", false)
            // The measurement flag is read and then cleared, so a unit change lets exactly one
            // fetch past the limit.
            preferences.putBoolean("pref_measurement_preference_change", false)

            val now = SystemClock.elapsedRealtime()
            // Example: after a fetch at 50000 and with refreshIntervalMillis above 4000, a call at
            // 54000 with no unit change returns early.
            val withinRateLimit = !paramChanged && now - lastFetchMillis < refreshIntervalMillis
            if (withinRateLimit) {
                return
            }

            lastFetchMillis = now
        }

        // A location change with saved defaults delays the fetch by retryLimit milliseconds on the
        // io scheduler, then runs fetchGraphs on the main thread. The spinner is cleared when the
        // timer ends or is disposed.
        if (hasDefaultGraphs && locationChanged) {
            val observer = CallbackCompletableObserver(
                Action { fetchGraphs(locationProvider, weather, hasDefaultGraphs, reset) }
            )
            Completable.timer(retryLimit.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
                .doOnSubscribe { SwellPresenterCallback(this, 9)(it) }
                .doOnError { SwellPresenterCallback(this, 0)(it) }
                .doAfterTerminate { view?.setRefreshing(false) }
                .doOnDispose { view?.setRefreshing(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            // Adding the observer lets disposing the bag cancel a pending delayed fetch.
            disposeBag.disposables.add(observer)
        } else {
            fetchGraphs(locationProvider, weather, hasDefaultGraphs, reset)
        }
    }

    fun fetchGraphs(
        locationProvider: LocationProvider,
        weather: Weather?,
        hasDefaultGraphs: Boolean,
        reset: Boolean?
    ) {
        // The spinner goes on before the request; doAfterTerminate and doOnDispose turn it off
        // after success, error or cancellation.
        view?.setRefreshing(true)
        // Existing graphs are sent only when weather is given; a null part, or a null current
        // location, throws NullPointerException from requireNonNull.
        val existingGraphs = weather?.let {
            val inputGraph = InputExistingGraphs(
                Objects.requireNonNull(it.forecastGraphs),
                Objects.requireNonNull(it.observationalGraphs),
                Objects.requireNonNull(it.forecasts.sunrisesunsetForecast),
                Objects.requireNonNull(locationProvider.currentLocation)!!,
                units
            )
            inputGraph
        }

        val params =
            FetchGraphDataParams(
                hasDefaultGraphs,
                "Swell",
                Objects.requireNonNull(locationProvider.currentLocation)!!,
                SubscriptionStatus.isPremiumAccount(),
                existingGraphs,
                graphResult,
                reset,
                null,
                false,
                false,
                showDetails
            )

        fetchGraphDataUseCase
            .fetchGraphData(params)
            .observeOn(scheduler)
            .doOnError { SwellPresenterCallback(this, 1)(it) }
            .doAfterTerminate { view?.setRefreshing(false) }
            .doOnDispose { view?.setRefreshing(false) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { SwellPresenterCallback(this, 2)(it) },
                { SwellPresenterCallback(this, 3)(it) }
            )
            .also { disposeBag.disposables.add(it) }
    }

    /**
     * Shows a loaded weather result (the body of the merged lambda unnamed/WeatherDataUpdater
     * for this screen).
     */
    private fun showWeatherResult(showLoading: Boolean, weatherAndCameras: Any?) {
        // Expects Pair(WeatherResult, Pair(List of CameraUiModel, ...)) as built in
        // loadWeatherData; any other shape fails one of the casts.
        val presenter = this
        val pair = weatherAndCameras as Pair<*, *>
        val result = pair.first as WeatherResult
        val camerasList = (pair.second as Pair<*, *>).first as List<*>
        // Only SURF cameras reach the view, and the list may be empty.
        val surfCameras = camerasList.filter { (it as CameraUiModel).cameraType == CameraType.SURF }
        // State is updated before the view call, so the graph fetch that follows reads the new
        // weather, units and offline flag.
        presenter.units = result.units
        presenter.showDetails = result.isOfflineData
        presenter.weather = result.weather
        val swellHeightForecastGraphGraph = SwellHeightGraphModelConverter.toGraph(result.weather.forecastGraphs.swellHeightForecastGraph)
        val swellPeriodForecastGraphGraph = SwellPeriodGraphModelConverter.toGraph(result.weather.forecastGraphs.swellPeriodForecastGraph)
        presenter.view?.showSwellGraphs(swellHeightForecastGraphGraph,
            swellPeriodForecastGraphGraph,
            result.weather.forecasts.sunrisesunsetForecast,
            result.units,
            ArrayList(surfCameras),
            result.isOfflineData,
            result.lastUpdateTime)

        // showLoading carries the isFromCache argument, so only cached loads show the indicator
        // here.
        if (showLoading) {
            presenter.view?.showLoading()
        }
        presenter.trackWeatherProperties(result.weather, result.units)

        // As on the rainfall screen, only premium accounts with a saved "Swell" graph key
        // pass null weather.
        val customLocalGraphExists = if (SubscriptionStatus.isPremiumAccount()) {
            presenter.preferences.contains(DefaultGraphs.defaultGraphsKey("Swell"))
        } else {
            false
        }
        // Graph loading follows only when both converted graphs are non-null, and passes a null
        // reset, so the rate limit in loadSwellData applies.
        if (swellHeightForecastGraphGraph != null && swellPeriodForecastGraphGraph != null) {
            presenter.loadSwellData(
                presenter.locationProvider,
                if (customLocalGraphExists) null else presenter.weather,
                null,
            )
        }
    }

    /** Stores the chosen location as the last viewed one. */
    fun saveLocation(location: au.com.alnelin.common.model.Location) {
        // Takes the app's common Location model, not the API Location used elsewhere in this
        // presenter.
        localRepository.saveLocation(location)
    }
}
