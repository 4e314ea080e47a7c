package au.com.alnelin.features.mapping

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends the fade of the download status text: the text is hidden and made opaque for the next
 * update.
 */
class RadarImageDownloaderListener(val fragment: MappingFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.statusText.visibility = View.GONE
        fragment.binding.statusText.alpha = 1.0F
    }
}
