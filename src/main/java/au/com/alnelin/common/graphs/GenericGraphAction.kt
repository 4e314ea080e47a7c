/*
 * Wraps a graph as an RxJava Action that calls GenericGraph.onComplete.
 */
package au.com.alnelin.common.graphs

import io.reactivex.functions.Action

class GenericGraphAction(private val graph: GenericGraph) : Action {
    override fun run() {
        GenericGraph.onComplete(graph)
    }
}
