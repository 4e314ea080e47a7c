/*
 * Loads wind weather for a location and graph data for the wind screen through RxJava use cases,
 * running the work on the io scheduler and delivering results on the injected scheduler to a
 * WindView. updateWeatherData stores the fetched weather and units, then asks
 * refreshGraphsIfNeeded whether graphs must be fetched. forceRefresh and softRefresh go through
 * the same check, each throttled by its own elapsed-time stamp. The paused flag, the last location
 * id and the last graph result are shared by these paths: paused blocks view updates, the location
 * id decides delays and skips, and each graph fetch gets the previous result. Every subscription
 * is added to disposeBag.
 */
package au.com.alnelin.features.wind

import android.os.SystemClock
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.graphs.usecase.FetchGraphDataParams
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.graphs.usecase.InputExistingGraphs
import au.com.alnelin.features.usecase.ResetDefaultGraphUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.usecase.WindInformationParams
import au.com.alnelin.features.usecase.WindInformationUseCase
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.Weather
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import unnamed.WindPresenterHandler

class WindPresenter
@Inject
constructor(
        @Named("scheduler") scheduler: Scheduler,
        private val windInformationUseCase: WindInformationUseCase,
        private val weatherDataUseCase: WeatherDataUseCase,
        internal val locationProvider: LocationProvider,
        internal val preferenceService: PreferenceService,
        internal val localRepository: ILocalRepository,
        val resetDefaultGraphUseCase: ResetDefaultGraphUseCase,
        private val fetchGraphDataUseCase: FetchGraphDataUseCase) : BasePresenter<WindView>(
        scheduler, "wind", ForecastType.WIND, locationProvider = locationProvider, origin = "location"
) {

    // The last units and weather loaded by updateWeatherData; weather is handed to each graph
    // refresh and is still null before the first load.
    var units: Units? = null
    var weather: Weather? = null

    // These stamps come from SystemClock.elapsedRealtime, which counts from boot and ignores
    // wall-clock changes. Because they start at 0, the first forced or soft refresh passes the
    // throttle unless the device has been up for less than initialDelayMillis.
    private var lastForcedRefreshMillis: Long = 0
    private var lastSoftRefreshMillis: Long = 0
    // Set only when a default-graph skip is let through. Later calls with no location or
    // default-graph change are then skipped until refreshIntervalMillis has passed since this
    // stamp.
    private var lastGraphUpdateMillis: Long = 0
    // While true, loaded data and graph results are still stored but not shown, and
    // refreshGraphsIfNeeded does nothing.
    var paused: Boolean = false
    var isOfflineData = false
    // The most recent graph result; each fetch passes it back to the use case in its params.
    var graphResult: GraphResult? = null
    // Passed to every graph fetch as the last parameter.
    var graphsExpanded = false
    // A load is no graph scroll: "forced" stays null, so the graphs are fetched from their start.
    fun updateWeatherData(location: Location, updateTimeUtc: String?, forecastDay: Int, isRefresh: Boolean, forceReload: Boolean) {
        view?.hideLoading()
        val input = WeatherDataParams(
                location,
                updateTimeUtc,
                null,
                isRefresh,
                forceReload,
                null,
                forecastDay)
        // The use case runs on the io scheduler, and its result is delivered on the injected
        // scheduler.
        val observable = weatherDataUseCase.execute(input)
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())

        val disposable = observable
                .subscribe(
                        { weatherData ->
                            this.weather = weatherData.weather
                            this.units = weatherData.units
                            // Weather and units are saved before the paused check, so this refresh
                            // and later scroll refreshes use the newest data. With forced null,
                            // the default-graph rules may skip this refresh.
                            refreshGraphsIfNeeded(locationProvider, weather, null)

                            if (paused) return@subscribe
                            // isRefresh reaches the view as its isForce flag, and no timestamp is
                            // given.
                            view?.showWeatherData(weatherData.weather.observational,
                                    weatherData.weather.forecasts.windForecast,
                                    weatherData.weather.forecastGraphs.windForecastGraph,
                                    weatherData.weather.observationalGraphs.windObservationalGraph,
                                    weatherData.weather.forecasts.sunrisesunsetForecast, weatherData.units, isRefresh, null)
                        }, { view?.showError(it) }
                )

        // Adding it to disposeBag lets clearing the bag cancel a load that is still running.
        disposeBag.disposables.add(disposable)
    }

    fun forceRefresh() {
        val now = SystemClock.elapsedRealtime()
        // Calls closer together than initialDelayMillis are dropped and do not move the stamp. For
        // example, with a delay of 1000, a last call at 5000 and a new call at 5600, the new call
        // returns here, while a call at 6000 proceeds.
        if (now - lastForcedRefreshMillis < initialDelayMillis) {
            return
        }

        // true is non-null, so the default-graph skip in refreshGraphsIfNeeded never applies.
        refreshGraphsIfNeeded(locationProvider, weather, true)
        lastForcedRefreshMillis = now
    }

    fun softRefresh() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastSoftRefreshMillis < initialDelayMillis) {
            return
        }
        // Same throttle with its own stamp. false is also non-null, so it bypasses the
        // default-graph skip, but the use case receives false instead of true.
        refreshGraphsIfNeeded(locationProvider, weather, false)
        lastSoftRefreshMillis = now
    }

    // -1 means no location has been seen yet; a null current location also stores -1.
    private var lastLocationId = -1

    fun refreshGraphsIfNeeded(locationProvider: LocationProvider, weather: Weather?, forced: Boolean?) {
        if (paused) {
            return
        }

        val location = locationProvider.currentLocation
        // A null current location gives a null id, which never equals an Int, so it counts as
        // changed on every call.
        val locationChanged = location?.id != lastLocationId
        if (locationChanged) {
            // update last location
            lastLocationId = locationProvider.currentLocation?.id ?: -1
        }

        // don't fetch if user has default graphs and location has not changed
        val hasDefaultGraph = SubscriptionStatus.isPremiumAccount() && preferenceService.contains(DefaultGraphs.defaultGraphsKey("Wind"))
        val defaultGraphChanged = if (hasDefaultGraph) preferenceService.getBoolean(DefaultGraphs.defaultGraphsChangedKey("Wind"), false) else false
        // The skip check applies only when nothing is new: default graphs unchanged, same location
        // and no scroll (forced null).
        if (hasDefaultGraph && !defaultGraphChanged && !locationChanged && forced == null) {
            // The measurement flag is read and reset here, so one unit change lets one skipped
            // refresh through; outside this branch the flag stays set.
            val hasGraphMeasurementChanged = preferenceService.getBoolean("pref_measurement_preference_change", false)
            preferenceService.putBoolean("pref_measurement_preference_change", false)

            // if measurement, don't ignore updates
            val now = SystemClock.elapsedRealtime()
            // Otherwise these refreshes are let through at most once per refreshIntervalMillis.
            if (hasGraphMeasurementChanged || now - lastGraphUpdateMillis >= refreshIntervalMillis) {
                lastGraphUpdateMillis = now
            } else {
                return
            }
        }


        // When default graphs exist and the location changed, the fetch waits for a timer of
        // retryLimit milliseconds on the io scheduler, then runs on the main thread. The graphs
        // show as loading during the wait.
        if (hasDefaultGraph && locationChanged) {
            val callbackScheduler = Completable.timer(retryLimit.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
            val completable = callbackScheduler.doOnSubscribe { view?.setGraphsLoading(true) }
                    .doOnError { view?.setGraphsLoading(false) }
                    .doAfterTerminate { view?.setGraphsLoading(false) }
                    .doOnDispose { view?.setGraphsLoading(false) }
                    .observeOn(AndroidSchedulers.mainThread())
            val observer = CallbackCompletableObserver(Action { fetchGraphData(locationProvider, weather, hasDefaultGraph, forced) })
            completable.subscribe(observer)
            // The observer is itself a disposable, so clearing disposeBag cancels a delayed fetch
            // before it starts.
            disposeBag.disposables.add(observer)
            return
        }

        // All other cases fetch at once.
        fetchGraphData(locationProvider, weather, hasDefaultGraph, forced)
    }

    fun fetchGraphData(locationProvider: LocationProvider, weather: Weather?, defaultGraphExists: Boolean, forced: Boolean?) {
        view?.setGraphsLoading(true)
        // With no weather loaded, graphs is null and the use case gets no existing graphs.
        // Otherwise the loaded graphs, the sunrise-sunset forecast, the current location and the
        // units are bundled.
        val graphs = weather?.let {
            InputExistingGraphs(
                    Objects.requireNonNull(it.forecastGraphs),
                    Objects.requireNonNull(it.observationalGraphs),
                    Objects.requireNonNull(it.forecasts.sunrisesunsetForecast),
                    Objects.requireNonNull(locationProvider.currentLocation)!!,
                    units)
        }
        // Carries the previous graphResult and the forced flag, so a scroll refresh (true or
        // false) is told apart from a load (null).
        val params = FetchGraphDataParams(
                defaultGraphExists,
                "Wind",
                Objects.requireNonNull(locationProvider.currentLocation)!!,
                SubscriptionStatus.isPremiumAccount(),
                graphs,
                graphResult,
                forced,
                null,
                false,
                false,
                graphsExpanded)
        // Loading is cleared on error, on completion and on dispose.
        val disposable = fetchGraphDataUseCase.fetchGraphData(params)
                .observeOn(scheduler)
                .doOnError { view?.setGraphsLoading(false) }
                .doAfterTerminate { view?.setGraphsLoading(false) }
                .doOnDispose { view?.setGraphsLoading(false) }
                .subscribeOn(Schedulers.io())
                .subscribe({ graphResult ->
                    this.graphResult = graphResult
                    // The result is stored even while paused; only showing it is skipped.
                    if (paused) return@subscribe
                    view?.showGraphs(graphResult)
                }, { error -> view?.showError(error.message.toString()) })

        disposeBag.disposables.add(disposable)
    }

    fun loadWindInformation(location: Location) {
        view?.hideLoading()
        // The tap is tracked before the use case is called, even if the use case then returns
        // null.
        trackEvent(AnalyticsEvent.TAP_INFO_EVENT)
        val input = WindInformationParams(
                location.id,
                arrayOf(WeatherType.WIND),
                arrayOf(GraphKeyType.WIND))
        // A null from the use case ends the call with nothing subscribed.
        val observable = (windInformationUseCase.execute(input) ?: return)
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())

        val disposable = observable
                .subscribe({ WindPresenterHandler(this, 3)(it) }
                ) { WindPresenterHandler(this, 4)(it) }

        disposeBag.disposables.add(disposable)
    }
}
