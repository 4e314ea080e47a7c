/*
 * When the transition it listens to ends, this shows the fragment's plot button if showPlotButton
 * allows it and then refreshes the graph at the current day span; other transition events do
 * nothing.
 */
package au.com.alnelin.features.graphs

import android.transition.Transition
import android.view.View

internal class GraphsFragmentHideMenuListener(private val fragment: GraphsFragment) :
    Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        if (fragment.showPlotButton) {
            fragment.binding!!.graphPlotButton.visibility = View.VISIBLE
        }
        fragment.setProgressVisibleAndRefresh(false)
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
