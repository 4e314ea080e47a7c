/*
 * Animator listener that, when the forecast loading animation ends, makes the fragment's list
 * suppress its empty view and refresh its empty state; its other callbacks do nothing.
 */
package au.com.alnelin.common.base

import android.animation.Animator

class ForecastAnimationListener(private val fragment: AbstractFragment<*>) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        this.fragment.recyclerView?.run {
            this.suppressEmpty = true
            this.updateEmptyState()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
