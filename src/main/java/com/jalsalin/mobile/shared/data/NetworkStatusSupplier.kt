/*
 * Lets callers register and unregister listeners that are notified, without details, when the
 * network status changes.
 */
package com.jalsalin.mobile.shared.data

interface NetworkStatusSupplier {
    interface Listener {
        fun onNetworkStatusChanged()
    }

    abstract fun addListener(listener: Listener)
    abstract fun removeListener(listener: Listener)
}
