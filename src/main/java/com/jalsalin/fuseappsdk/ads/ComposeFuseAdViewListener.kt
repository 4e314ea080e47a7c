/*
 * Implements FuseAdViewListener's single view-and-event callback.
 */
package com.jalsalin.fuseappsdk.ads

class ComposeFuseAdViewListener : FuseAdViewListener {
    override fun onEvent(
        view: FuseAdView,
        event: FuseAdViewEvent
    ) {
        throw NullPointerException()
    }
}
