package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import com.jalsalin.fuseappsdk.ads.FuseAdView

/**
 * Simply displays progress bar loading.
 */
class FuseAdViewProgressBarHandler(viewFactory: (Context, FuseAdView) -> View) : FuseAdViewCustomViewHandler(viewFactory)
