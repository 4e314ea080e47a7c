/*
 * Turns an array of Weather responses into one GraphResult for charting, merging each response
 * with the result cached on the use case from the previous call. For every Weather item, the first
 * present forecast graph and the first present observational graph go to graphPlots together with
 * the matching cached graph, and the output replaces or is appended to the shared forecastGraphs
 * and observationalGraphs lists. Sunrise/sunset days are merged with the cached forecast according
 * to graphState and stored in sunriseSunsetForecastRef. After the loop, a start time is chosen
 * from the graph start dates and the result is built. That result is written back to
 * useCase.lastResult, which the next call reads and may mutate.
 */
package unnamed

import au.com.alnelin.features.graphs.usecase.FetchGraphDataParams
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase
import au.com.alnelin.features.graphs.usecase.GraphPlots
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.graphs.usecase.GraphState
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber
import java.util.Date

/**
 * This is our main graph mapping function
 * Input: raw data model
 * Output: New domain model object suitable for chart library, graph
 */
class GraphDataMapper(
    val useCurrentTime: Boolean,
    val params: FetchGraphDataParams,
    val useCase: FetchGraphDataUseCase,
    val forecastGraphs: MutableList<ForecastGraph<*>>,
    val observationalGraphs: MutableList<ObservationalGraph<*>>,
    val sunriseSunsetForecastRef: Ref.ObjectRef<Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>?>,
    val keepStartDate: Boolean,
    val startDate: String?,
    val graphState: GraphState,
    val defaultForecastRef: Ref.ObjectRef<Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>>
) : Function1<Array<out Weather>, GraphResult?> {
    /**
     * Builds the result from every item of t, or from the constructor's lists alone when t is
     * empty; the only return hands back a freshly built, non-null GraphResult even though the
     * declared type is nullable.
     */
    override fun invoke(t: Array<out Weather>): GraphResult? {
        // This helper parses and formats the chart start time; the sunrise/sunset merge below
        // parses with graphPlots' own helper instead.
        val graphHelper = useCase.graphHelper
        // Seed for the chart's start time in epoch milliseconds: the current time when
        // useCurrentTime is set, otherwise the previous result's graphStartDate parsed by
        // graphHelper. It stays null when there is no previous result or its date does not parse,
        // and then the first parseable graph start date after the loop takes over.
        var currentDate: Long? = if (useCurrentTime) Date().time else params.result?.graphStartDate?.let { graphHelper.parseDate(it)?.time }

        // Each Weather contributes at most one forecast graph and one observational graph, so
        // several graph types need several array items; a later item replaces an earlier one that
        // has the same series id.
        for (weather in t) {
            // graphPlots is read from the use case again on every iteration.
            val graphPlots = useCase.graphPlots
            // Timber.tag sets the tag for the next log call only, which is why every Timber.d
            // below is preceded by its own tag call.
            Timber.tag("NewGraphs")
            Timber.d(">>>>>>>>>>>> OUTPUT <<<<<<<<<<<<<")
            // Graphs from the cached previous result; when nothing is cached, every graph below is
            // updated with a null previous graph.
            val lastForecastGraph = useCase.lastResult?.forecastGraphs

            // ============ Weather data - Forecast graphs (Rain, wave, temperature and tides etc)
            val forecastGraphData: ForecastGraph<*>? = weather.forecastGraphs?.let run@{ graphs ->
                graphs.rainfallprobabilityForecastGraph?.let { rainfallProbabilityForecastGraph ->
                    lastForecastGraph
                        ?.find { it.dataConfig.series.config.id == rainfallProbabilityForecastGraph.dataConfig.series.config.id }
                        ?.let { lastGraph -> return@run graphPlots.updateForecastGraph(rainfallProbabilityForecastGraph, lastGraph, graphState) }
                    // Reached when no cached graph has the same series config id, so
                    // updateForecastGraph gets null instead of a previous graph. Returning from
                    // run here means the graph types checked after this one are only considered
                    // when rainfall probability is absent.
                    return@run graphPlots.updateForecastGraph(rainfallProbabilityForecastGraph, null, graphState)
                }
                // Checked only when rainfall probability is null; the order rainfall probability,
                // swell height, swell period, temperature, tides, UV, wind decides which single
                // graph is taken when a response carries several.
                graphs.swellHeightForecastGraph?.let { swellHeightForecastGraph ->
                    lastForecastGraph
                        ?.find { it.dataConfig.series.config.id == swellHeightForecastGraph.dataConfig.series.config.id }
                        ?.let { lastGraph -> return@run graphPlots.updateForecastGraph(swellHeightForecastGraph, lastGraph, graphState) }
                    return@run graphPlots.updateForecastGraph(swellHeightForecastGraph, null, graphState)
                }
                graphs.swellPeriodForecastGraph?.let { swellPeriodForecastGraph ->
                    lastForecastGraph
                        ?.find { it.dataConfig.series.config.id == swellPeriodForecastGraph.dataConfig.series.config.id }
                        ?.let { lastGraph -> return@run graphPlots.updateForecastGraph(swellPeriodForecastGraph, lastGraph, graphState) }
                    return@run graphPlots.updateForecastGraph(swellPeriodForecastGraph, null, graphState)
                }
                graphs.temperatureForecastGraph?.let { temperatureForecastGraph ->
                    lastForecastGraph
                        ?.find { it.dataConfig.series.config.id == temperatureForecastGraph.dataConfig.series.config.id }
                        ?.let { lastGraph -> return@run graphPlots.updateForecastGraph(temperatureForecastGraph, lastGraph, graphState) }
                    return@run graphPlots.updateForecastGraph(temperatureForecastGraph, null, graphState)
                }
                graphs.tidesForecastGraph?.let { tidesForecastGraph ->
                    lastForecastGraph
                        ?.find { it.dataConfig.series.config.id == tidesForecastGraph.dataConfig.series.config.id }
                        ?.let { lastGraph -> return@run graphPlots.updateForecastGraph(tidesForecastGraph, lastGraph, graphState) }
                    return@run graphPlots.updateForecastGraph(tidesForecastGraph, null, graphState)
                }
                graphs.uvForecastGraph?.let { uvForecastGraph ->
                    lastForecastGraph
                        ?.find { it.dataConfig.series.config.id == uvForecastGraph.dataConfig.series.config.id }
                        ?.let { lastGraph -> return@run graphPlots.updateForecastGraph(uvForecastGraph, lastGraph, graphState) }
                    return@run graphPlots.updateForecastGraph(uvForecastGraph, null, graphState)
                }
                graphs.windForecastGraph?.let { windForecastGraph ->
                    lastForecastGraph
                        ?.find { it.dataConfig.series.config.id == windForecastGraph.dataConfig.series.config.id }
                        ?.let { lastGraph -> return@run graphPlots.updateForecastGraph(windForecastGraph, lastGraph, graphState) }
                    return@run graphPlots.updateForecastGraph(windForecastGraph, null, graphState)
                }
                // No forecast graph type is present, so nothing is merged into forecastGraphs for
                // this item.
                null
            }

            // ============ Weather data - Observational graphs (actual past data)
            val lastObservationalGraph = useCase.lastResult?.observationalGraphs
            // Same first-match pattern as the forecast block, checked in the order dew point,
            // pressure, rainfall, temperature, wind, apparent temperature, cloud, delta-T, wind
            // gust, humidity. A cached graph matches only when both the series config id and the
            // provider id agree, so one measure from two providers stays as two graphs.
            val observationalGraphData: ObservationalGraph<*>? = weather.observationalGraphs?.let run@{ graphs ->
                graphs.dewPointObservationalGraph?.let { dewPointObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == dewPointObservationalGraph.dataConfig.series.config.id && it.provider.id == dewPointObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(dewPointObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(dewPointObservationalGraph, null, graphState)
                }
                graphs.pressureObservationalGraph?.let { pressureObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == pressureObservationalGraph.dataConfig.series.config.id && it.provider.id == pressureObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(pressureObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(pressureObservationalGraph, null, graphState)
                }
                graphs.rainfallObservationalGraph?.let { rainfallObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == rainfallObservationalGraph.dataConfig.series.config.id && it.provider.id == rainfallObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(rainfallObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(rainfallObservationalGraph, null, graphState)
                }
                graphs.temperatureObservationalGraph?.let { temperatureObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == temperatureObservationalGraph.dataConfig.series.config.id && it.provider.id == temperatureObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(temperatureObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(temperatureObservationalGraph, null, graphState)
                }
                graphs.windObservationalGraph?.let { windObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == windObservationalGraph.dataConfig.series.config.id && it.provider.id == windObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(windObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(windObservationalGraph, null, graphState)
                }
                graphs.apparentTemperatureObservationalGraph?.let { apparentTemperatureObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == apparentTemperatureObservationalGraph.dataConfig.series.config.id && it.provider.id == apparentTemperatureObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(apparentTemperatureObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(apparentTemperatureObservationalGraph, null, graphState)
                }
                graphs.cloudObservationalGraph?.let { cloudObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == cloudObservationalGraph.dataConfig.series.config.id && it.provider.id == cloudObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(cloudObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(cloudObservationalGraph, null, graphState)
                }
                graphs.deltaTObservationalGraph?.let { deltaTObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == deltaTObservationalGraph.dataConfig.series.config.id && it.provider.id == deltaTObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(deltaTObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(deltaTObservationalGraph, null, graphState)
                }
                graphs.windGustObservationalGraph?.let { windGustObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == windGustObservationalGraph.dataConfig.series.config.id && it.provider.id == windGustObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(windGustObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(windGustObservationalGraph, null, graphState)
                }
                graphs.humidityObservationalGraph?.let { humidityObservationalGraph ->
                    lastObservationalGraph
                        ?.find { it.dataConfig.series.config.id == humidityObservationalGraph.dataConfig.series.config.id && it.provider.id == humidityObservationalGraph.provider.id }
                        ?.let { return@run graphPlots.updateObservationalGraph(humidityObservationalGraph, it, graphState) }
                    return@run graphPlots.updateObservationalGraph(humidityObservationalGraph, null, graphState)
                }
                // Reached only when every observational graph field is null.
                null
            }

            // ============ Weather data - Sunrise/Sunset graph + Forecasts
            // Update sunrise/sunset data and check if more is needed
            weather.forecasts?.sunrisesunsetForecast?.let { weatherForecastSunrisesunset ->
                val lastSunriseSunsetForecast = useCase.lastResult?.forecast
                // Sunrise/sunset date strings are parsed with graphPlots' helper.
                val plotsGraphHelper = graphPlots.graphHelper
                // Assigned only when this Weather carries sunrise/sunset data; a later item with
                // such data overwrites the value set by an earlier one.
                sunriseSunsetForecastRef.element =
                    if (lastSunriseSunsetForecast == null || lastSunriseSunsetForecast.days.isEmpty()) {
                        // Nothing to merge with yet, take the new data as it is
                        weatherForecastSunrisesunset
                    } else when (graphState) {
                        // On first load or refresh, whichever list starts earlier goes first and
                        // distinctBy on dateTime keeps the first entry per date, so the result
                        // spans both ranges. Example: new days 5..9 with cached 7..12 give 5..12,
                        // with days 7..9 taken from the new data.
                        GraphState.Initial, GraphState.Refresh -> {
                            Timber.tag("NewGraphs")
                            Timber.d("SunriseSunset ${graphState.name} ${weatherForecastSunrisesunset.days.first().dateTime} - ${weatherForecastSunrisesunset.days.last().dateTime}")
                            val weatherForecastSunrisesunsetFirstDate: Date? = plotsGraphHelper.parseDate(weatherForecastSunrisesunset.days.first().dateTime)
                            val lastForecastSunriseSunsetDate: Date? = plotsGraphHelper.parseDate(lastSunriseSunsetForecast.days.first().dateTime)

                            // If either first date fails to parse, no merge happens and the cached
                            // forecast is returned unchanged.
                            if (weatherForecastSunrisesunsetFirstDate != null && lastForecastSunriseSunsetDate != null) {
                                //CREATE UNIQUE LIST with the same item from weatherForecastSunrisesunset and lastSunriseSunsetForecast.
                                if (weatherForecastSunrisesunsetFirstDate.time < lastForecastSunriseSunsetDate.time) {
                                    val mergedSunriseSunsetForecastDays = arrayListOf<ForecastDay<SunriseSunsetForecastDayEntry>>().apply {
                                        addAll(weatherForecastSunrisesunset.days)
                                        addAll(lastSunriseSunsetForecast.days)
                                    }
                                    // The merged array is written into the cached forecast's days
                                    // in place, so the previous GraphResult sees the change and a
                                    // second Weather item in the same call merges against the
                                    // already-extended list.
                                    lastSunriseSunsetForecast.days = mergedSunriseSunsetForecastDays.asSequence().distinctBy { it.dateTime }.toList().toTypedArray()
                                } else {
                                    // Equal first dates also land here, so on a tie the cached
                                    // entries win for duplicate dateTime values.
                                    val mergedSunriseSunsetForecastDays = arrayListOf<ForecastDay<SunriseSunsetForecastDayEntry>>().apply {
                                        addAll(lastSunriseSunsetForecast.days)
                                        addAll(weatherForecastSunrisesunset.days)
                                    }
                                    lastSunriseSunsetForecast.days = mergedSunriseSunsetForecastDays.asSequence().distinctBy { it.dateTime }.toList().toTypedArray()
                                }
                            }
                            lastSunriseSunsetForecast
                        }

                        // Scrolling left only grows the range backwards: the merge runs when the
                        // new data starts strictly before the cached data, with new days first so
                        // new entries win on overlaps. Example: cached from day 10 and new from
                        // day 7 give days from 7; new data starting on day 10 or later is only
                        // logged.
                        GraphState.LEFT_SCROLL -> {
                            GraphPlots.logSunriseSunset(graphState, weatherForecastSunrisesunset, lastSunriseSunsetForecast)
                            weatherForecastSunrisesunset.let {
                                val weatherFirstDate: Date? = plotsGraphHelper.parseDate(weatherForecastSunrisesunset.days.first().dateTime)
                                val lastFirstDate: Date? = plotsGraphHelper.parseDate(lastSunriseSunsetForecast.days.first().dateTime)

                                if (weatherFirstDate != null && lastFirstDate != null) {
                                    //CREATE UNIQUE LIST with the same item from weatherForecastSunrisesunset and lastSunriseSunsetForecast.
                                    if (weatherFirstDate.time < lastFirstDate.time) {
                                        val mergedSunriseSunsetForecastDays = arrayListOf<ForecastDay<SunriseSunsetForecastDayEntry>>().apply {
                                            addAll(weatherForecastSunrisesunset.days)
                                            addAll(lastSunriseSunsetForecast.days)
                                        }
                                        lastSunriseSunsetForecast.days = mergedSunriseSunsetForecastDays
                                            .asSequence()
                                            .distinctBy { it.dateTime }
                                            .toList().toTypedArray()
                                    } else {
                                        Timber.tag("NewGraphs")
                                        Timber.d("Sun data We already have sufficient data")
                                    }

                                }
                                // Returned whether or not a merge happened, so the ref always ends
                                // up holding the cached object in this branch.
                                lastSunriseSunsetForecast
                            }
                        }

                        // Mirror of the left case using last days: the merge runs only when the
                        // new data ends strictly after the cached data, with cached days first so
                        // existing entries win on overlaps. Example: cached ending day 20 and new
                        // covering 18..25 give a range ending on 25, with days 18..20 kept from
                        // the cache.
                        GraphState.RIGHT_SCROLL -> {
                            GraphPlots.logSunriseSunset(graphState, weatherForecastSunrisesunset, lastSunriseSunsetForecast)
                            weatherForecastSunrisesunset.let {
                                val weatherEndDate: Date? = plotsGraphHelper.parseDate(weatherForecastSunrisesunset.days.last().dateTime)
                                val lastEndDate: Date? = plotsGraphHelper.parseDate(lastSunriseSunsetForecast.days.last().dateTime)

                                if (weatherEndDate != null && lastEndDate != null) {
                                    //CREATE UNIQUE LIST with the same item from weatherForecastSunrisesunset and lastSunriseSunsetForecast.
                                    if (weatherEndDate.time > lastEndDate.time) {
                                        val mergedSunriseSunsetForecastDays = arrayListOf<ForecastDay<SunriseSunsetForecastDayEntry>>().apply {
                                            addAll(lastSunriseSunsetForecast.days)
                                            addAll(weatherForecastSunrisesunset.days)
                                        }
                                        lastSunriseSunsetForecast.days = mergedSunriseSunsetForecastDays
                                            .asSequence()
                                            .distinctBy { it.dateTime }
                                            .toList().toTypedArray()
                                    } else {
                                        // The new data ends no later than the cached data, so the
                                        // cached days are returned untouched.
                                        Timber.tag("NewGraphs")
                                        Timber.d("We already have sufficient data")
                                    }

                                }
                                lastSunriseSunsetForecast
                            }
                        }

                    }
            }

            // Update sunrise/sunset data
            if (sunriseSunsetForecastRef.element == null) sunriseSunsetForecastRef.element = useCase.lastResult?.forecast ?: defaultForecastRef.element

            // Update forecast graphs if not null
            forecastGraphData?.let {
                // Replace-or-append keyed on series config id: only the first matching entry is
                // replaced, and a graph with an unseen id is appended at the end, so list order
                // follows first arrival.
                var replaced = false
                forecastGraphs.forEachIndexed { index, forecastGraph ->
                    if (!replaced && forecastGraph.dataConfig.series.config.id == it.dataConfig.series.config.id) {
                        forecastGraphs[index] = it
                        replaced = true
                    }
                }
                if (!replaced) forecastGraphs.add(it)

                Timber.tag("NewGraphs")
                Timber.d("******* Forecast graph start-date is ${it.startDateForGraph}")
            }

            // Update observational if not null
            observationalGraphData?.let {
                // Logging only: the first and last group dateTime values are multiplied by 1000 so
                // Date receives milliseconds, and an empty series logs just its id.
                when (!it.dataConfig.series.groups.isEmpty()) {
                    true -> {
                        val startDate = graphHelper.formatDate(Date(it.dataConfig.series.groups.first().dateTime!! * 1000))
                        val endDate = graphHelper.formatDate(Date(it.dataConfig.series.groups.last().dateTime!! * 1000))
                        // Provider id plus series id, the same pair that identifies the graph to
                        // replace below.
                        val fullId = "${it.provider.id}:${it.dataConfig.series.config.id}"

                        Timber.tag("NewGraphs")
                        Timber.d("Observational Graph for $fullId: $startDate - $endDate")
                    }
                    false -> {
                        Timber.tag("NewGraphs")
                        Timber.d("Observational Graph for ${it.dataConfig.series.config.id} is empty")
                    }
                }

                // Same replace-or-append as for forecast graphs, but the key is the series config
                // id together with the provider id.
                var replaced = false
                observationalGraphs.forEachIndexed { index, observationalGraph ->
                    if (!replaced &&
                        observationalGraph.dataConfig.series.config.id == it.dataConfig.series.config.id &&
                        observationalGraph.provider.id == it.provider.id
                    ) {
                        observationalGraphs[index] = it
                        replaced = true
                    }
                }
                if (!replaced) observationalGraphs.add(it)

                Timber.tag("NewGraphs")
                Timber.d("******* Observational graph start-date is ${it.startDateForGraph}")
            }

            // Logging only; reports the day range the ref holds after this item.
            if (sunriseSunsetForecastRef.element != null) {
                val startDate = sunriseSunsetForecastRef.element!!.days.first().dateTime
                val endDate = sunriseSunsetForecastRef.element!!.days.last().dateTime
                Timber.tag("NewGraphs")
                Timber.d("SunriseSunset data range $startDate - $endDate")
            }
        }

        // Determine our correct starting date position and set it accordingly
        forecastGraphs.forEach { item ->
            graphHelper.parseDate(item.startDateForGraph)?.time?.let { itemDate ->
                when (currentDate) {
                    // With no seed time, the first forecast graph whose start date parses supplies
                    // it, and later graphs are compared against that value.
                    null -> currentDate = itemDate
                    else -> {
                        // On Initial and Refresh an existing time is kept; LEFT_SCROLL moves it to
                        // the earliest graph start and RIGHT_SCROLL to the latest. Example: seed
                        // 1,000 with starts 800 and 1,200 ends at 800 scrolling left, 1,200
                        // scrolling right, and 1,000 otherwise.
                        when (graphState) {
                            GraphState.Initial, GraphState.Refresh -> {}
                            GraphState.LEFT_SCROLL -> currentDate = min(currentDate!!.toLong(), itemDate)
                            GraphState.RIGHT_SCROLL -> currentDate = max(currentDate!!, itemDate)
                        }
                    }
                }
            }
        }

        // Same check for observational graphs
        observationalGraphs.forEach { item ->
            graphHelper.parseDate(item.startDateForGraph)?.time?.let {
                // Observational start dates are folded into the same currentDate after all
                // forecast graphs, under identical rules, so both graph kinds shape a single start
                // time.
                when (currentDate) {
                    null -> currentDate = it
                    else -> {
                        when (graphState) {
                            GraphState.Initial, GraphState.Refresh -> {}
                            GraphState.LEFT_SCROLL -> currentDate = min(currentDate!!.toLong(), it)
                            GraphState.RIGHT_SCROLL -> currentDate = max(currentDate!!, it)
                        }
                    }
                }

            }
        }

        // Fallback to current date
        currentDate = currentDate ?: Date().time

        // Takes the constructor's mutable lists and ref after every Weather item has been merged
        // into them. graphStartDate is the constructor's startDate only when keepStartDate is set
        // and params.jtdParams is non-null, otherwise the chosen time formatted by
        // formatDateDefault. currentLocation must be non-null here, because the !! throws
        // NullPointerException on null.
        val graphResult = GraphResult(
            forecastGraphs = forecastGraphs,
            observationalGraphs = observationalGraphs,
            forecast = sunriseSunsetForecastRef.element,
            graphStartDate = when (keepStartDate && params.jtdParams != null) {
                // This is the constructor's startDate passed through as given.
                // params.jtdParams only decides whether it is used.
                true -> startDate
                else -> graphHelper.formatDateDefault(Date(currentDate!!.toLong()))
            },
            location = useCase.locationProvider.currentLocation!!,
            hasKeepStartDate = keepStartDate,
            state = graphState
        )

        // Cache for future use
        useCase.lastResult = graphResult
        // The returned object is also the cached lastResult, so the next invocation reads its
        // graphs and may rewrite its forecast days in place.
        return graphResult
    }
}
