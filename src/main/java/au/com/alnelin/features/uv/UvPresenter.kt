/*
 * Loads UV forecast data and UV graphs for the current location and pushes them to a UvView.
 * loadWeatherData runs the weather use case off the main thread and hands each result to
 * showWeatherResult, which stores weather and units, shows the forecast and then calls
 * refreshGraphs. refreshGraphs weighs subscription status, saved default graphs, location changes
 * and elapsed time to decide whether and when fetchGraphData runs. fetchGraphData feeds the
 * previous graphResult and forceRefresh into the graph use case and keeps the new result; every
 * subscription goes into disposeBag.
 */
package au.com.alnelin.features.uv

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
import au.com.alnelin.features.usecase.WeatherInformationUseCase

import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.Weather

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Objects
import java.util.concurrent.TimeUnit

import au.com.alnelin.common.model.WeatherResult

class UvPresenter(
        scheduler: Scheduler,
        val weatherInformationUseCase: WeatherInformationUseCase,
        val weatherDataUseCase: WeatherDataUseCase,
        @JvmField val locationProvider: LocationProvider,
        val preferenceService: PreferenceService,
        val localRepository: ILocalRepository

        , val resetDefaultGraphUseCase: ResetDefaultGraphUseCase
        , val fetchGraphDataUseCase: FetchGraphDataUseCase
) : BasePresenter<UvView>(scheduler, "uv", ForecastType.UV, locationProvider = locationProvider, origin = "location") {
    /**
     * Work runs on the computation scheduler and results arrive on the presenter's scheduler.
     * isUserCheck is both the request's force flag and, in showWeatherResult, the signal to show
     * loading again after the forecast is displayed.
     */
    fun loadWeatherData(location: Location
                        , currentTime: String? = null, daysCount: Int = 0, isUserCheck: Boolean, loadOfflineData: Boolean) {
        view?.hideLoading()
        val params = WeatherDataParams(location = location
                , startDate = currentTime,
                noOfDaysForGraph = daysCount, isForce = isUserCheck, loadOfflineData = loadOfflineData)
        (weatherDataUseCase.execute(params).observeOn(scheduler).subscribeOn(Schedulers.computation())).subscribe(
                { showWeatherResult(isUserCheck, it) },
                { throwable ->
                    view?.showError(throwable.message ?: "Unable to load forecast data..")
                }
        ).also {
            disposeBag.disposables.add(it)
        }
    }

    fun refreshGraphs(locationProvider: LocationProvider, weather: Weather?, reloadGraphAPI: Boolean? = null) {
        // Does nothing while loadingDisabled is set.
        if (!loadingDisabled) {
            val action1 = "UV"
            var graphEnable = false
            var showDialog = false

            // lastLocationId starts at -1, so the first call counts as a location change unless
            // the location id is -1; a null currentLocation throws here.
            val same = locationProvider.currentLocation!!.id == lastLocationId

            if (!same) {
                lastLocationId = locationProvider.currentLocation!!.id
            }
            val premiumAccount = SubscriptionStatus.isPremiumAccount()
            // Graphs are enabled only for premium accounts with saved default UV graphs, and the
            // changed flag is read only in that case.
            if (premiumAccount && preferenceService.contains(DefaultGraphs.defaultGraphsKey(action1))) {
                graphEnable = true
            }
            if (graphEnable) {
                showDialog = preferenceService.getBoolean(DefaultGraphs.defaultGraphsChangedKey("UV"), false)
            }

            if (reloadGraphAPI == null && graphEnable && !showDialog && same) {
                // reloadGraphAPI == null means the call came from onResume instead of a location change,
                // so reload only after a measurement change or once the refresh interval has passed
                val onSharedPreferenceChanged = preferenceService.getBoolean(PREF_MEASUREMENT_PREFERENCE_CHANGE, false)
                // The flag is read and cleared together, so one measurement change forces exactly
                // one reload past the time check.
                preferenceService.putBoolean(PREF_MEASUREMENT_PREFERENCE_CHANGE, false)
                val subscribedTime = SystemClock.elapsedRealtime()
                // Example: with lastSubscribedTime 10000 and now 12000, 2000 ms have passed; if
                // refreshIntervalMillis is larger and no measurement change was flagged, the call
                // returns without fetching and lastSubscribedTime stays 10000.
                if (!onSharedPreferenceChanged && subscribedTime - lastSubscribedTime < refreshIntervalMillis) {
                    return
                }
                lastSubscribedTime = subscribedTime
            }
            // With graphs enabled, a location change waits initialDelayMillis while loading is
            // shown, then fetches on the main thread; disposing the timer first hides loading and
            // skips the fetch.
            if (graphEnable && !same) {
                // the location changed: load the graphs after a delay
                Completable.timer(initialDelayMillis.toLong(), TimeUnit.MILLISECONDS, Schedulers.computation())
                        .doOnSubscribe { view?.setLoading(true) }
                        .doOnError { view?.setLoading(false) }
                        .doAfterTerminate { view?.setLoading(false) }
                        .doOnDispose { view?.setLoading(false) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { fetchGraphData(locationProvider, weather, graphEnable, reloadGraphAPI) }
                        .also { d ->
                            disposeBag.disposables.add(d)
                        }
            } else fetchGraphData(locationProvider, weather, graphEnable, reloadGraphAPI)
        }
    }

    fun fetchGraphData(locationProvider: LocationProvider, weather: Weather?, graphEnable: Boolean, reloadGraphAPI: Boolean?) {
        view?.setLoading(true)
        // Existing graphs are built only when weather is given. A null graph list, sunrise
        // forecast or current location throws NullPointerException from requireNonNull before the
        // use case runs.
        val weather = weather?.let {
            InputExistingGraphs(Objects.requireNonNull(it.forecastGraphs)
                    , Objects.requireNonNull(it.observationalGraphs)
                    , Objects.requireNonNull(it.forecasts.sunrisesunsetForecast)
                    , location = Objects.requireNonNull(locationProvider.currentLocation)!!
                    , units)
        }
        val location = locationProvider.currentLocation
        val premiumAccount = SubscriptionStatus.isPremiumAccount()
        // The previous graphResult and the current forceRefresh are passed in, so each fetch sees
        // what the one before it produced.
        val param = FetchGraphDataParams(graphEnable, "UV", Objects.requireNonNull(location)!!
                , premiumAccount, weather, graphResult, reloadGraphAPI, null, false, forceRefresh, false)

        fetchGraphDataUseCase.fetchGraphData(param)
                .observeOn(scheduler)
                .doOnError {
                    view?.setLoading(false)
                }
                .doAfterTerminate {
                    view?.setLoading(false)
                    forceRefresh = false
                }
                .doOnDispose {
                    view?.setLoading(false)
                    forceRefresh = false

                }
                .subscribeOn(Schedulers.computation())
                .subscribe(
                        { graphResult ->
                            view?.showGraphs(graphResult)
                            this.graphResult = graphResult
                        },
                        { throwable ->
                            view?.showError(throwable.message
                                    ?: "Unable to get graph data."); forceRefresh = false
                            throwable.printStackTrace()
                        }
                )
                .also { disposeBag.disposables.add(it) }
    }

    /**
     * Set by showWeatherResult; the due-refresh methods pass this weather on to refreshGraphs.
     */
    @JvmField var weather: Weather? = null
    var units: Units? = null
    /**
     * These timestamps come from SystemClock.elapsedRealtime, so wall-clock changes do not affect
     * the throttling.
     */
    var lastRefreshTime: Long = 0L
    var lastForcedRefreshTime: Long = 0L
    var lastSubscribedTime  = 0L
    @JvmField var graphResult: GraphResult? = null

    /**
     * Set from the offline flag of each weather result and cleared when each graph fetch ends.
     */
    var forceRefresh = false
    var lastLocationId = -1

    @JvmField var loadingDisabled = false


    /**
     * Spaces calls by initialDelayMillis with its own timestamp, apart from refreshForecastIfDue;
     * for example, with initialDelayMillis 5000, a call 3000 ms after the last run does nothing.
     * Passing true skips the time throttle in refreshGraphs, which applies only to null.
     */
    fun refreshWeatherIfDue() {
        val currentRealtime = SystemClock.elapsedRealtime()
        if (currentRealtime - lastRefreshTime >= initialDelayMillis) {
            refreshGraphs(locationProvider, weather, true)
            lastRefreshTime = currentRealtime
        }
    }

    /**
     * Same spacing on a separate timestamp, but passes false, which also skips that throttle.
     */
    fun refreshForecastIfDue() {
        val currentRealtime = SystemClock.elapsedRealtime()
        if (currentRealtime - lastForcedRefreshTime >= initialDelayMillis) {
            refreshGraphs(locationProvider, weather, false)
            lastForcedRefreshTime = currentRealtime
        }
    }

    companion object {
        private const val PREF_MEASUREMENT_PREFERENCE_CHANGE = "pref_measurement_preference_change"
    }

    /**
     * Shows a loaded weather result (the body of the merged lambda unnamed/WeatherDataUpdater
     * for this screen).
     */
    private fun showWeatherResult(showLoading: Boolean, loaded: Any?) {
        val presenter = this
        // Here loaded is the WeatherResult itself, not a Pair.
        val result = loaded as WeatherResult
        // State is stored before the view is updated, so refreshGraphs below works with this
        // result's weather and units.
        presenter.units = result.units
        presenter.forceRefresh = result.isOfflineData
        presenter.weather = result.weather

        presenter.view?.showForecast(
            result.weather.forecasts.uvForecast,
            result.weather.forecastGraphs.uvForecastGraph,
            result.weather.forecasts.sunrisesunsetForecast,
            result.units,
            result.isOfflineData,
            result.lastUpdateTime
        )
        if (showLoading) {
            presenter.view?.showLoading()
        }
        presenter.trackWeatherProperties(result.weather, result.units)

        // With saved default UV graphs on a premium account, no weather is passed on, so
        // fetchGraphData builds no existing graphs from this result; null reloadGraphAPI puts the
        // call under the time throttle in refreshGraphs.
        val customLocalGraphExists = if (SubscriptionStatus.isPremiumAccount()) {
            presenter.preferenceService.contains(DefaultGraphs.defaultGraphsKey("UV"))
        } else {
            false
        }

        presenter.refreshGraphs(
            presenter.locationProvider,
            if (customLocalGraphExists) null else presenter.weather,
            null
        )
    }
}
