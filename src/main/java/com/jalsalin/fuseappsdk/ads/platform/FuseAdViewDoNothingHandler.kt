/*
 * Handler that leaves the ad view untouched on attach and detach, with priority zero.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdView

class FuseAdViewDoNothingHandler : FuseAdViewBehaviourHandler {
    override fun getPriority(): Int = 0
    override fun attach(adView: FuseAdView) {    }
    override fun detach(adView: FuseAdView) {    }
}
