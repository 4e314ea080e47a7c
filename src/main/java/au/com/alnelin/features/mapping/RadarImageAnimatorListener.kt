/*
 * Listens to the radar animation. When it ends or is cancelled, the status text is hidden and its
 * alpha is put back to 1.0 so it is not left faded.
 */
package au.com.alnelin.features.mapping

import android.animation.Animator
import android.view.View

class RadarImageAnimatorListener(private val fragment: MappingFragment) :
    Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.statusText.alpha = 1.0f
        fragment.binding.statusText.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        fragment.binding.statusText.alpha = 1.0f
        fragment.binding.statusText.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
