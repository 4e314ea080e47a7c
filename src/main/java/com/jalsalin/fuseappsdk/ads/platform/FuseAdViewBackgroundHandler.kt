/*
 * Adds nothing to the custom-view handler; it only passes the view builder through under its own
 * type.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import com.jalsalin.fuseappsdk.ads.FuseAdView

class FuseAdViewBackgroundHandler(
    createViewProc: (Context, FuseAdView) -> View
) : FuseAdViewCustomViewHandler(createViewProc)
