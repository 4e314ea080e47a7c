package au.com.alnelin.features.rainfall

import android.content.Context

import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.converter.RiverGraphModelConverter
import au.com.alnelin.features.graphs.usecase.GraphHelper

import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.WeatherGraphDataConfig
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverGraphProvider
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverHeightGraph

/**
 * Builds the station graphs that the river row of the rainfall screen draws: river levels and
 * rain gauges' falls.
 */
object RiverGraphUseCase {
    /**
     * A selected station gets its river-level graph (rebuilt only when refresh is set); an
     * unselected one loses it.
     */
    fun generateRiverLevelGraphs(
        provider: RiverGraphProvider,
        graph: WeatherGraphDataConfig<*>?,
        riverHeightGraph: RiverHeightGraph<*>,
        graphs: ArrayList<Graph>,
        graphHelper: GraphHelper,
        context: Context,
        forecast: Forecast<*>?,
        selected: Boolean,
        refresh: Boolean
    ) {
        val index = graphs.indexOfFirst { it.id == "river-level" + provider.id }
        if (!selected) {
            if (index >= 0) graphs.removeAt(index)
            return
        }
        if (index >= 0 && !refresh) return
        val riverGraph = GraphHelper.createRiverGraph(riverHeightGraph)
        graphHelper.applyGraphStyle(riverGraph, 0)
        if (index >= 0) graphs[index] = riverGraph else graphs.add(riverGraph)
    }

    /**
     * A rain gauge's falls (rebuilt only when refresh is set). The rows pick stations by their river
     * level only, so the falls are drawn whether or not the gauge is selected; a selected one takes
     * the first legend colour, others the second.
     */
    fun generateRainfallGraphs(
        provider: RiverGraphProvider,
        graph: WeatherGraphDataConfig<*>?,
        graphs: ArrayList<Graph>,
        graphHelper: GraphHelper,
        rainTimeline: String?,
        context: Context,
        selected: Boolean,
        refresh: Boolean
    ) {
        val index = graphs.indexOfFirst { it.id == "rainfall" + provider.id }
        if (index >= 0 && !refresh) return
        val rainfallGraph = Graph()
        rainfallGraph.name = "Rainfall"
        rainfallGraph.id = "rainfall" + provider.id
        rainfallGraph.dataConfig = RiverGraphModelConverter.toDataConfig(graph)
        rainfallGraph.issueDateTime = Utils.parseDate(rainTimeline)
        rainfallGraph.riverGraphProvider = provider
        graphHelper.applyDefaultStyle(rainfallGraph, if (selected) 0 else 1)
        if (index >= 0) graphs[index] = rainfallGraph else graphs.add(rainfallGraph)
    }
}
