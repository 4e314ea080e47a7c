/*
 * Builds the rainfall graphs for one radar station: a forecast graph, an observational graph and a
 * graph that joins them. Each available graph source is wrapped in a Graph. A shared x-axis range
 * is then worked out from the first point group of each graph. Forecast points are cut at the time
 * of the last radar overlay kept from the result's second map. Each graph's first series is
 * styled, and the list keeps the order forecast, observational, connecting, with each graph added
 * only when its own checks pass.
 */
package au.com.alnelin.features.mapping.mapper

import au.com.alnelin.R
import au.com.alnelin.common.base.ExtendedMapsResult
import au.com.alnelin.common.extensions.longOrZero
import au.com.alnelin.common.extensions.parseDateTime
import au.com.alnelin.common.model.Config
import au.com.alnelin.common.model.DataConfig
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Group
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.model.Series
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.CommonUtils
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.converter.ForecastRainfallRadarGraphModelConverter
import au.com.alnelin.features.converter.ObservationalRainfallRadarGraphModelConverter
import au.com.alnelin.features.mapping.MappingFragmentMaps
import au.com.alnelin.features.mapping.model.ExtendedOverlay

import com.alnelin.api.models.radarstation.RadarStation

import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

/**
 * Mapper to build graph data for live radar
 */
object ForecastGraphDataMapper {

    /**
     * Builds the forecast, observational and connecting rainfall graphs for the radar station
     */
    @JvmStatic
    fun buildGraphs(station: RadarStation, result: ExtendedMapsResult, maps: MappingFragmentMaps): ArrayList<Graph> {
        // The forecast source is read from forecastGraphs despite the variable's name. Either
        // source may be null, and a null source produces no Graph.
        val observationalRainfallForecast = station.forecastGraphs.rainfallForecastGraph
        val observationalRainfall = station.observationalGraphs.rainfallObservationalGraph

        val graphs = ArrayList<Graph>()
        var forecastGraph: Graph? = null
        // Resolved once from the fragment's resources and used for both the fill and the outline
        // of the forecast graph.
        val forecastAreaColor = maps.resources.getColor(R.color.graph_forecast_color, null)

        if (observationalRainfallForecast == null) {

        } else {
            val graph = Graph()
            graph.name = "Rainfall Probability Forecast"
            graph.id = "rainfall"
            graph.dataConfig = ForecastRainfallRadarGraphModelConverter.toDataConfig(observationalRainfallForecast.dataConfig)
            graph.issueDateTime = Utils.parseDate(observationalRainfallForecast.issueDateTime)

            if (observationalRainfallForecast.units != null) {
                graph.unit = observationalRainfallForecast.units.percentage
            }
            forecastGraph = graph
        }

        // When the forecast data has no units object, the unit falls back to the station-wide
        // amount unit.
        if (forecastGraph?.unit == null && forecastGraph != null) {
            forecastGraph.unit = station.radarStationData.units.amount
        }

        var obsGraph: Graph? = null

        if (observationalRainfall == null) {

        } else {
            val graph = Graph()
            graph.name = "Rain Today Real-Time"
            // The id appends the provider id to "rainfall:", so a provider id of 7 gives
            // "rainfall:7", which stays distinct from the forecast graph's plain "rainfall".
            graph.id = "rainfall:" + observationalRainfall.provider.id
            graph.dataConfig = ObservationalRainfallRadarGraphModelConverter.toDataConfig(observationalRainfall.dataConfig)
            graph.issueDateTime = Utils.parseDate(observationalRainfall.issueDateTime)
            graph.setProvider(observationalRainfall.provider)
            // The amount unit is assigned last, so it is the value the graph keeps.
            if (observationalRainfall.units != null) {
                graph.unit = observationalRainfall.units.percentage
                graph.unit = observationalRainfall.units.amount
            }
            obsGraph = graph
        }

        // Same fallback as for the forecast graph: with no units object, the station amount unit
        // is used.
        if (obsGraph?.unit == null && obsGraph != null) {
            obsGraph.unit = station.radarStationData.units.amount
        }

        val xAxisTimePoints = ArrayList<Long>()
        // Overlays come from the map at index 1, so the result must hold at least two maps or this
        // line throws IndexOutOfBoundsException.
        val timestamps = result.maps[1].extendedOverlays

        // Only the first group of the first series of each graph feeds the axis range and the
        // joining points. A null anywhere in the chain gives null.
        val forecastPointsFirst = forecastGraph?.dataConfig?.series?.get(0)?.groups?.firstOrNull()?.points
        val observationalPointsFirst = obsGraph?.dataConfig?.series?.get(0)?.groups?.firstOrNull()?.points

        // points joining the end of the observational graph to the start of the forecast graph
        val selectedPoints = ArrayList<Point>()

        var minDate: Date?
        var maxDate: Date?

        if (!forecastPointsFirst.isNullOrEmpty()) {
            // With both lists present, the range covers every x of both. For example, forecast
            // points from 10:00 to 12:00 and observations from 08:00 to 10:00 give a minimum of
            // 08:00 and a maximum of 12:00.
            if (!observationalPointsFirst.isNullOrEmpty()) {
                forecastPointsFirst.forEach{
                    xAxisTimePoints.add(it.x.time)
                }

                observationalPointsFirst.forEach{
                    xAxisTimePoints.add(it.x.time)
                }
                if (xAxisTimePoints.isEmpty()) {
                    minDate = null
                    maxDate = null

                } else {
                    //get the lowest and highest x values of both graphs
                    val minTimestamp = xAxisTimePoints.minOrNull()
                    minDate = minTimestamp?.let { Date(it) }
                    val maxTimestamp = xAxisTimePoints.maxOrNull()
                    maxDate = maxTimestamp?.let { Date(it) }

                }
            } else {
                // no observational points: span from yesterday to tomorrow
                val minNow = DateUtils.getNowDateTime().minusDays(1)
                val maxNow = DateUtils.getNowDateTime().plusDays(1)

                // Both bounds are cut to midnight. At 15:00 on day D, the range runs from the
                // start of D-1 to the start of D+1.
                minDate = minNow.withTimeAtStartOfDay().toDate()
                maxDate = maxNow.withTimeAtStartOfDay().toDate()
            }

        } else {
            // no forecast points: the forecast graph spans from yesterday to tomorrow and the observational graph is emptied
            val minNow = DateUtils.getNowDateTime().minusDays(1)
            val maxNow = DateUtils.getNowDateTime().plusDays(1)

            // Only the forecast graph gets this yesterday-to-tomorrow range directly. The null
            // minDate and maxDate below make every later block that needs both dates skip.
            if (forecastGraph != null) {
                forecastGraph.dataConfig?.minAxisX = minNow.withTimeAtStartOfDay().toDate()
            }

            if (forecastGraph != null) {
                forecastGraph.dataConfig?.maxAxisX = maxNow.withTimeAtStartOfDay().toDate()
            }

            if (obsGraph != null) {
                // Replaces the first group's points in the observational graph with an empty list.
                obsGraph.dataConfig?.series?.get(0)?.groups?.firstOrNull()?.points = ArrayList()
            }

            minDate = null
            maxDate = null
        }

        //keep the radar images up to 34 minutes after the first one
        //and cut the forecast points at the time of the last of them
        if (!forecastPointsFirst.isNullOrEmpty()) {
            // Overlays are walked in the order given. torcount adds up the gaps between
            // consecutive overlay times. With times 10:00, 10:10, 10:20, 10:30 and 10:40, the sums
            // are 10, 20, 30 and 40 minutes, so 10:40 is dropped. An unparseable time becomes 0,
            // and a zero nextTime makes the next overlay restart the count as if it were first.
            var torcount: Long = 0
            var overlayThreeTemO = ArrayList<ExtendedOverlay>()
            var nextTime: Long = 0
            for (overlay in timestamps) {
                val ts = overlay.overlay.dateTime.parseDateTime()?.time ?: 0
                if (nextTime == 0L) {
                    overlayThreeTemO.add(overlay)
                    torcount = 0
                } else {
                    torcount += ts - nextTime
                    // time elapsed since the first image, at most 34 minutes
                    val timeDiff = 34 * 60 * 1000
                    if (torcount <= timeDiff) {
                        overlayThreeTemO.add(overlay)
                    }
                }
                nextTime = ts
            }

            val lastOverlay = overlayThreeTemO.lastOrNull()
            // The last kept overlay's time is converted from UTC into the zone resolved by
            // DataFacade before it is compared with forecast x values.
            val lastRadarImageTime = lastOverlay?.let {
                DateUtils.run {
                    convertDateBetweenZones(it.overlay.dateTime, TimeZone.getTimeZone("UTC"), DataFacade.getInstance().resolveTimeZone())
                }
            }

            val forecastPointsSecond = ArrayList<Point>()

            // Each group is sorted by x in place, which reorders the forecast graph's own points.
            // Points are collected up to and including the first one at or after the last radar
            // time. The labelled break then stops every remaining group.
            forecastGraph?.dataConfig?.series?.get(0)?.groups?.let { groups ->
                outer@ for (group in groups) {
                    group.points.sortBy { it.x }
                    for (point in group.points) {
                        if (point.x.time >= lastRadarImageTime?.time.longOrZero()) {
                            forecastPointsSecond.add(point)
                            break@outer
                        } else {
                            forecastPointsSecond.add(point)
                        }
                    }
                }
            }

            if (minDate != null && maxDate != null) {

                if (forecastPointsSecond.isNotEmpty()) {
                    // If the last collected point lies after the radar time and there are at least
                    // two points, maxDate becomes the point before it. For example, points at
                    // 10:00, 10:30 and 11:00 with a radar time of 10:40 give a maxDate of 10:30.
                    // Otherwise maxDate is the last point's x.
                    if (maxDate != forecastPointsSecond.last().x) {
                        maxDate = (if (forecastPointsSecond.last().x.time > lastRadarImageTime?.time.longOrZero() && forecastPointsSecond.size >= 2) {
                            forecastPointsSecond[forecastPointsSecond.size - 2]
                        } else {
                            forecastPointsSecond.last()
                        }).x
                    }
                }

                if (forecastGraph != null) {
                    forecastGraph.dataConfig?.minAxisX = minDate
                }

                if (forecastGraph != null) {
                    forecastGraph.dataConfig?.maxAxisX = maxDate
                }

                // The joining graph gets exactly two points, in this order: the last observational
                // point, then the first forecast point.
                if (observationalPointsFirst != null && !observationalPointsFirst.isNullOrEmpty()) {
                    if (forecastPointsFirst.isNotEmpty() && observationalPointsFirst.last() != null && forecastPointsFirst.first() != null) {
                        selectedPoints.add(0, observationalPointsFirst.last())
                        selectedPoints.add(1, forecastPointsFirst.first())
                    }
                }
            }
        }

        /**
         * Build forecast radar graph structure
         */
        if (forecastGraph != null) {
            forecastGraph.fillColor = forecastAreaColor
            forecastGraph.outlineColor = forecastAreaColor
            forecastGraph.fillColorForHighLight = -0x1
            forecastGraph.outlineColorForHighLight = forecastAreaColor
            // Styling goes only into series 0, and only when hasData and hasSeriesConfig both
            // hold. The graph is added to the list either way.
            if (forecastGraph.hasData() && forecastGraph.hasSeriesConfig()) {
                val graphSeries = forecastGraph.dataConfig.series[0]
                graphSeries.config.isLineFill = true
                graphSeries.config.lineRenderer = "StraightLineRenderer"
                graphSeries.config.color = "#FF279CF4"
                graphSeries.config.lineWidth = 2
                graphSeries.config.pointFormatter = "ForecastRadarGraphPointFormatter"
            }

            graphs.add(forecastGraph)
        }

        // The observational graph gets the same range as the forecast graph, so the two share an
        // x-axis. If either date is null, it keeps whatever axis its dataConfig already had.
        if (minDate != null && maxDate != null) {
            if (obsGraph != null) {
                obsGraph.dataConfig?.minAxisX = minDate
            }

            if (obsGraph != null) {
                obsGraph.dataConfig?.maxAxisX = maxDate
            }
        }

        /**
         * Build observational radar graph structure
         */
        if (obsGraph != null) {
            if (obsGraph.hasData() && obsGraph.hasSeriesConfig()) {
                val graphSeries = obsGraph.dataConfig.series[0]
                graphSeries.config.isLineFill = true
                graphSeries.config.lineRenderer = "StraightLineRenderer"
                // The line colour depends on whether the fragment is in dark mode. The joining
                // graph repeats this choice below.
                graphSeries.config.color = if (CommonUtils.isDarkMode(maps)) "#96B2CA" else "#CC000000"
                graphSeries.config.lineWidth = 2
                graphSeries.config.pointFormatter = "ForecastRadarGraphPointFormatter"
            }
            graphs.add(obsGraph)
        }

        // The joining graph copies the name, id, issue time and unit from obsGraph. Its dataConfig
        // is then replaced on the new Graph, so obsGraph keeps its own dataConfig object.
        val secondGraph = (if (obsGraph != null) {

            val graph = Graph()
            graph.name = obsGraph.name
            graph.id = obsGraph.id
            graph.issueDateTime = obsGraph.issueDateTime
            graph.dataConfig = obsGraph.dataConfig
            graph.unit = obsGraph.unit
            graph

        } else {
            null
        })?.let {

            /**
             * Build the graph joining the last observational point to the first forecast point
             */
            val series = Series()
            val config = Config()
            config.isLineFill = true
            config.lineRenderer = "StraightLineRenderer"
            config.color = if (CommonUtils.isDarkMode(maps)) "#96B2CA" else "#CC000000"
            config.lineWidth = 2
            config.pointFormatter = "ForecastRadarGraphPointFormatter"
            series.config = config
            val group = Group()
            group.points = selectedPoints
            series.groups = listOf(group)
            val graphSeries = listOf(series)

            val dataConf = DataConfig()
            dataConf.series = graphSeries
            // The joining graph shares the same range as the other two graphs, which is null when
            // minDate or maxDate was never set.
            dataConf.minAxisX = minDate
            dataConf.maxAxisX = maxDate

            it.dataConfig = dataConf

            it
        }

        // The joining graph is appended last, and only when both the observational and forecast
        // graphs carry data and the observational graph has a series config. Its point list may
        // still be empty if the earlier checks skipped filling it.
        if (secondGraph != null && obsGraph != null && obsGraph.hasData() && obsGraph.hasSeriesConfig() && forecastGraph != null && forecastGraph.hasData()) {
            graphs.add(secondGraph)
        }
        return graphs
    }
}
