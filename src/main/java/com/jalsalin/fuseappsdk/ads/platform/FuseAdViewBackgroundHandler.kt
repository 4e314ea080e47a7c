package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.ads.GamAdView

/**
 * A custom view handler that only passes the view-creation callback to its base class.
 */
class FuseAdViewBackgroundHandler(
    createViewProc: (FuseAdViewEvent.WillCreateView, GamAdView?) -> View
) : FuseAdViewCustomViewHandler(createViewProc)
