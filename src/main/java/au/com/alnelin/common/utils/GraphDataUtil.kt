package au.com.alnelin.common.utils

import au.com.alnelin.common.model.Graph

object GraphDataUtil {
    /**
     * The largest y of any group of the graphs' first series (Graph.getGroupMaxValue); null when
     * no graph has points.
     */
    fun getMaxYPos(graphs: List<Graph>): Float? = graphs.flatMap { graph ->
        graph.dataConfig?.series?.firstOrNull()?.groups.orEmpty().indices.mapNotNull { graph.getGroupMaxValue(it)?.y }
    }.maxOrNull()
}
