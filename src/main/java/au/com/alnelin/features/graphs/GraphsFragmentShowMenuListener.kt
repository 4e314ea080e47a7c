/*
 * When the transition it listens to ends, this refreshes the fragment's graph at its current day
 * span, passing false; other transition events do nothing.
 */
package au.com.alnelin.features.graphs

import android.transition.Transition

internal class GraphsFragmentShowMenuListener(private val fragment: GraphsFragment) :
    Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        fragment.setProgressVisibleAndRefresh(false)
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
