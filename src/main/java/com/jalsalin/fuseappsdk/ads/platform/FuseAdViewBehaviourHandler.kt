package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdView

/**
 * Attached to and detached from an ad view.
 */
interface FuseAdViewBehaviourHandler {
    fun getPriority(): Int
    fun attach(adView: FuseAdView)
    fun detach(adView: FuseAdView)
}
