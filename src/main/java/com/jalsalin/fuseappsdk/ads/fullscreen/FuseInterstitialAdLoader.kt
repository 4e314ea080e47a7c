/*
 * Loads Ad Manager interstitial ads and adapts them to a shared full-screen ad loader base class.
 * doLoad starts the interstitial load and relays its result to the generic load callback it
 * receives. wrapAd puts a loaded ad into a private wrapper, passing the timeout and weak event
 * producer reference on to the parent wrapper unchanged. The wrapper forwards callback
 * registration, show and destroy to the underlying ad.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

import java.lang.ref.WeakReference

internal class FuseInterstitialAdLoader(
  context: Context,
  adUnitId: String,
  eventProducer: FuseEventProducer,
) : FuseFullScreenAdLoader<AdManagerInterstitialAd>(context, adUnitId, eventProducer) {

  override fun doLoad(
    context: Context,
    adUnitId: String,
    request: AdManagerAdRequest,
    callback: AdLoadCallback,
  ) {
    // The interstitial load API takes its own callback type, so this object relays both the
    // failure and the loaded ad to the generic callback without changing them.
    val loadCallback = object : AdManagerInterstitialAdLoadCallback() {
      override fun onAdFailedToLoad(error: LoadAdError) {
        callback.onAdFailedToLoad(error)
      }

      override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        callback.onAdLoaded(ad)
      }
    }
    AdManagerInterstitialAd.load(context, adUnitId, request, loadCallback)
  }

  override fun wrapAd(
    ad: AdManagerInterstitialAd,
    timeout: Long,
    eventProducer: WeakReference<FuseEventProducer?>,
  ): FuseFullScreenAdWrapper<AdManagerInterstitialAd> =
    Wrapper(ad, timeout, eventProducer)

  private class Wrapper(
    protected val ad: AdManagerInterstitialAd,
    timeout: Long,
    weakEventProducer: WeakReference<FuseEventProducer?>,
  ) : FuseFullScreenAdWrapper<AdManagerInterstitialAd>(
    timeout,
    weakEventProducer,
  ) {

    override fun setFullScreenCallback(callback: FullScreenContentCallback) {
      ad.setFullScreenContentCallback(callback)
    }

    override fun setOnPaidEventListener(listener: OnPaidEventListener) {
      ad.setOnPaidEventListener(listener)
    }

    override fun show(activity: Activity) {
      ad.show(activity)
    }

    // Parent cleanup runs first, then the paid-event listener and the full-screen callback are
    // cleared on the ad so it no longer holds references to them.
    override fun destroy() {
      super.destroy()
      ad.onPaidEventListener = null
      ad.fullScreenContentCallback = null
    }

    // Uses the response id from the ad's response info as a short identifier for debugging.
    override fun debugInfo(): String =
      ad.responseInfo.responseId.toString()
  }
}
