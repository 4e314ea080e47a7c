/*
 * Declares the handler contract that ad view behaviours attach and detach through, and maps each
 * FuseAdViewBehaviour to its handler.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour

/**
 * Attached to and detached from an ad view.
 */
interface FuseAdViewBehaviourHandler {
    fun getPriority(): Int
    fun attach(adView: FuseAdView)
    fun detach(adView: FuseAdView)
}

/**
 * CustomView falls back to an empty View when its builder is null or returns null. Background
 * wraps the drawable in a plain View. ProgressBar builds a default ProgressBar and ignores the ad
 * view.
 */
internal fun FuseAdViewBehaviour.createBehaviourHandler() =
        when (val behaviour = this) {
            is FuseAdViewBehaviour.CustomView -> FuseAdViewCustomViewHandler { context, _ -> behaviour.viewBuilder?.invoke() ?: View(context) }
            FuseAdViewBehaviour.ProgressBar -> FuseAdViewProgressBarHandler(::createProgressBar)
            is FuseAdViewBehaviour.Background -> FuseAdViewBackgroundHandler { context, _ -> View(context).apply { background = behaviour.drawable } }
            FuseAdViewBehaviour.Hide -> FuseAdViewHideHandler()
            FuseAdViewBehaviour.DoNothing -> FuseAdViewDoNothingHandler()
        }

private fun createProgressBar(context: Context, adView: FuseAdView): View = ProgressBar(context)
