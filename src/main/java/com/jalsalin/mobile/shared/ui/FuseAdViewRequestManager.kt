/*
 * Registration contract that adds ad view instances to request management and removes them from
 * it.
 */
package com.jalsalin.mobile.shared.ui

public interface FuseAdViewRequestManager {

    public fun registerAdView(instance: FuseBaseAdViewInstance<*>)

    public fun unregisterAdView(instance: FuseBaseAdViewInstance<*>)
}
