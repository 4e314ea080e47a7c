package com.jalsalin.mobile.shared.ui

class SimpleAdViewRequestManager : FuseAdViewRequestManager {
    override fun registerAdView(instance: FuseBaseAdViewInstance<*>) {

    }

    override fun unregisterAdView(instance: FuseBaseAdViewInstance<*>) {
        // Refreshes at once, with no queue and no limit on concurrent requests.
        instance.refresh()
    }
}
