/*
 * Wraps a platform ad view in a FrameLayout and reports details about it to the ad view inspector.
 * Subclasses override loadAd, applyAdSize and destroy to drive the concrete ad view; this base
 * class only records the size and detaches the child. Inspector output combines this container's
 * items with the wrapped view's own sections when that view is itself an info provider. Each
 * layout pass is logged through the event producer while that producer is still reachable.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.utils.dp
import com.jalsalin.fuseappsdk.utils.removeFromParent
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.events.logDebug
import java.lang.ref.WeakReference

open class GamAdView(
    context: Context,
    private val adView: View,
    producer: FuseEventProducer
) : FrameLayout(context), FuseAdViewInspector.InfoProvider {
    var adSize: AdSize? = null

    /**
     * Held weakly so this view does not keep the event producer alive.
     */
    private val producerRef = WeakReference(producer)

    /**
     * Lazy, so the ImageView is only built when the emulator check in init adds it.
     */
    private val zoneInspectorOverlay by lazy {
        ImageView(context)
    }

    init {
        // The child fills the width, takes its own height and is centred in the frame.
        adView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        addView(adView)

        if (FuseSDK.isEmulator()) {
            addView(zoneInspectorOverlay)
        }
    }

    open fun destroy() {
        adView.removeFromParent()
    }

    open fun loadAd(request: AdManagerAdRequest) {
        // Subclasses should implement this
    }

    open fun applyAdSize(size: AdSize?) {
        adSize = size
    }

    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> {
        val common = FuseAdViewInspector.InfoProvider.Section("Ad View", getInfoItems())
        // When the wrapped view is itself a provider, its sections follow the common "Ad View"
        // section.
        return if (adView is FuseAdViewInspector.InfoProvider) {
            listOf(common) + adView.getInfoSections()
        } else {
            listOf(common)
        }
    }

    open fun getInfoItems(): Map<String, String> {
        val items = mutableMapOf(
            "Ad Size" to adSize.toString(),
            "View Size" to "${width.dp}x${height.dp}",
        )

        // Propagate downstream provider values
        if (adView is FuseAdViewInspector.InfoProvider) {
            // Every sub-section's items are also merged into this flat map. A later key overwrites
            // an earlier one, so a child item named "Ad Size" would replace this container's
            // value.
            val subsections = adView.getInfoSections()
            subsections.forEach {
                items.putAll(it.items)
            }
        }

        return items
    }

    /**
     * Final so subclasses cannot drop the layout logging.
     */
    final override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // Logs nothing once the producer has been garbage-collected.
        producerRef.get()
            ?.logDebug { "Ad container layout: left=$left, top=$top, right=$right, bottom=$bottom" }
    }

    companion object {
        const val DEFAULT_FLAGS = Gravity.NO_GRAVITY
    }
}
