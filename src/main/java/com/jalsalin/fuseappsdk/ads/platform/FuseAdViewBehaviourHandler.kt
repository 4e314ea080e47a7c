package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdView

/**
 * Attached to and detached from an ad view. Either call may receive null.
 */
interface FuseAdViewBehaviourHandler {
    val priority: Int
    fun attach(view: FuseAdView?)
    fun detach(view: FuseAdView?)
}
