/*
 * Supplies a zone to a listener, which may receive null; handling errors is optional.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZone

internal interface FuseZoneSupplier {
    fun interface Listener {
        fun onZoneLoaded(zone: FuseZone?)

        fun onError(e: Throwable) {
        }
    }
}
