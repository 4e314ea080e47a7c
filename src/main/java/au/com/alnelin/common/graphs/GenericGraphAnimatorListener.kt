/*
 * Forwards each ValueAnimator update, with its animator, to GenericGraph.handleAnimationUpdate for
 * the wrapped graph.
 */
package au.com.alnelin.common.graphs

import android.animation.ValueAnimator

class GenericGraphAnimatorListener(private val graph: GenericGraph) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        GenericGraph.handleAnimationUpdate(graph, animation)
    }
}
