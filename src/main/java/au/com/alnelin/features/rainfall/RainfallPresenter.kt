/*
 * Drives the rainfall screen by loading weather (alone, or zipped with camera results), drawing
 * it, then fetching graphs whose result is drawn and also feeds any loaded river stations. Loads
 * run in this order: loadWeatherData, then onWeatherDataReceived, then refreshGraphs, then
 * loadGraphs (either directly or after a timer that resets default graphs), then onGraphsReceived.
 * State is shared through fields: weather and units from a weather load are reused by later
 * refreshes and graph loads, graphResult is fed into the next fetch and into showRivers, and
 * several timestamps throttle refreshes. River stations may arrive before or after graphs and are
 * drawn once both exist. Every subscription is added to disposeBag; all except the reset timer
 * deliver on scheduler, while the timer delivers on the Android main thread.
 */
package au.com.alnelin.features.rainfall

import android.os.SystemClock

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.camera.usecase.CameraParams
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.camera.usecase.CameraUseCase
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.graphs.model.RiverGraphResult
import au.com.alnelin.features.graphs.usecase.FetchGraphDataParams
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.graphs.usecase.InputExistingGraphs
import au.com.alnelin.features.rainfall.usecase.FetchRiverStationGraphsUseCase
import au.com.alnelin.features.rainfall.usecase.FetchRiverStationsUseCase
import au.com.alnelin.features.usecase.GetSunriseSunsetEntriesUseCase
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherInformationUseCase

import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.Location
import com.alnelin.api.models.riverlevel.RiverHeightModel
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.Observational

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers

import java.util.Objects
import java.util.concurrent.TimeUnit

class RainfallPresenter(
    scheduler: Scheduler,
    val weatherInformationUseCase: WeatherInformationUseCase,
    private val weatherDataUseCase: WeatherDataUseCase,
    private val locationProvider: LocationProvider,
    private val defaults: Defaults,
    private val preferenceService: PreferenceService,
    private val localRepository: ILocalRepository,
    private val fetchGraphDataUseCase: FetchGraphDataUseCase,
    private val resetDefaultGraphUseCase: ResetDefaultGraphUseCase,
    private val fetchRiverStationsUseCase: FetchRiverStationsUseCase,
    private val fetchRiverStationGraphsUseCase: FetchRiverStationGraphsUseCase,
    private val getSunriseSunsetEntriesUseCase: GetSunriseSunsetEntriesUseCase,
    private val cameraUseCase: CameraUseCase
) : BasePresenter<RainfallView>(scheduler, "rainfall", ForecastType.RAINFALL, locationProvider = locationProvider, origin = "location") {
    /**
     * The last graph fetch result; it is sent back as result in the next FetchGraphDataParams and
     * is used to draw river stations that arrive later.
     */
    private var graphResult: GraphResult? = null
    /**
     * The last weather received; refreshIfDue and refreshQuietlyIfDue pass it on so loadGraphs can
     * build existing graphs from it.
     */
    private var weather: Weather? = null

    /**
     * While true, refreshGraphs returns at once, so neither the reset timer nor a graph fetch
     * starts.
     */
    @JvmField internal var paused = false
    /**
     * Set when the location-change timer completes and cleared if that timer is disposed;
     * loadGraphs reads it once as forceRefresh and then clears it, so only the first load after a
     * reset forces a refresh.
     */
    private var refreshing = false
    /**
     * Null until a weather or graph result arrives; whichever arrived last wins, and that value
     * goes into existing graphs and to tracking.
     */
    private var units: Units?
    private var lastRefreshTime: Long = 0
    /**
     * Kept apart from lastRefreshTime so that loud and quiet refreshes are throttled
     * independently.
     */
    private var lastSilentRefreshTime: Long = 0
    /**
     * The start of the throttle window for unchanged default graphs; at zero, the first check
     * passes once elapsedRealtime exceeds refreshIntervalMillis.
     */
    private var lastMeasurementCheckTime: Long = 0
    /**
     * -1 means no location has been seen yet, so the first refreshGraphs counts as a location
     * change unless a location id is itself -1.
     */
    private var lastLocationId = -1

    init {
        units = null
    }

    /**
     * Resets the Rainfall default graphs on io; on success it sets the changed flag, which makes
     * refreshGraphs skip its interval throttle. Failures show their message, or an empty string if
     * there is none.
     */
    fun resetDefaultGraph() {
        disposeBag.addObservable(
            resetDefaultGraphUseCase.execute("Rainfall")
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    preferenceService.putBoolean(
                        DefaultGraphs.defaultGraphsChangedKey("Rainfall"),
                        true
                    )
                }, { view?.showError(it.message.orEmpty()) })
        )
    }

    fun refreshIfDue() {
        val now = SystemClock.elapsedRealtime()
        // Returns when fewer than initialDelayMillis have passed since the last loud refresh; the
        // time is recorded only after a refresh has started.
        if (now - lastRefreshTime < initialDelayMillis) return
        // Because true is non-null, refreshGraphs never applies its default-graph interval
        // throttle to this call.
        refreshGraphs(locationProvider, weather, true)
        lastRefreshTime = now
    }

    fun refreshQuietlyIfDue() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastSilentRefreshTime < initialDelayMillis) return
        // Uses the same throttle with its own timestamp; false is also non-null, so only the
        // scrollLeft value differs from refreshIfDue.
        refreshGraphs(locationProvider, weather, false)
        lastSilentRefreshTime = now
    }

    /**
     * showLoading sets the request's force flag and also chooses the source: true loads weather
     * alone, while false zips weather with cameras.
     */
    fun loadWeatherData(location: Location, startDate: String, weatherType: Int, useCachedTidesForecastDays: Boolean, showLoading: Boolean) {
        val view = view
        // Any loading indicator is hidden before the request starts; onWeatherDataReceived may
        // show it again after drawing.
        if (view is BaseLoadingView) {
            (view as BaseLoadingView?)?.hideLoading()
        }
        // weatherType is passed as the number of graph days.
        val useCases = WeatherDataParams(location, startDate, isForce = showLoading, noOfDaysForGraph = weatherType)
        // The second value holds the camera result and is only present when cameras were fetched too
        val observable: Observable<Pair<WeatherResult, Any?>> =
            if (showLoading) {
                weatherDataUseCase.execute(useCases)
                    .map { weather -> Pair<WeatherResult, Any?>(weather, null) }
            } else {
                val weatherObservable = weatherDataUseCase.execute(useCases)
                val cameraParams = CameraParams(true, 10000.0, false)
                // zipWith emits only once both weather and cameras have emitted, pairing them in
                // order, so a camera failure fails the whole load.
                weatherObservable
                    .zipWith(
                        cameraUseCase.fetchCameras(cameraParams),
                        BiFunction<WeatherResult, Any, Pair<WeatherResult, Any?>> { first, second -> Pair(first, second) }
                    )
            }
        disposeBag.addObservable(
            observable.observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // For example, with ten cameras of which eight are FLOOD, the first six FLOOD
                    // cameras are kept; when there is no camera result, the list becomes empty.
                    result: Pair<WeatherResult, Any?> ->
                        // The camera use case's pair; up to six flood cameras go to the view as the
                        // table's points.
                        floodCameras = ((result.second as Pair<*, *>?)?.first as List<*>?).orEmpty()
                            .filter { (it as CameraUiModel).cameraType == CameraType.FLOOD }.take(6)
                        // Units are stored before onWeatherDataReceived runs, because it reads
                        // them for the view and for the units!! tracking call.
                        units = result.first.units
                        // A null second value means weather was loaded alone, which
                        // onWeatherDataReceived treats as a loading refresh.
                        onWeatherDataReceived(
                            result.first.weather,
                            useCachedTidesForecastDays,
                            result.second == null
                        )
                }, { this.view?.showError(it.message.orEmpty()) })
        )
    }

    /** Shows the last river stations with a graph result's sunrise entries and units. */
    private var showRivers: ((GraphResult) -> Unit)? = null

    /**
     * Stations are shown with the graph result, at once if it exists, else when it arrives. Errors
     * are only printed. Nothing is subscribed while there is no current location.
     */
    fun loadRiverStations(key: String) {
        // A new list is made on each call, so stations from earlier calls are not mixed in.
        val riverStationItems: MutableList<RiverHeightModel> = ArrayList()
        // Stations are fetched first and then their graphs for key; the two are paired so the
        // subscriber receives both.
        locationProvider.currentLocation?.let { fetchRiverStationsUseCase.fetchRiverStations(it) }
            ?.flatMap { stations -> fetchRiverStationGraphsUseCase.fetchRiverStationGraphs(stations, key).map { stations to it } }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(scheduler)
            ?.subscribe(
                { (riverStations, riverGraphs) ->
                    riverStationItems.addAll(riverStations)
                    // Each success replaces the display function, and each invocation hands the
                    // view fresh copies of both lists.
                    showRivers = { graphResult ->
                        view?.showRiverGraph(RiverGraphResult(ArrayList(riverGraphs), ArrayList(riverStationItems), graphResult.forecast ?: Forecast<Any>(), key, unit = graphResult.units?.riverHeight))
                    }
                    // Draws at once only if a graph result already exists; otherwise
                    // onGraphsReceived invokes showRivers later.
                    graphResult?.let { showRivers?.invoke(it) }
                },
                {
                    // Errors are only printed: the view is not told, and showRivers keeps its
                    // previous value.
                    it.printStackTrace()
                }
            )
            ?.let { disposeBag.addObservable(it) }
    }

    /**
     * isForce null marks the automatic refresh after weather arrives, and it is the only case
     * throttled here; isForce is also forwarded as scrollLeft. A current location is required, and
     * a null one throws.
     */
    fun refreshGraphs(locationProvider: LocationProvider, weather: Weather?, isForce: Boolean?) {
        if (paused) return
        var locationChanged = false
        // The new id is recorded, so only the first refresh at a new location sees the change.
        if (locationProvider.currentLocation!!.id != lastLocationId) {
            lastLocationId = locationProvider.currentLocation!!.id
            locationChanged = true
        }
        val isPremiumAccount = SubscriptionStatus.isPremiumAccount()
        // Default graphs count only for premium accounts that have a saved Rainfall default graphs
        // key.
        val defaultGraphsExist = isPremiumAccount && preferenceService.contains(DefaultGraphs.defaultGraphsKey("Rainfall"))
        val defGraphsChangedNotify = defaultGraphsExist && preferenceService.getBoolean(DefaultGraphs.defaultGraphsChangedKey("Rainfall"), false)
        // Unchanged default graphs are only reloaded after a units change or once the refresh interval has passed
        if (defaultGraphsExist && !defGraphsChangedNotify && !locationChanged && isForce == null) {
            // The units-change flag is read and cleared together, so one change forces only one
            // reload.
            val changed =
                preferenceService.getBoolean("pref_measurement_preference_change", false)
            preferenceService.putBoolean("pref_measurement_preference_change", false)
            val now = SystemClock.elapsedRealtime()
            // For example, with refreshIntervalMillis at 60000 and the last check at 100000, a
            // call at 130000 returns while a call at 170000 proceeds.
            if (!changed && now - lastMeasurementCheckTime < refreshIntervalMillis) {
                return
            }
            // The window restarts only when a reload goes ahead.
            lastMeasurementCheckTime = now
        }
        // A new location with default graphs first resets them, then waits retryLimit milliseconds
        // on io, then loads on the main thread with refreshing set.
        if (defaultGraphsExist && locationChanged) {
            // doOnSubscribe starts the reset as the timer starts, but the reset runs on its own
            // subscription and the timer does not wait for it. The observer is added to disposeBag
            // before subscribing.
            Completable.timer(retryLimit.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
                .doOnSubscribe { resetDefaultGraph() }
                .doOnError { view?.showError(it.message.orEmpty()); true }
                .doOnComplete { refreshing = true }
                .doOnDispose { refreshing = false }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CallbackCompletableObserver(
                        {loadGraphs(locationProvider, weather, defaultGraphsExist, isForce) }
                    ).also { disposeBag.addObservable(it) }
                )
        } else {
            // Without a location change, graphs load right away on the calling thread.
            loadGraphs(locationProvider, weather, defaultGraphsExist, isForce)
        }
    }

    /**
     * Shows loading, builds the fetch parameters and subscribes; loading is cleared on error, on
     * termination or on disposal.
     */
    @JvmName("loadGraphs")
    internal fun loadGraphs(locationProvider: LocationProvider, weather: Weather?, defaultGraphsExist: Boolean, isForce: Boolean?) {
        view?.setLoading(true)
        // Existing graphs are built only from a given weather, which then needs forecasts with
        // sunrise and sunset data plus a current location, or requireNonNull throws.
        val weatherObservational: InputExistingGraphs? = if (weather != null) {
            InputExistingGraphs(
                Objects.requireNonNull(weather.forecastGraphs),
                Objects.requireNonNull(weather.observationalGraphs),
                Objects.requireNonNull(weather.forecasts?.sunrisesunsetForecast)!!,
                Objects.requireNonNull(locationProvider.currentLocation)!!,
                units
            )
        } else {
            null
        }
        // fetchAll follows defaultGraphsExist, and the previous graphResult is passed along with
        // it.
        val params =
            FetchGraphDataParams(
                fetchAll = defaultGraphsExist,
                category = "Rainfall",
                location = Objects.requireNonNull(locationProvider.currentLocation)!!,
                isSubscribedToPremium = SubscriptionStatus.isPremiumAccount(),
                existingGraphs = weatherObservational,
                result = graphResult,
                scrollLeft = isForce,
                jtdParams = null,
                fromCache = false,
                forceRefresh = refreshing,
                getSunriseSunsetData = false
            )
        // Cleared right after being read into params, so later loads do not force a refresh.
        refreshing = false
        // Results are observed on scheduler and go to onGraphsReceived; errors show their message.
        disposeBag.addObservable(
            fetchGraphDataUseCase.fetchGraphData(params)
                .observeOn(scheduler)
                .doOnError({ view?.setLoading(false) })
                .doAfterTerminate({ view?.setLoading(false) })
                .doOnDispose({ view?.setLoading(false) })
                .subscribeOn(Schedulers.io())
                .subscribe({ onGraphsReceived(it) }, { view?.showError(it.message.orEmpty()) })
        )
    }

    /**
     * showLoading is true when weather was loaded without cameras.
     */
    private fun onWeatherDataReceived(weather: Weather, useCachedTidesForecastDays: Boolean, showLoading: Boolean) {
        this.weather = weather
        val weatherInformationUseCase = weatherInformationUseCase.getWeatherInformation(weather, useCachedTidesForecastDays, units)
        // isFromCacheData is the inverse of showLoading. The last argument is the current time in
        // epoch seconds (1700000000500 ms gives 1700000000), or null when the observation has no
        // local measurement time.
        view?.showWeatherData(
            weatherInformationUseCase.observational,
            weatherInformationUseCase.forecast,
            weatherInformationUseCase.forecastGraph,
            weatherInformationUseCase.observationalGraph,
            weatherInformationUseCase.sunriseSunsetForecast,
            weatherInformationUseCase.tablePoints,
            weatherInformationUseCase.units,
            defaults.inlineMapDataForRainfall,
            !showLoading,
            if (weatherInformationUseCase.observational?.measurementTimeLocal == null) null else System.currentTimeMillis() / 1000
        )
        // The loading indicator is shown only after the data has been drawn.
        if (showLoading) {
            view?.showLoading()
        }
        // units!! needs units from this weather; a null value throws here, before graphs refresh.
        trackWeatherProperties(weather, units!!)
        // This is the same premium-and-key test as defaultGraphsExist in refreshGraphs.
        val customLocalGraphExists = SubscriptionStatus.isPremiumAccount() &&
            preferenceService.contains(DefaultGraphs.defaultGraphsKey("Rainfall"))
        // When custom graphs exist the weather is withheld, so loadGraphs builds no existing
        // graphs from it; a null isForce applies the interval throttle.
        refreshGraphs(locationProvider, if (customLocalGraphExists) null else weather, null)
    }

    /** The flood cameras that came with the last weather, up to six. */
    private var floodCameras: List<*> = emptyList<Any>()

    /**
     * The rainfall screen's parts of a weather in the given units, with the flood cameras that came
     * with it as the table's points.
     */
    private fun WeatherInformationUseCase.getWeatherInformation(weather: Weather, useCachedTidesForecastDays: Boolean, units: Units?) =
        WeatherInformation(
            weather.observational,
            weather.forecasts.rainfallForecast,
            weather.forecastGraphs.rainfallprobabilityForecastGraph,
            weather.observationalGraphs.rainfallObservationalGraph,
            weather.forecasts.sunrisesunsetForecast,
            floodCameras,
            units
        )

    /** What getWeatherInformation hands the view. */
    private class WeatherInformation(
        val observational: Observational?,
        val forecast: Forecast<*>?,
        val forecastGraph: ForecastGraph<*>?,
        val observationalGraph: ObservationalGraph<*>?,
        val sunriseSunsetForecast: Forecast<*>?,
        val tablePoints: List<*>?,
        val units: Units?
    )

    /**
     * Stores the result for the next fetch and replaces units with the graph result's units before
     * drawing.
     */
    private fun onGraphsReceived(graphResult: GraphResult) {
        this.graphResult = graphResult
        units = graphResult.units
        view?.showGraphResult(graphResult)
        // Draws river stations only if they have already loaded.
        showRivers?.invoke(graphResult)
    }
}
