/*
 * Declares a callback that reports the previous and the new ad dimension together.
 */
package com.jalsalin.mobile.shared.ui.banner

internal interface FuseAdViewDimensionsSupplier {
    interface Listener {
        fun onDimensionsChanged(
            oldDimension: FuseAdViewDimension,
            newDimension: FuseAdViewDimension,
        )
    }
}
