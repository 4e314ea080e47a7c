/*
 * Calls refresh on registration straight away, with no queue or limit; unregistering does nothing.
 */
package com.jalsalin.mobile.shared.ui

class SimpleAdViewRequestManager : FuseAdViewRequestManager {
    override fun unregisterAdView(instance: FuseBaseAdViewInstance<*>) {

    }

    override fun registerAdView(instance: FuseBaseAdViewInstance<*>) {
        instance.refresh()
    }
}
