/*
 * Banner subclass that forwards loading and sizing to an AdManagerAdView and adds its ad unit, its
 * sizes and its response details to the inspector output.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.jalsalin.fuseappsdk.utils.buildResponseSection
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

class GamBannerAdView(
    context: Context,
    val adView: AdManagerAdView,
    producer: FuseEventProducer
) : GamAdView(context, adView, producer) {
    init {
        // Starts from the size already set on the wrapped view instead of null.
        adSize = adView.adSize
    }

    override fun destroy() {
        super.destroy()
        // No-op listeners replace the old ones before destroy(), so no callback reaches the
        // previous listeners.
        adView.adListener = object : AdListener() {}
        adView.appEventListener = null
        adView.onPaidEventListener = null
        adView.destroy()
    }

    override fun loadAd(request: AdManagerAdRequest) {
        adView.loadAd(request)
    }

    override fun applyAdSize(size: AdSize?) {
        super.applyAdSize(size)
        adView.setAdSizes(size)
    }

    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> {
        val sections = super.getInfoSections().toMutableList()

        // The response section only appears after the view has received a response.
        adView.responseInfo?.let { responseInfo ->
            val responseSection = responseInfo.buildResponseSection()
            sections.add(responseSection)
        }

        return sections
    }

    override fun getInfoItems(): Map<String, String> {
        val items = super.getInfoItems()

        // The + operator builds a new map. When adSizes is null, "Ad Sizes" reads "[]".
        return items + mapOf(
            "Ad Unit ID" to adView.adUnitId,
            "Ad Sizes" to "[${adView.adSizes?.joinToString(", ").orEmpty()}]"
        )
    }
}
