/*
 * Responds to banner ad load results by logging each outcome under a fixed tag and running a 500
 * ms expand animation on the banner view given at construction. A failure animates only while that
 * view is visible, and a received ad animates only while it is not.
 */
package au.com.alnelin.features.warning.compose.view

import android.view.View
import android.view.animation.Animation
import au.com.alnelin.common.animation.ExpandAnimationConstraintLayout
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import timber.log.Timber

internal class POBBannerViewListener(private val adView: POBBannerView) : POBBannerView.POBBannerViewListener() {
    override fun onAdFailed(pobBannerView: POBBannerView, pobError: POBError) {
        super.onAdFailed(pobBannerView, pobError)
        Timber.tag("WarningDetailComposable").e("onAdFailedToLoad() with errorCode = $pobError")
        // The check uses the constructor's adView, not the pobBannerView passed to the callback.
        if (adView.visibility == View.VISIBLE) {
            val animation: Animation = ExpandAnimationConstraintLayout()
            animation.duration = 500L
            adView.startAnimation(animation)
        }
    }

    override fun onAdReceived(pobBannerView: POBBannerView) {
        super.onAdReceived(pobBannerView)
        Timber.tag("WarningDetailComposable").d("onAdLoaded()")
        if (adView.visibility != View.VISIBLE) {
            val animation: Animation = ExpandAnimationConstraintLayout()
            animation.duration = 500L
            adView.startAnimation(animation)
        }
    }
}
