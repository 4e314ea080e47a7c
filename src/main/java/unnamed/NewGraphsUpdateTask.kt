/*
 * Rebuilds a graph card's content from the state held on a ViewHolderNewGraphs. For update type 0
 * it converts each selected forecast and observational graph into a styled Graph in the holder's
 * pendingViews list. It then builds two label lines and stores them in pendingDatePair. It passes
 * the graphs, plus forecast days clipped to the graphs' whole-day span, to the label and graph
 * views, and then schedules GraphViewUpdateTask type 3 on the main thread. Any other update type
 * only schedules GraphViewUpdateTask type 0, so it reads and writes none of that holder state.
 */
package unnamed

import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.graphs.GenericGraphLabels
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.converter.ApparentTemperatureObservationalGraphModelConverter
import au.com.alnelin.features.converter.CloudObservationalGraphModelConverter
import au.com.alnelin.features.converter.DeltaTObservationalGraphModelConverter
import au.com.alnelin.features.converter.DewPointObservationalGraphModelConverter
import au.com.alnelin.features.converter.HumidityObservationalGraphModelConverter
import au.com.alnelin.features.converter.PressureObservationalGraphModelConverter
import au.com.alnelin.features.converter.RainfallForecastGraphModelConverter
import au.com.alnelin.features.converter.RainfallObservationalGraphModelConverter
import au.com.alnelin.features.converter.SwellHeightGraphModelConverter
import au.com.alnelin.features.converter.SwellPeriodGraphModelConverter
import au.com.alnelin.features.converter.TemperatureGraphModelConverter
import au.com.alnelin.features.converter.TemperatureObservationalGraphModelConverter
import au.com.alnelin.features.converter.TidesGraphModelConverter
import au.com.alnelin.features.converter.UVGraphModelConverter
import au.com.alnelin.features.converter.WindGraphModelConverter
import au.com.alnelin.features.converter.WindGustObservationalGraphModelConverter
import au.com.alnelin.features.converter.WindObservationalGraphModelConverter
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.graphs.ViewHolderNewGraphs

import com.alnelin.api.models.weather.forecast.ForecastDay

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

import java.util.Date

import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

/**
 * Keeps the holder and update type fixed at construction, so one instance always does the same
 * kind of update each time run is called.
 */
class NewGraphsUpdateTask : Action {
    private val mHolder: ViewHolderNewGraphs
    private val mUpdateType: Int

    constructor(holder: ViewHolderNewGraphs, updateType: Int) {
        mHolder = holder
        mUpdateType = updateType
    }

    @Throws(Exception::class)
    override fun run() {
        // Only 0 triggers the full rebuild; every other value, including unknown ones, falls to
        // the else branch.
        when (mUpdateType) {
            0 -> {
                // pendingViews is reused as the output list, so the cast assumes it holds Graph
                // items.
                @Suppress("UNCHECKED_CAST")
                val dataList = mHolder.pendingViews as ArrayList<Graph>
                val binding = mHolder.binding
                val helper = mHolder.graphHelper

                // Clearing first makes each run replace, rather than append to, the graphs from
                // the previous run.
                dataList.clear()

                // ================= FORECAST GRAPHS =================
                var legacyIndex = -1

                // legacyIndex rises for every source graph, selected or not, and carries on into
                // the observational loop. With three forecast graphs, the first observational
                // graph is styled with index 3.
                mHolder.forecastGraphs?.forEach { graph ->
                    legacyIndex++
                    val id = graph.dataConfig.series.config.id
                    // Forecast selection uses the bare series id, and a missing key counts as
                    // unselected.
                    if ((mHolder.checkedStates).containsKey(id) && (mHolder.checkedStates)[id] == true) {
                        // Ids without a converter give null and are dropped; "rainfall" and
                        // "rainfallprobability" share one converter.
                        val mGraph: Graph? = when (id) {
                            "uv" -> UVGraphModelConverter.toGraph(graph)
                            "wind" -> WindGraphModelConverter.toGraph(graph)
                            "tides" -> TidesGraphModelConverter.toGraph(graph)
                            "rainfall", "rainfallprobability" ->
                                RainfallForecastGraphModelConverter.toGraph(graph)

                            "temperature" -> TemperatureGraphModelConverter.toGraph(graph)
                            "swell-height" -> SwellHeightGraphModelConverter.toGraph(graph)
                            "swell-period" -> SwellPeriodGraphModelConverter.toGraph(graph)
                            else -> null
                        }
                        // Graphs without data are neither styled nor added, though their index was
                        // still consumed.
                        if (mGraph != null && mGraph.hasData()) {
                            helper.applyGraphStyle(mGraph, legacyIndex)
                            dataList.add(mGraph)
                        }
                    }
                }

                // ================= OBSERVATIONAL GRAPHS =================
                mHolder.observationalGraphs?.forEach { graph ->
                    legacyIndex++
                    val id = graph.dataConfig.series.config.id
                    // selection is keyed by provider and graph id
                    val sb = "${graph.provider.id}:${id}"
                    // A provider p with graph id wind is looked up as "p:wind", so the same graph
                    // type can be toggled per provider.
                    if ((mHolder.checkedStates).containsKey(sb) && (mHolder.checkedStates)[sb] == true) {
                        var graphResult: Graph? = when (id) {
                            "pressure" -> PressureObservationalGraphModelConverter.toGraph(graph)
                            "apparent-temperature" -> ApparentTemperatureObservationalGraphModelConverter.toGraph(
                                graph
                            )

                            "dew-point" -> DewPointObservationalGraphModelConverter.toGraph(graph)
                            "wind-gust" -> WindGustObservationalGraphModelConverter.toGraph(graph)
                            "wind" -> WindObservationalGraphModelConverter.toGraph(graph)
                            "cloud" -> CloudObservationalGraphModelConverter.toGraph(graph)
                            "rainfall", "rainfallprobability" ->
                                RainfallObservationalGraphModelConverter.toGraph(graph)?.apply {
                                    // Runs only when the converter returned a graph. Each group
                                    // gains a copy of its last point with ignore set.
                                    this.dataConfig.series.forEach {
                                        it.groups.forEach { group ->
                                            // repeat the last point of each group as an ignored point
                                            val points = group.points
                                            // last() throws NoSuchElementException if a group has
                                            // no points, so every group is expected to be
                                            // non-empty here.
                                            val lastPoint = points.last()
                                            val extraPoint = Point()
                                            extraPoint.x = lastPoint.x
                                            extraPoint.y = lastPoint.y
                                            extraPoint.ignore = true
                                            points.add(extraPoint)
                                        }
                                    }
                                }


                            "temperature" -> TemperatureObservationalGraphModelConverter.toGraph(graph)
                            "humidity" -> HumidityObservationalGraphModelConverter.toGraph(graph)
                            "dewpoint" -> DewPointObservationalGraphModelConverter.toGraph(graph)
                            "delta-t" -> DeltaTObservationalGraphModelConverter.toGraph(graph)
                            else -> null
                        }
                        // Same filter as the forecast loop: only graphs with data reach the list
                        // and consume a style slot.
                        if (graphResult != null && graphResult.hasData()) {
                            helper.applyGraphStyle(graphResult, legacyIndex)
                            dataList.add(graphResult)
                        }
                    }
                }


                // ================= AXIS LABELS =================
                mHolder.graphResult?.let { result ->
                    val selected = mHolder.checkedStates

                    // ================= MAIN | SUB TITLE =================
                    val topLabelMap = LinkedHashMap<String, String>()   // MAIN
                    // Both maps keep insertion order, so labels are joined in the order added.
                    // Keys are axis ids, which collapses graphs that share an axis. This block
                    // runs only when graphResult is non-null; otherwise pendingDatePair is left
                    // unchanged.
                    val bottomLabelMap = LinkedHashMap<String, String>()  // SUB

                    // labels alternate between the main and the sub line
                    var isTop = true

                    /* ================= FORECAST GRAPHS ================= */

                    for (graph in result.forecastGraphs) {

                        // Stops adding labels once ViewHolderNewGraphs.hasMinimumGraphs reports
                        // true for the two maps.
                        if (ViewHolderNewGraphs.hasMinimumGraphs(topLabelMap, bottomLabelMap))
                            break

                        var id = graph.dataConfig.series.config.id

                        // Selection is checked on the raw id, before it is folded into an axis id
                        // below.
                        if (!selected.containsKey(id) || selected[id] != true) continue

                        // Temperature-like ids share one axis key, so selecting temperature and
                        // dewpoint yields a single temperature label.
                        if (id.equals("temperature", true) ||
                            id.equals("apparent-temperature", true) ||
                            id.equals("dewpoint", true)
                        ) id = "temperature"

                        // Rainfall probability shares the rainfall axis label.
                        if (id.equals("rainfallprobability", true))
                            id = "rainfall"

                        // same axis check
                        if (topLabelMap.containsKey(id) || bottomLabelMap.containsKey(id))
                            // An axis already labelled is skipped without flipping isTop, so the
                            // alternation counts only labels actually added.
                            continue

                        if (ViewHolderNewGraphs.hasMinimumGraphs(topLabelMap, bottomLabelMap))
                            break

                        // Distinct axes alternate between lines. Temperature, wind, then rainfall
                        // give a top line "temperature | rainfall" and a bottom line "wind" (as
                        // returned by axisLabel).
                        if (isTop) {
                            // TOP LINE
                            topLabelMap[id] = GraphsPlotData.axisLabel(id)
                            isTop = false
                        } else {
                            // SUB LINE
                            bottomLabelMap[id] = GraphsPlotData.axisLabel(id)
                            isTop = true
                        }
                    }

                    /* ================= OBSERVATIONAL GRAPHS ================= */

                    for (graph in result.observationalGraphs) {

                        // isTop carries over from the forecast loop, so observational labels
                        // continue the same alternation.
                        if (ViewHolderNewGraphs.hasMinimumGraphs(topLabelMap, bottomLabelMap))
                            break

                        // The selection key includes the provider, but the axis key below does
                        // not, so one graph type from two providers produces one label.
                        val key = "${graph.provider.id}:${graph.dataConfig.series.config.id}"

                        if (!selected.containsKey(key) || selected[key] != true) continue

                        var id = graph.dataConfig.series.config.id

                        // Unlike the forecast loop, this also folds the hyphenated "dew-point" id
                        // into the temperature axis.
                        if (id.equals("temperature", true) ||
                            id.equals("apparent-temperature", true) ||
                            id.equals("dewpoint", true) ||
                            id.equals("dew-point", true)
                        ) id = "temperature"

                        // Observational rainfall gets its own axis key, so it does not collide
                        // with a forecast "rainfall" label; "rainfallprobability" is not renamed
                        // here.
                        if (id.equals("rainfall", true))
                            id = "cz"

                        // same axis check
                        if (topLabelMap.containsKey(id) || bottomLabelMap.containsKey(id))
                            continue

                        if (ViewHolderNewGraphs.hasMinimumGraphs(topLabelMap, bottomLabelMap))
                            break

                        if (isTop) {
                            // TOP LINE
                            topLabelMap[id] = GraphsPlotData.axisLabel(id)
                            isTop = false
                        } else {
                            // SUB LINE
                            bottomLabelMap[id] = GraphsPlotData.axisLabel(id)
                            isTop = true
                        }
                    }

                    /* ================= BUILD FINAL TEXT ================= */

                    val top = StringBuilder()
                    val bottom = StringBuilder()

                    // Joins labels with " | " separators; an empty map leaves its line as an empty
                    // string.
                    if (topLabelMap.isNotEmpty()) {
                        var first = true
                        topLabelMap.values.forEach {
                            if (!first) top.append(" | ")
                            top.append(it)
                            first = false
                        }
                    }

                    if (bottomLabelMap.isNotEmpty()) {
                        var first = true
                        bottomLabelMap.values.forEach {
                            if (!first) bottom.append(" | ")
                            bottom.append(it)
                            first = false
                        }
                    }

                    // Always a pair of strings, possibly empty, once graphResult exists.
                    mHolder.pendingDatePair = Pair(top.toString(), bottom.toString())
                }

                val labels: GenericGraphLabels = binding.genericGraphLabels
                val graph: GenericGraph = binding.weatherGraph

                // The labels view receives the full filtered graph list, even when it is empty.
                labels.setGraphData(dataList)
                val forecast = mHolder.forecast
                // Without a forecast the graph gets null instead of a day list.
                if (forecast != null) {
                    val filteredSun = ArrayList<ForecastDay<*>>()

                    // With no graphs there is no axis span to clip to, so every forecast day is
                    // passed.
                    if (dataList.isEmpty()) {
                        for (day in forecast.days as Array<out ForecastDay<*>>) {
                            filteredSun.add(day)
                        }
                        val first = filteredSun.firstOrNull()?.dateTime
                        val last = filteredSun.lastOrNull()?.dateTime

                        Timber.tag("NewGraphs")
                        Timber.d("Final sun data point-1 $first - $last")
                    } else {
                        // Index 0 exists because this branch runs only for a non-empty list. The
                        // fold finds the earliest minAxisX across all graphs.
                        val minAxis = dataList.fold(dataList[0].dataConfig.minAxisX.time) { minX, g ->
                            min(minX, g.dataConfig.minAxisX.time)
                        }
                        val maxAxis = dataList.fold(dataList[0].dataConfig.maxAxisX.time) { maxX, g ->
                            max(maxX, g.dataConfig.maxAxisX.time)
                        }

                        // The span is widened to whole days. Graphs from 10:00 on day 1 to 15:00
                        // on day 3 keep days 1 to 3 whole.
                        val start = DateUtils.getStartOfDayMillis(minAxis)
                        val end = DateUtils.getEndOfDay(maxAxis)

                        val range: LongRange = start..end
                        val startTxt = helper.formatDate(Date(start))
                        val endTxt = helper.formatDate(Date(end))
                        Timber.tag("NewGraphs")
                        Timber.d("Extracted sun data range $startTxt - $endTxt" + "  || " + start + " - " + end)

                        Timber.tag("NewGraphs")
                        Timber.d("<<<<<<<<<<<<<<<<<<<<<<<<<")
                        for (day in forecast.days as Array<out ForecastDay<*>>) {
                            // Each day's dateTime is parsed with the holder's dateFormat. A
                            // ParseException leaves run, which declares that it throws.
                            val d = mHolder.dateFormat.parse(day.dateTime)
                            val t = d.time
                            // The range is inclusive at both ends, so a day starting exactly at
                            // end is kept.
                            if (t in range) {
                                Timber.tag("NewGraphs")
                                Timber.d("adding sun day: $d")
                                filteredSun.add(day)
                            } else {
                                Timber.tag("NewGraphs")
                                Timber.d("skipping sun day: $d as ${d.time} is not in range $range")
                            }
                        }
                        Timber.tag("NewGraphs")
                        Timber.d(">>>>>>>>>>>>>>>>>>>>>>")
                        val first = filteredSun.firstOrNull()?.dateTime
                        val last = filteredSun.lastOrNull()?.dateTime

                        Timber.tag("NewGraphs")
                        Timber.d("Final sun data point-2  $first - $last")
                    }
                    // The graph view gets the converted graphs and only the forecast days kept
                    // above.
                    graph.setGraphData(dataList, filteredSun)
                } else graph.setGraphData(dataList, null)

                // The follow-up step is queued on the main thread after the views have received
                // their data.
                val task = GraphViewUpdateTask(mHolder, 3)
                AndroidSchedulers.mainThread().scheduleDirect(task)
            }

            else -> {
                // Other update types skip all rebuilding and only queue GraphViewUpdateTask type
                // 0.
                AndroidSchedulers.mainThread().scheduleDirect(GraphViewUpdateTask(mHolder, 0))
            }
        }
    }
}
