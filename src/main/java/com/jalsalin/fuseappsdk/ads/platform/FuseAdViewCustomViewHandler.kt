package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import com.jalsalin.fuseappsdk.ads.FuseAdView

/**
 * Adds a View created by the factory to the ad view.
 *
 * Measures it with at most the width of the containing AdView and an unspecified height,
 * and keeps the measured height.
 *
 * On detach, removes the view again.
 *
 */
open class FuseAdViewCustomViewHandler(
    private val viewFactory: (Context, FuseAdView) -> View
) : FuseAdViewBehaviourHandler {
    private var view: View? = null
    private var measuredHeight: Int = 0

    /**
     * Priority is the measured height, so it is 0 before attach and returns to 0 after detach.
     */
    override fun getPriority(): Int = measuredHeight

    override fun attach(adView: FuseAdView) {
        val context = adView.context
        val newView = viewFactory.invoke(context, adView)
        // Width is capped at the ad view's current width, so an ad view not yet laid out gives a
        // width limit of 0.
        newView.measure(
            View.MeasureSpec.makeMeasureSpec(adView.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Height comes from this single measure pass, and later layout changes do not update it.
        measuredHeight = newView.measuredHeight
        view = newView
        adView.addView(newView)
    }

    override fun detach(adView: FuseAdView) {
        adView.removeView(view)
        view = null
        measuredHeight = 0
    }

}
