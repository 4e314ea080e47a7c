/*
 * Adapts an Ad Manager interstitial to GamFullScreenAd and provides the Loader that requests one
 * with AdManagerInterstitialAd.load. A successful load is wrapped with the moment it arrived, the
 * reference point for isExpired, plus the loader's producer ref, and is then handed to
 * notifyLoaded. A LoadAdError goes to notifyFailed. The wrapper forwards content callbacks, paid
 * events and show to the SDK ad and reads inspector info from its response info.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.jalsalin.fuseappsdk.utils.buildResponseSection
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

import java.lang.ref.WeakReference
import java.util.Date

import com.google.android.gms.ads.OnPaidEventListener

internal class GamInterstitialAd(
    private val interstitialAd: AdManagerInterstitialAd,
    loadTimeMillis: Long,
    producerRef: WeakReference<FuseEventProducer>,
) : GamFullScreenAd<AdManagerInterstitialAd>(loadTimeMillis, producerRef) {
    override fun destroy() {
        // Clearing both listeners stops the SDK ad from reaching this wrapper or a paid-event
        // listener after destroy.
        super.destroy()
        interstitialAd.onPaidEventListener = null
        interstitialAd.fullScreenContentCallback = null
    }

    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> =
        listOf(interstitialAd.responseInfo.buildResponseSection())

    override fun setContentCallback(callback: FullScreenContentCallback) {
        interstitialAd.fullScreenContentCallback = callback
    }

    override fun setPaidEventListener(listener: OnPaidEventListener) {
        interstitialAd.onPaidEventListener = listener
    }

    override fun show(activity: Activity) {
        // Dismissal and show failure are reported only through the content callback, so that
        // callback must already be set to see them.
        interstitialAd.show(activity)
    }

    internal class Loader(
        context: Context,
        adUnitId: String,
        producer: FuseEventProducer,
    ) : FuseFullScreenAdLoader<AdManagerInterstitialAd>(context, adUnitId, producer) {
        override fun doLoad(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest,
        ) {
            AdManagerInterstitialAd.load(
                context,
                adUnitId,
                request,
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                        // Load time is taken when this callback runs, not when the load was
                        // requested.
                        notifyLoaded(GamInterstitialAd(ad, Date().time, producerRef))
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        notifyFailed(adError)
                    }
                },
            )
        }
    }
}
