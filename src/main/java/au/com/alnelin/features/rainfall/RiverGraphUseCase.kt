package au.com.alnelin.features.rainfall

import au.com.alnelin.common.model.Graph
import au.com.alnelin.features.graphs.usecase.GraphHelper

import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverHeightGraph

/**
 * Builds the river-level graphs that the river row of the rainfall screen draws.
 */
object RiverGraphUseCase {
    /**
     * A selected station gets its river-level graph (rebuilt only when refresh is set); an
     * unselected one loses it.
     */
    fun generateRiverLevelGraphs(
        riverHeightGraph: RiverHeightGraph<*>,
        graphs: ArrayList<Graph>,
        graphHelper: GraphHelper,
        selected: Boolean,
        refresh: Boolean
    ) {
        val index = graphs.indexOfFirst { it.id == "river-level" + riverHeightGraph.provider.id }
        if (!selected) {
            if (index >= 0) graphs.removeAt(index)
            return
        }
        if (index >= 0 && !refresh) return
        val graph = GraphHelper.createRiverGraph(riverHeightGraph)
        graphHelper.applyGraphStyle(graph, 0)
        if (index >= 0) graphs[index] = graph else graphs.add(graph)
    }
}
