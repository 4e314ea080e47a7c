/*
 * Holds a graph and an x, y pair, passing them to GenericGraph.runDeferred.
 */
package au.com.alnelin.common.graphs

class GenericGraphRunnable(
    private val x: Float,
    private val y: Float,
    private val graph: GenericGraph
) : Runnable {
    override fun run() {
        GenericGraph.runDeferred(x, y, graph)
    }
}
