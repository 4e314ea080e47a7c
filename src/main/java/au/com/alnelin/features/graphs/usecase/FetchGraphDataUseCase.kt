/*
 * Builds the stream that delivers a graph result for one location category. A request marked
 * fromCache is answered at once from a passed or rebuilt result. Otherwise the code first decides
 * whether the passed result can be kept, and clears it on a location change, a changed default set
 * or a switch of fetch mode. It then works out the list of plot ids and runs them through two
 * flatMap stages that receive this instance and the shared shouldReinit and oldForecast refs.
 * Finally it pairs the outcome with the units read from the database.
 */
package au.com.alnelin.features.graphs.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.DefaultGraphConfiguration
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.graphs.DefaultGraphs

import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph

import com.alnelin.api.client.Units
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

import timber.log.Timber

import unnamed.GraphFetchFunction
import unnamed.GraphFetchHandler
import unnamed.GraphZipFunction

class FetchGraphDataUseCase(
        private val localRepository: ILocalRepository,
        @JvmField internal val remoteRepository: IRemoteRepository,
        internal val databaseRepository: IDatabaseRepository,
        internal val locationProvider: LocationProvider,
        private val preferenceService: PreferenceService
) : RxUseCase<FetchGraphDataParams, GraphResult> {

    /** The local graph cache GraphFetchHandler reads before asking the API. */
    internal val graphDataSource: ILocalRepository get() = localRepository
    /**
     * These helpers are internal so the handler stages, which receive this instance, can use them.
     */
    internal val graphPlots = GraphPlots()
    internal val graphHelper = GraphHelper()
    /**
     * Kept between calls: it supplies the fallback forecast on a reset, and the plot ids when
     * fetchAll is false.
     */
    internal var lastResult: GraphResult? = null
    /**
     * Overwritten on every non-null call, so it always reflects the latest request.
     */
    private var fetchAll = false

    fun fetchGraphData(params: FetchGraphDataParams?): Observable<GraphResult> {
        // A null params throws IllegalArgumentException before any state changes.
        requireNotNull(params)
        val existingGraphs = params.existingGraphs
        val locationId = params.category
        val jtdParams = params.jtdParams
        fetchAll = params.fetchAll
        // Shared with the stream handlers below
        val shouldReinit = Ref.BooleanRef()
        val forceRefresh = params.forceRefresh
        val jtdParamsKey = jtdParams?.key
        val getSunriseSunsetData = params.getSunriseSunsetData

        // The cache path never touches the repositories; it fails with an error only if no result
        // can be built from existingGraphs.
        if (params.fromCache) {
            var result = params.result
            if (result == null) {
                result = GraphPlots.buildGraphResult(existingGraphs, locationId)
            }
            lastResult = result
            result?.units = existingGraphs?.units
            return if (result != null) {
                Observable.just(result)
            } else {
                Observable.error(Throwable("No more data to fetch"))
            }
        }

        // Handle location change by saving previous forecast, then clearing result
        val oldForecast = Ref.ObjectRef<Forecast<*>?>()
        val currentLocation = locationProvider.currentLocation
        // Both a current location and a passed result must exist for a change to count; if either
        // is null, no change is detected.
        val locationChanged = currentLocation != null && params.result != null &&
                currentLocation.id != params.result!!.location.id
        if (locationChanged) {
            // Saved before params.result is cleared so the fetch stage still gets the previous
            // forecast.
            oldForecast.element = params.result?.forecast ?: lastResult?.forecast
        }
        // Clearing the result here means a fresh one is built below, and scrollDirection can then
        // never become Refresh.
        if (jtdParams != null || getSunriseSunsetData || locationChanged) {
            params.result = null
        }
        if (locationChanged) {
            lastResult = null
            shouldReinit.element = true
        }

        val previousResult = params.result
        if (previousResult != null) {
            val allFetched = previousResult.allFetched
            // The stored flag is read only in fetch-all mode but is reset in both modes, so a
            // change seen while not fetching all is dropped.
            val defaultChanged = fetchAll &&
                    preferenceService.getBoolean(DefaultGraphs.defaultGraphsChangedKey(locationId), false)
            // Reset the flag telling whether the default graphs have changed
            preferenceService.putBoolean(DefaultGraphs.defaultGraphsChangedKey(locationId), false)
            // If defaults have changed, or the fetch mode changed, reset the result
            if (defaultChanged || allFetched != fetchAll) {
                // Example: a result built with allFetched = true and a new call with fetchAll =
                // false gives a mismatch, so the result is discarded.
                oldForecast.element = params.result?.forecast ?: lastResult?.forecast
                params.result = null
                shouldReinit.element = true
            }
        }

        var result = params.result ?: GraphPlots.buildGraphResult(existingGraphs, locationId)
        lastResult = result
        // The forecast is cleared so a reset, a jtd request or a sunrise/sunset request does not
        // show the old one.
        if ((shouldReinit.element || jtdParams != null || getSunriseSunsetData) && result != null) {
            result.forecast = null
        }

        // True when no passed result survived the checks above; it is handed to
        // GraphFetchFunction.
        val lastFetch = params.result == null

        // Direction
        var scrollDirection = GraphState.Initial
        // scrollLeft picks the direction. With no scroll flag, a result passed in (and kept) means
        // Refresh; otherwise the state stays Initial and every plot is fetched.
        params.scrollLeft?.let {
            scrollDirection = if (it) {
                GraphState.LEFT_SCROLL
            } else {
                GraphState.RIGHT_SCROLL
            }
        } ?: run {
            if (params.result != null) {
                scrollDirection = GraphState.Refresh
            }
        }

        Timber.tag("NewGraphs")
        Timber.d("getGraphPlots")
        // In fetch-all mode the ids come from the saved configuration for the location, split on
        // "|".
        val graphPlotsObservable: Observable<List<String>> = if (fetchAll) {
            // Get graph types from the database
            @Suppress("UNCHECKED_CAST")
            (databaseRepository.findByName(locationId).toObservable() as Observable<DefaultGraphConfiguration>)
                    .flatMap { Observable.just(it.graphPlotIds.split("|")) }
        } else {
            // Build graph types from the last result
            lastResult?.let { lastResultVal ->
                var graphsTypes = ""
                var firstTime = true
                // Example: forecast ids "temperature" and "wind" plus an observational "rainfall"
                // from provider "p1" give "temperature|wind|rainfall:p1". With no graphs the
                // string stays empty and splits to a single empty id.
                for (graph in lastResultVal.forecastGraphs) {
                    val forecastGraphConfig = (graph as ForecastGraph)
                            .dataConfig
                            .series
                            .config
                    if (!firstTime) {
                        graphsTypes += "|"
                    }
                    graphsTypes += forecastGraphConfig.id
                    firstTime = false
                }
                for (graph in lastResultVal.observationalGraphs) {
                    val observeGraphConfig = (graph as ObservationalGraph)
                            .dataConfig
                            .series
                            .config
                    if (!firstTime) {
                        graphsTypes += "|"
                    }
                    graphsTypes += observeGraphConfig.id + ":" + graph.provider.id
                    firstTime = false
                }
                Observable.just(graphsTypes.split("|"))
            } ?: Observable.error(Throwable("No graph plots found"))
        }

        // The units stream emits once, so zipWith combines only the first fetched item with it and
        // then completes.
        val dataSingle = Utils.getUnits(databaseRepository)
        @Suppress("UNCHECKED_CAST")
        return graphPlotsObservable
                .flatMap<Any>(GraphZipFunction(GraphFetchHandler(this@FetchGraphDataUseCase,
                        forceRefresh, params, scrollDirection, shouldReinit, getSunriseSunsetData), 22)
                        as Function<List<String>, ObservableSource<Any>>)
                .flatMap<Any>(GraphZipFunction(GraphFetchFunction(
                        this@FetchGraphDataUseCase,
                        lastFetch,
                        params,
                        forceRefresh,
                        jtdParamsKey,
                        scrollDirection,
                        oldForecast), 23) as Function<Any, ObservableSource<Any>>)
                .zipWith(dataSingle.toObservable(), BiFunction<Any, Units, GraphResult> { fetched, units ->
                    // The fetched result gets its units and request context; shouldReinit is read
                    // now, so a change made to it during the fetch is picked up.
                    (fetched as GraphResult).also { result ->
                        result.units = units
                        result.graphType = params.category
                        result.isUpdated = shouldReinit.element
                        // The GraphState chosen before the fetch is copied onto the result.
                        result.state = scrollDirection
                        result.isRefresh = forceRefresh
                        // Whether the screen's saved set was fetched: a later fetch in the other mode starts afresh.
                        result.allFetched = params.fetchAll
                        Timber.tag("NewGraphs").d("Show graph with startDate = ${result.graphStartDate}")
                    }
                })
    }
}
