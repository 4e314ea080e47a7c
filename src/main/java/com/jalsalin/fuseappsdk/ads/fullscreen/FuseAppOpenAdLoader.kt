/*
 * Loads app-open ads with AppOpenAd.load and wraps each loaded ad for the shared full-screen flow.
 * doLoad and wrapAd override FuseFullScreenAdLoader: doLoad forwards the result unchanged, and
 * wrapAd pairs the ad with its load time and a weak event producer. Wrapper routes the base
 * wrapper's callback, paid-listener and show requests onto the AppOpenAd.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Loader for [AppOpenAd]
 */
internal class FuseAppOpenAdLoader(
    context: Context,
    adUnitId: String,
    eventProducer: FuseEventProducer
) : FuseFullScreenAdLoader<AppOpenAd>(context, adUnitId, eventProducer) {

    override fun doLoad(
        context: Context,
        adUnitId: String,
        request: AdManagerAdRequest,
        callback: AdLoadCallback<AppOpenAd>
    ) {
        // Adapts AppOpenAdLoadCallback to the generic AdLoadCallback, with no filtering or retry.
        AppOpenAd.load(context, adUnitId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onAdFailedToLoad(error)
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                callback.onAdLoaded(ad)
            }
        })
    }

    override fun wrapAd(
        ad: AppOpenAd,
        loadTime: Long,
        eventProducer: WeakReference<FuseEventProducer?>
    ): FuseFullScreenAdWrapper<AppOpenAd> {
        return Wrapper(ad, loadTime, eventProducer)
    }

    /**
     * loadTime lets the base wrapper refuse to show an ad four or more hours old.
     */
    private class Wrapper(protected val ad: AppOpenAd, loadTime: Long, weakEventProducer: WeakReference<FuseEventProducer?>) : FuseFullScreenAdWrapper<AppOpenAd>(loadTime, weakEventProducer) {

        override fun debugInfo(): String {
            return ad.responseInfo.responseId.toString()
        }

        override fun destroy() {
            super.destroy()
            // Clearing both listeners after super.destroy drops the ad's references to this
            // wrapper and its paid listener.
            ad.onPaidEventListener = null
            ad.fullScreenContentCallback = null
        }

        override fun setFullScreenCallback(callback: FullScreenContentCallback) {
            // showAd passes the wrapper itself here before show, so the ad's events reach its
            // emitEvent handlers.
            ad.fullScreenContentCallback = callback
        }

        override fun setOnPaidEventListener(listener: OnPaidEventListener) {
            ad.onPaidEventListener = listener
        }

        override fun show(activity: Activity) {
            ad.show(activity)
        }

    }
}
