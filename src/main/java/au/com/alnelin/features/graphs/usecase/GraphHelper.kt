/*
 * Supplies date helpers and line styling for the graph screens. getCarouselDateRange and
 * formatDate work in the time zone returned by DataFacade, while formatDateDefault and parseDate
 * use the device default zone. loadLegendResources fills two parallel lists, one of colour ints
 * and one of colour-name strings. applyGraphStyle and applyDefaultStyle then use an index into
 * both lists to colour a graph's first series and its fill and outline, so loadLegendResources
 * must run first. The companion method turns a river height graph from the API into the app's
 * Graph model.
 */
package au.com.alnelin.features.graphs.usecase

import android.content.Context
import android.graphics.Color

import au.com.alnelin.R
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Series
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.converter.RiverGraphModelConverter

import com.alnelin.api.models.weather.forecast.Carousel
import com.alnelin.api.models.weather.graphs.WeatherGraphDataConfig
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverHeightGraph

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

class GraphHelper {
    /**
     * Only this format has its zone reset on each use; dateFormat keeps the default zone it was
     * created with.
     */
    private val zonedDateFormat: SimpleDateFormat
    private val dateFormat: SimpleDateFormat

    // Legend resources
    val legendColors: ArrayList<Int>
    /**
     * Kept in step with legendColors, so the same index gives a colour and its name.
     */
    private val legendNames: ArrayList<String>

    /**
     * A null date is replaced by today, formatted in the resolved zone. Example: carousel.start =
     * 2 and size = 7 give minDate two days before the date and maxDate five days after it.
     */
    fun getCarouselDateRange(date: String?, carousel: Carousel): kotlin.Pair<Date, Date> {
        val defaultDateStr = date ?: formatDate(Calendar.getInstance().apply {
            timeZone = DataFacade.instance.resolveTimeZone()
        }.time).also {
            Timber.tag("NewGraphs")
            Timber.d("startDate = $it")
        }
        val defaultDate = DateUtils.parseDate(defaultDateStr, "yyyy-MM-dd")
        val cal = Calendar.getInstance().apply {
            timeZone = DataFacade.instance.resolveTimeZone()
            time = defaultDate
        }

        cal.add(Calendar.DATE, -carousel.start)
        val minDate = cal.time

        // The calendar is reset to the base date because the first add moved it.
        cal.time = defaultDate
        cal.add(Calendar.DATE, carousel.size - carousel.start)
        val maxDate = cal.time

        Timber.tag("NewGraphs")
        Timber.i("Carousel defaultDate: $defaultDate, minDate = $minDate , maxDate = $maxDate, index start = ${carousel.start}  size = ${carousel.size} ")
        return minDate to maxDate
    }

    /**
     * Return corresponding XML color for the index value
     */
    fun getLegendColor(index: Int): Int {
        // An index at or past the size falls back to entry 0. A negative index, or an empty list
        // before loadLegendResources, throws.
        return if (index < legendColors.size) {
            legendColors[index]
        } else {
            legendColors[0] // default color
        }
    }

    /**
     * The zone is set on the shared format before each call, so a later change in the resolved
     * zone is picked up.
     */
    fun formatDate(date: Date): String =
            zonedDateFormat.apply {
                timeZone = DataFacade.instance.resolveTimeZone()
            }.format(date)

    fun formatDateDefault(date: Date): String = dateFormat.format(date)

    /**
     * Returns null for null input and for any text that fails to parse.
     */
    fun parseDate(date: String?): Date? = try {
        date?.let { dateFormat.parse(it) }
    } catch (e: Exception) {
        null
    }

    /**
     * Applies style to line chart
     */

    fun applyGraphStyle(graph: Graph, index: Int) {
        // The graph type is the part of the id before ":", so "rainfall:p1" is styled as
        // "rainfall".
        val graphType = (graph.id.split(":"))[0]
        val hasProvider = graph.provider != null
        val lineColor: Int = getLegendColor(index)
        // The colour name goes into the series config, while lineColor is used for fill and
        // outline; both use the same fallback to entry 0.
        val color = if (index < legendNames.size) {
            legendNames[index]
        } else {
            legendNames[0] // default color
        }
        // The colour lookups above run even when this returns early, so the lists must already be
        // loaded.
        if (!graph.hasSeriesConfig()) return

        // An id that matches no branch leaves the graph unchanged.
        when (graphType) {
            "swell-period" -> {
                (graph.dataConfig.series[0] as Series).config.pointRenderer = "SwellPeriodPointFormatter"
                (graph.dataConfig.series[0] as Series).config.color = color
                graph.fillColor = Color.WHITE
                graph.outlineColor = lineColor
                graph.fillColorForHighLight = Color.WHITE
                graph.outlineColorForHighLight = lineColor
            }

            "swell-height" -> {
                (graph.dataConfig.series[0] as Series).config.pointFormatter = "PointFormatterSwellHeight"
                (graph.dataConfig.series[0] as Series).config.color = color
                graph.fillColor = lineColor
                graph.outlineColor = lineColor
                graph.fillColorForHighLight = Color.WHITE
                graph.outlineColorForHighLight = lineColor
            }

            "apparent-temperature",
            "wind-gust",
            "cloud",
            "humidity",
            "dewpoint",
            "delta-t" -> {
                (graph.dataConfig.series[0] as Series).config.color = color
                (graph.dataConfig.series[0] as Series).config.pointFormatter = "PointFormatterCircleForForecast"
                graph.fillColor = lineColor
                graph.outlineColor = lineColor
                graph.fillColorForHighLight = Color.WHITE
                graph.outlineColorForHighLight = lineColor
            }

            "wind" -> {
                // Only the no-provider case sets an outline colour. The provider case sets no fill
                // or outline, empties the point renderer and sets both highlight colours to 0,
                // which is transparent as an Android colour int.
                if (!hasProvider) {
                    (graph.dataConfig.series[0] as Series).config.lineRenderer = "StraightLineRenderer"
                    (graph.dataConfig.series[0] as Series).config.pointFormatter = "DirectionPointFormatter"
                    (graph.dataConfig.series[0] as Series).config.color = color
                    graph.outlineColor = lineColor
                    graph.fillColorForHighLight = Color.WHITE
                    graph.outlineColorForHighLight = Color.WHITE
                } else {
                    (graph.dataConfig.series[0] as Series).config.lineRenderer = "StraightLineRenderer"
                    (graph.dataConfig.series[0] as Series).config.color = color
                    (graph.dataConfig.series[0] as Series).config.pointRenderer = ""
                    (graph.dataConfig.series[0] as Series).config.pointFormatter = "DirectionPointFormatter"
                    graph.fillColorForHighLight = 0
                    graph.outlineColorForHighLight = 0
                }
            }

            "tides" -> {
                (graph.dataConfig.series[0] as Series).config.color = color
                graph.fillColor = lineColor
                graph.outlineColor = lineColor
                graph.fillColorForHighLight = Color.WHITE
                graph.outlineColorForHighLight = lineColor
            }

            "pressure" -> {
                (graph.dataConfig.series[0] as Series).config.lineRenderer = "StraightLineRenderer"
                (graph.dataConfig.series[0] as Series).config.pointFormatter = "PointFormatterCircleForObservational"
                (graph.dataConfig.series[0] as Series).config.color = color
                graph.fillColor = lineColor
                graph.outlineColor = lineColor
                graph.fillColorForHighLight = Color.WHITE
                graph.outlineColorForHighLight = lineColor
            }

            "temperature" -> {
                // The provider only chooses the point formatter; the fill, outline and highlight
                // settings below are shared by both cases.
                if (!hasProvider) {
                    (graph.dataConfig.series[0] as Series).config.color = color
                    (graph.dataConfig.series[0] as Series).config.lineRenderer = "StraightLineRenderer"
                    (graph.dataConfig.series[0] as Series).config.pointFormatter = "PointFormatterCircleForObservational"
                } else {
                    (graph.dataConfig.series[0] as Series).config.lineRenderer = "StraightLineRenderer"
                    (graph.dataConfig.series[0] as Series).config.pointFormatter = "PointFormatterCircleForForecast"
                    (graph.dataConfig.series[0] as Series).config.color = color
                }
                graph.fillColor = lineColor
                graph.outlineColor = lineColor
                graph.fillColorForHighLight = Color.WHITE
                graph.outlineColorForHighLight = lineColor
            }

            "rainfall", "rainfallprobability" -> {
                // Without a provider, a curved line of width 2 is used; with a provider, a bar
                // renderer is used.
                if (!hasProvider) {
                    (graph.dataConfig.series[0] as Series).config.lineRenderer = "CurvedLineRenderer"
                    (graph.dataConfig.series[0] as Series).config.color = color
                    (graph.dataConfig.series[0] as Series).config.lineWidth = 2
                    (graph.dataConfig.series[0] as Series).config.pointFormatter = "PointFormatterRainfallForecast"
                } else {
                    (graph.dataConfig.series[0] as Series).config.lineRenderer = "BarLineRenderer"
                    (graph.dataConfig.series[0] as Series).config.pointFormatter = "PointFormatterCircleForObservational"
                    (graph.dataConfig.series[0] as Series).config.color = color
                }
                graph.fillColor = lineColor
                graph.outlineColor = lineColor
                graph.fillColorForHighLight = Color.WHITE
                graph.outlineColorForHighLight = lineColor
            }

            "uv" -> {
                (graph.dataConfig.series[0] as Series).config.color = color
                (graph.dataConfig.series[0] as Series).config.lineRenderer = "CurvedLineRendererUV"
                (graph.dataConfig.series[0] as Series).config.lineWidth = 2
                graph.fillColor = lineColor
                graph.outlineColor = lineColor
                graph.fillColorForHighLight = Color.WHITE
                graph.outlineColorForHighLight = lineColor
            }
        }
    }

    /**
     * Applies default style to line chart
     * Applies the legend color for the index to the line
     */
    fun applyDefaultStyle(graph: Graph, index: Int) {
        // Unlike applyGraphStyle, this does not check for a series config, so dataConfig.series
        // must have at least one element.
        val lineColor: Int = getLegendColor(index)
        val color = if (index < legendNames.size) {
            legendNames[index]
        } else {
            legendNames[0] // default color
        }
        (graph.dataConfig.series[0] as Series).config.color = color
        graph.fillColor = lineColor
        graph.outlineColor = lineColor
        graph.fillColorForHighLight = Color.WHITE
        graph.outlineColorForHighLight = lineColor
    }

    /**
     * Loads 10 color and 10 color string resources for chart legends
     */
    fun loadLegendResources(context: Context) {
        // Both lists are cleared first, so calling this again replaces the entries instead of
        // adding more.
        legendColors.clear()
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_1, null))
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_2, null))
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_3, null))
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_4, null))
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_5, null))
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_6, null))
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_7, null))
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_7, null))
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_9, null))
        legendColors.add(context.resources.getColor(R.color.graph_legend_color_10, null))
        legendNames.clear()
        legendNames.add(context.resources.getString(R.string.graph_legend_color_1))
        legendNames.add(context.resources.getString(R.string.graph_legend_color_2))
        legendNames.add(context.resources.getString(R.string.graph_legend_color_3))
        legendNames.add(context.resources.getString(R.string.graph_legend_color_4))
        legendNames.add(context.resources.getString(R.string.graph_legend_color_5))
        legendNames.add(context.resources.getString(R.string.graph_legend_color_6))
        legendNames.add(context.resources.getString(R.string.graph_legend_color_7))
        legendNames.add(context.resources.getString(R.string.graph_legend_color_7))
        legendNames.add(context.resources.getString(R.string.graph_legend_color_9))
        legendNames.add(context.resources.getString(R.string.graph_legend_color_10))
    }

    companion object {
        /**
         * The id joins "river-level" and the provider id with no ":", so applyGraphStyle matches
         * none of its branches and leaves this graph unstyled.
         */
        fun createRiverGraph(riverObsGraph: RiverHeightGraph<*>): Graph {
            val graph = Graph()
            graph.name = "River Level"
            graph.id = "river-level" + riverObsGraph.provider.id
            val dataConfig: WeatherGraphDataConfig<*> = riverObsGraph.dataConfig
            graph.dataConfig = RiverGraphModelConverter.toDataConfig(dataConfig)
            graph.issueDateTime = Utils.parseDate(riverObsGraph.issueDateTime)
            graph.unit = riverObsGraph.units.riverHeight
            graph.riverGraphProvider = riverObsGraph.provider
            return graph
        }
    }

    init {
        // Both formats parse and print the same yyyy-MM-dd pattern and differ only in the time
        // zone they are given.
        zonedDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        legendColors = ArrayList()
        legendNames = ArrayList()
    }

}
