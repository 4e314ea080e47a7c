/*
 * Receives an instance's new ad dimension whenever its stored height changes.
 */
package com.jalsalin.mobile.shared.ui.banner

internal interface FuseAdViewInstanceHeightListener {
    fun onHeightChanged(newDimension: FuseAdViewDimension)
}
