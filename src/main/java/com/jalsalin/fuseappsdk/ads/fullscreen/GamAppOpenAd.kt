/*
 * Wraps a Google Mobile Ads AppOpenAd in the common GamFullScreenAd shape so shared code can show,
 * inspect and release it, and supplies a Loader that fetches one. Loader.doLoad calls
 * AppOpenAd.load. On success the SDK ad is wrapped with the current time as its load time, which
 * drives isExpired, together with the loader's producer ref. On failure the LoadAdError goes to
 * notifyFailed. Either path clears the loader's loading flag.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jalsalin.fuseappsdk.utils.buildResponseSection
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

import java.lang.ref.WeakReference
import java.util.Date

import com.google.android.gms.ads.OnPaidEventListener

internal class GamAppOpenAd(
    private val appOpenAd: AppOpenAd,
    loadTimeMillis: Long,
    producerRef: WeakReference<FuseEventProducer>,
) : GamFullScreenAd<AppOpenAd>(loadTimeMillis, producerRef) {
    override fun destroy() {
        // Runs the base cleanup first, which logs and drops the dismiss callback, then detaches
        // both SDK listeners so the ad stops calling into this wrapper.
        super.destroy()
        appOpenAd.onPaidEventListener = null
        appOpenAd.fullScreenContentCallback = null
    }

    /**
     * One inspector section, built from the SDK ad's response info.
     */
    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> =
        listOf(appOpenAd.responseInfo.buildResponseSection())

    override fun setContentCallback(callback: FullScreenContentCallback) {
        appOpenAd.fullScreenContentCallback = callback
    }

    override fun setPaidEventListener(listener: OnPaidEventListener) {
        appOpenAd.onPaidEventListener = listener
    }

    override fun show(activity: Activity) {
        appOpenAd.show(activity)
    }

    internal class Loader(
        context: Context,
        adUnitId: String,
        producer: FuseEventProducer,
    ) : FuseFullScreenAdLoader<AppOpenAd>(context, adUnitId, producer) {
        override fun doLoad(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest,
        ) {
            AppOpenAd.load(
                context,
                adUnitId,
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        // Date().time is wall-clock milliseconds, the same clock
                        // System.currentTimeMillis gives isExpired.
                        notifyLoaded(GamAppOpenAd(ad, Date().time, producerRef))
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        notifyFailed(adError)
                    }
                },
            )
        }
    }
}
