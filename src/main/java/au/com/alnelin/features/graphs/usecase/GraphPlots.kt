/*
 * Combines a newly loaded forecast or observational graph with the graph already held, according
 * to the GraphState of the load. On a left or right scroll, the existing graph object is changed
 * in place. Its groups are concatenated and deduplicated by dateTime, both axes are widened to
 * cover both graphs, the control point on the scrolled edge is copied from the new data, and the
 * start date is moved. On Initial or Refresh, or when no graph is held yet, the new graph is
 * returned and the old one is dropped. The companion object picks graphs by a type string into a
 * GraphResult.
 */
package au.com.alnelin.features.graphs.usecase

import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry
import com.alnelin.api.models.weather.graphs.WeatherGraph
import com.alnelin.api.models.weather.graphs.WeatherGraphGroup
import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.WeatherGraphSeries
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min

class GraphPlots {
    /**
     * Parses and formats the start date strings during merges, and formats group times for the log
     * lines.
     */
    internal val graphHelper = GraphHelper()
    /**
     * Returns the graph the caller should keep. For scroll states this is the same existing
     * instance after mutation. In every other case, including a null existing graph in any state,
     * it is forecastGraphEx.
     */
    fun updateForecastGraph(
        forecastGraphEx: ForecastGraph<*>,
        graph: ForecastGraph<*>?,
        graphState: GraphState
    ) = run {
        // Used only as a label in log output.
        val graphId = "${forecastGraphEx.dataConfig.series.config.id}-Forecast"
        graph?.let { existing ->
            when (graphState) {
                GraphState.LEFT_SCROLL -> {
                    mergeLeftScroll(graphId, graphState, forecastGraphEx, existing)
                    existing
                }

                GraphState.RIGHT_SCROLL -> {
                    mergeRightScroll(graphId, graphState, forecastGraphEx, existing)
                    existing
                }

                // The existing graph is discarded whole, so nothing merged by earlier scrolls
                // survives.
                GraphState.Initial, GraphState.Refresh -> {
                    logGraphRange("$graphId | $graphState", forecastGraphEx)
                    forecastGraphEx
                }
            }
        } ?: run {
            logGraphRange("$graphId No data", forecastGraphEx)
            forecastGraphEx
        }
    }

    /**
     * Works like updateForecastGraph, except that the returned new graph has its x-axis max
     * stretched to the end of a day on Initial and when no graph exists. Refresh keeps the max
     * that came with the data.
     */
    fun updateObservationalGraph(
        observationalGraphEx: ObservationalGraph<*>,
        graph: ObservationalGraph<*>?,
        graphState: GraphState
    ) = run {
        val graphId = "${observationalGraphEx.dataConfig.series.config.id}-Observational"
        graph?.let { observationalGraph ->
            when (graphState) {
                GraphState.LEFT_SCROLL -> {
                    mergeLeftScroll(graphId, graphState, observationalGraphEx, observationalGraph)
                    observationalGraph
                }

                GraphState.RIGHT_SCROLL -> {
                    mergeRightScroll(graphId, graphState, observationalGraphEx, observationalGraph)
                    observationalGraph
                }

                GraphState.Initial, GraphState.Refresh -> {
                    logGraphRange("$graphId | $graphState", observationalGraphEx)
                    if(graphState == GraphState.Initial) {
                        extendXAxisToEndOfDay(observationalGraphEx)
                    }
                    observationalGraphEx
                }
            }
        } ?: run {
            logGraphRange("$graphId No data", observationalGraphEx)
            extendXAxisToEndOfDay(observationalGraphEx)
            observationalGraphEx
        }
    }

    /**
     * The new data is older, so its groups go first. distinctBy keeps the first occurrence, so on
     * a duplicate dateTime the newly fetched group wins. Example: existing groups at 200 and 300
     * plus new groups at 100 and 200 give 100, 200 (new), 300.
     */
    private fun mergeLeftScroll(
        graphId: String,
        graphState: GraphState,
        graphEx: WeatherGraph<*>,
        graph: WeatherGraph<*>,
    ) = run {
        logGraphRanges("$graphId | ${graphState.name}", graphEx, graph)

        val commonGroup = (graphEx.dataConfig.series.groups.toList() + graph.dataConfig.series.groups.toList())
            .distinctBy { it.dateTime }
            .toTypedArray()
        // The series is star-projected, so the unchecked cast is needed to assign the merged array
        // back onto the existing series.
        @Suppress("UNCHECKED_CAST")
        (graph.dataConfig.series as WeatherGraphSeries<WeatherGraphPoint>).groups = commonGroup as Array<WeatherGraphGroup<WeatherGraphPoint>>

        // The x range becomes the union of both ranges. Example: new 100..250 and existing
        // 200..400 give 100..400.
        val newXAxisMin = min(graphEx.dataConfig.getxAxisMin(), graph.dataConfig.getxAxisMin())
        val newXAxisMax = max(graphEx.dataConfig.getxAxisMax(), graph.dataConfig.getxAxisMax())

        graph.dataConfig.setxAxisMin(newXAxisMin)
        graph.dataConfig.setxAxisMax(newXAxisMax)

        // The data bounds and the axis bounds are widened as separate pairs, and all four are
        // written to the existing series.
        val yAxisDataMin = min(graph.dataConfig.series.getyAxisDataMin(), graphEx.dataConfig.series.getyAxisDataMin())
        val yAxisDataMax = max(graph.dataConfig.series.getyAxisDataMax(), graphEx.dataConfig.series.getyAxisDataMax())

        val yAxisMin = min(graph.dataConfig.series.getyAxisMin(), graphEx.dataConfig.series.getyAxisMin())
        val yAxisMax = max(graph.dataConfig.series.getyAxisMax(), graphEx.dataConfig.series.getyAxisMax())

        graph.dataConfig.series.setyAxisDataMin(yAxisDataMin)
        graph.dataConfig.series.setyAxisDataMax(yAxisDataMax)
        graph.dataConfig.series.setyAxisMin(yAxisMin)
        graph.dataConfig.series.setyAxisMax(yAxisMax)

        // Only the pre control point is replaced, because a left scroll extends the start. The
        // existing post point stays.
        val preConFinal = graphEx.dataConfig.series.controlPoints.pre
        @Suppress("UNCHECKED_CAST")
        (graph.dataConfig.series as WeatherGraphSeries<WeatherGraphPoint>).controlPoints.pre = preConFinal

        // Keep the earlier of the two start dates
        graph.startDateForGraph = graph.startDateForGraph?.let {
            // If either date string fails to parse, the existing string is kept. If the existing
            // string is null, the new graph's value is used as it stands.
            val d1 = graphHelper.parseDate(it)
            val d2 = graphHelper.parseDate(graphEx.startDateForGraph)
            if (d1 != null && d2 != null) {
                graphHelper.formatDate(Date(min(d1.time, d2.time)))
            } else {
                it
            }
        }
            ?: graphEx.startDateForGraph
    }

    /**
     * Takes the x-axis min, which is in seconds, and moves it forward by as many days as there are
     * groups. It then sets the time to 23:59:59 and stores the result back as the max in seconds.
     * Example: with three groups, the max becomes the last second of the UTC day three days after
     * the min.
     */
    private fun extendXAxisToEndOfDay(
        observationalGraphEx: ObservationalGraph<*>
    ) {
        // UTC is used, so the day boundary is the UTC one rather than the device's local one.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        calendar.timeInMillis = (observationalGraphEx.dataConfig.getxAxisMin() * 1000)
        calendar.add(Calendar.DATE, (observationalGraphEx.dataConfig.series.groups.size))

        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 59)

        observationalGraphEx.dataConfig.setxAxisMax(calendar.timeInMillis / 1000)
    }

    /**
     * Mirrors mergeLeftScroll. Here the existing groups go first, so on a duplicate dateTime the
     * existing group is kept and only the later new groups are appended.
     */
    private fun mergeRightScroll(
        graphId: String,
        graphState: GraphState,
        graphEx: WeatherGraph<*>,
        graph: WeatherGraph<*>
    ) {
        logGraphRanges("$graphId ${graphState.name}", graphEx, graph)
        val commonGroup = (graph.dataConfig.series.groups.toList() + graphEx.dataConfig.series.groups.toList())
            .distinctBy { it.dateTime }
            .toTypedArray()
        @Suppress("UNCHECKED_CAST")
        (graph.dataConfig.series as WeatherGraphSeries<WeatherGraphPoint>).groups = commonGroup as Array<WeatherGraphGroup<WeatherGraphPoint>>

        val newXAxisMin = min(graphEx.dataConfig.getxAxisMin(), graph.dataConfig.getxAxisMin())
        val newXAxisMax = max(graphEx.dataConfig.getxAxisMax(), graph.dataConfig.getxAxisMax())
        // Logs the new, existing and merged x-axis max as dates for the series id.
        Timber.tag("NewGraphs").e("${graphEx.dataConfig.series.config.id} ${Date(graphEx.dataConfig.getxAxisMax()*1000)} ${Date(graph.dataConfig.getxAxisMax()*1000)} ${Date(newXAxisMax*1000)}")

        graph.dataConfig.setxAxisMin(newXAxisMin)
        graph.dataConfig.setxAxisMax(newXAxisMax)

        val yAxisDataMin =
            min(graph.dataConfig.series.getyAxisDataMin(), graphEx.dataConfig.series.getyAxisDataMin())
        val yAxisDataMax =
            max(graph.dataConfig.series.getyAxisDataMax(), graphEx.dataConfig.series.getyAxisDataMax())

        val yAxisMin = min(graph.dataConfig.series.getyAxisMin(), graphEx.dataConfig.series.getyAxisMin())
        val yAxisMax = max(graph.dataConfig.series.getyAxisMax(), graphEx.dataConfig.series.getyAxisMax())

        graph.dataConfig.series.setyAxisDataMin(yAxisDataMin)
        graph.dataConfig.series.setyAxisDataMax(yAxisDataMax)
        graph.dataConfig.series.setyAxisMin(yAxisMin)
        graph.dataConfig.series.setyAxisMax(yAxisMax)

        // Only the post control point is replaced, because a right scroll extends the end. The
        // existing pre point stays.
        val postConFinal = graphEx.dataConfig.series.controlPoints.post
        @Suppress("UNCHECKED_CAST")
        (graph.dataConfig.series as WeatherGraphSeries<WeatherGraphPoint>).controlPoints.post = postConFinal

        // Keep the later of the two start dates
        graph.startDateForGraph = graph.startDateForGraph?.let {
            // Same fallback as the left merge: an unparseable date keeps the existing string, and
            // a null existing string takes the new graph's value.
            val d1 = graphHelper.parseDate(it)
            val d2 = graphHelper.parseDate(graphEx.startDateForGraph)
            if (d1 != null && d2 != null) {
                graphHelper.formatDate(Date(max(d1.time, d2.time)))
            } else {
                it
            }
        } ?: graphEx.startDateForGraph
    }

    /**
     * Logs the dateTime of the first and last group, treated as seconds.
     */
    private fun logGraphRange(label: String, graphEx: WeatherGraph<*>) {
        // Returning early here avoids first() throwing on an empty array.
        if (graphEx.dataConfig.series.groups.isEmpty()) return
        val startDate = graphEx.dataConfig.series.groups.first().dateTime
        val endDate = graphEx.dataConfig.series.groups.last().dateTime
        val f1 = Date(startDate * 1000).let { graphHelper.formatDateDefault(it) }
        val f2 = Date(endDate * 1000).let { graphHelper.formatDateDefault(it) }
        Timber.tag("NewGraphs").d("$label $f1 - $f2")
    }

    /**
     * Logs the new and existing group ranges side by side. A graph with no groups shows "empty"
     * for both of its ends.
     */
    private fun logGraphRanges(
        graphId: String,
        graphEx: WeatherGraph<*>,
        graph: WeatherGraph<*>
    ) {
        var f1 ="empty"
        var f2 ="empty"
        if (graphEx.dataConfig.series.groups.size != 0) {
            val startDateEx = graphEx.dataConfig.series.groups.first().dateTime
            val endDateEx = graphEx.dataConfig.series.groups.last().dateTime

            f1 = Date(startDateEx * 1000).let { graphHelper.formatDateDefault(it) }
            f2 = Date(endDateEx * 1000).let { graphHelper.formatDateDefault(it) }
        }

        var sf1 ="empty"
        var sf2 ="empty"
        if (graph.dataConfig.series.groups.size != 0) {
            val startDate = graph.dataConfig.series.groups.first().dateTime
            val endDate = graph.dataConfig.series.groups.last().dateTime
            sf1 = Date(startDate * 1000).let { graphHelper.formatDateDefault(it) }
            sf2 = Date(endDate * 1000).let { graphHelper.formatDateDefault(it) }
        }
        Timber.tag("NewGraphs").d("$graphId $f1 - $f2 || $sf1 - $sf2")
    }

    companion object {
        /**
         * Returns null when graphs is null. The type must match exactly and is case-sensitive.
         * Tides, Swell and UV add forecast graphs only, and Swell can add two. Every result starts
         * in Initial state with the fourth argument null.
         */
        fun buildGraphResult(
            graphs: InputExistingGraphs?,
            type: String
        ): GraphResult? = run {
            graphs?.let {
                val observationalGraphs = it.observationalGraphs
                val forecastGraphs = it.forecastGraphs

                val fGraphs = arrayListOf<ForecastGraph<*>>()
                val oGraphs = arrayListOf<ObservationalGraph<*>>()
                if (type == "Weather") {
                    forecastGraphs.temperatureForecastGraph?.let { fGraphs.add(it) }
                    observationalGraphs.temperatureObservationalGraph?.let { oGraphs.add(it) }
                } else if (type == "Rainfall") {
                    forecastGraphs.rainfallprobabilityForecastGraph?.let { fGraphs.add(it) }
                    observationalGraphs.rainfallObservationalGraph?.let { oGraphs.add(it) }
                } else if (type == "Wind") {
                    forecastGraphs.windForecastGraph?.let { fGraphs.add(it) }
                    observationalGraphs.windObservationalGraph?.let { oGraphs.add(it) }
                } else if (type == "Tides") {
                    forecastGraphs.tidesForecastGraph?.let { fGraphs.add(it) }
                } else if (type == "Swell") {
                    forecastGraphs.swellHeightForecastGraph?.let { fGraphs.add(it) }
                    forecastGraphs.swellPeriodForecastGraph?.let { fGraphs.add(it) }
                } else if (type == "UV") {
                    forecastGraphs.uvForecastGraph?.let { fGraphs.add(it) }
                }

                // This also covers an unknown type string and selected graphs that are all null.
                if (fGraphs.isEmpty() && oGraphs.isEmpty()) {
                    null
                } else {
                    GraphResult(
                        fGraphs,
                        oGraphs,
                        it.sunriseSunsetForecast,
                        null,
                        it.location,
                        state = GraphState.Initial
                    )
                }
            }
        }

        /**
         * Logs the first and last day dateTime of the current and previous sunrise/sunset
         * forecasts, or "empty" for a forecast with no days.
         */
        fun logSunriseSunset(graphState: GraphState, forecast: Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>, lastForecast: Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>) = run {
            val from1 = if (forecast.days.isNotEmpty()) forecast.days[0].dateTime else "empty"
            val to1 = if (forecast.days.isNotEmpty()) forecast.days[(forecast.days.size - 1)].dateTime else "empty"

            val from2 = if (lastForecast.days.isNotEmpty()) lastForecast.days[0].dateTime else "empty"
            val to2 = if (lastForecast.days.isNotEmpty()) lastForecast.days[(lastForecast.days.size - 1)].dateTime else "empty"

            Timber.tag("NewGraphs").d("SunriseSunset ${graphState.name} $from1 - $to1 | $from2 -$to2")
        }

    }

}
