/*
 * Hides the ad view while attached by setting it GONE, and on detach restores the visibility it
 * had before attach.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.ads.FuseAdView

class FuseAdViewHideHandler : FuseAdViewBehaviourHandler {
    /**
     * This default is used if detach runs before any attach.
     */
    private var savedVisibility = View.VISIBLE
    override fun getPriority(): Int = 0

    override fun attach(adView: FuseAdView) {
        savedVisibility = adView.visibility
        adView.visibility = View.GONE
    }

    override fun detach(adView: FuseAdView) {
        adView.visibility = savedVisibility
    }


}
