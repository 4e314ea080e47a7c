/*
 * Sealed set of behaviour options that ComposeFuseAdView passes to FuseAdView as adBehaviour and
 * fallbackBehaviour, with Hide as the default for both.
 */
package com.jalsalin.fuseappsdk.ads

import android.graphics.drawable.Drawable
import android.view.View

sealed class FuseAdViewBehaviour {
    data class Background(val drawable: Drawable?) : FuseAdViewBehaviour()

    data class CustomView(
        internal val viewBuilder: (() -> View)? = null
    ) : FuseAdViewBehaviour()

    data object ProgressBar : FuseAdViewBehaviour()

    data object Hide : FuseAdViewBehaviour()

    data object DoNothing : FuseAdViewBehaviour()
}
