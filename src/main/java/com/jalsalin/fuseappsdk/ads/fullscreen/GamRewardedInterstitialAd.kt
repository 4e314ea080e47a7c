/*
 * Wraps a loaded Google Mobile Ads rewarded interstitial so it fits the shared full-screen ad base
 * class, and supplies a nested loader that produces it. The loader requests the ad through the
 * SDK's static load call and passes either the error or a new wrapper, stamped with its load time,
 * to the base loader's notify methods. The wrapper forwards content and paid-event callbacks to
 * the SDK ad, turns earned rewards into events and unsets both callbacks on destroy.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.jalsalin.fuseappsdk.utils.buildResponseSection
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date
import com.google.android.gms.ads.OnPaidEventListener
import com.jalsalin.mobile.shared.ui.events.FuseEvent

class GamRewardedInterstitialAd(
  val rewardedAd: RewardedInterstitialAd,
  loadTimeMillis: Long,
  producerRef: WeakReference<FuseEventProducer>,
) : GamFullScreenAd<RewardedInterstitialAd>(loadTimeMillis, producerRef) {

  override fun show(activity: Activity) {
    // The reward listener runs when the user earns the reward; its amount, an Int in the SDK, is
    // widened to Double for the event.
    rewardedAd.show(activity) { item -> emitEvent { FuseEvent.Reward(it, item.type, item.amount.toDouble()) } }
  }

  override fun setContentCallback(callback: FullScreenContentCallback) {
    rewardedAd.fullScreenContentCallback = callback
  }

  override fun setPaidEventListener(l: OnPaidEventListener) {
    rewardedAd.onPaidEventListener = l
  }

  override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> =
    listOf(rewardedAd.responseInfo.buildResponseSection())

  override fun destroy() {
    super.destroy()
    // Clearing these stops the SDK ad from calling back into the callbacks set earlier through
    // setContentCallback and setPaidEventListener once the wrapper is destroyed.
    rewardedAd.onPaidEventListener = null
    rewardedAd.fullScreenContentCallback = null
  }

  class Loader(
    context: Context,
    adUnitId: String,
    producer: FuseEventProducer,
  ) : FuseFullScreenAdLoader<RewardedInterstitialAd>(
    context = context,
    adUnitId = adUnitId,
    producer = producer,
  ) {

    override fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
      RewardedInterstitialAd.load(context, adUnitId, request, object :
        RewardedInterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(e: LoadAdError) {
          this@Loader.notifyFailed(e)
        }

        override fun onAdLoaded(r: RewardedInterstitialAd) {
          // Date().time is the current epoch time in milliseconds, used as this ad's load time.
          this@Loader.notifyLoaded(GamRewardedInterstitialAd(r, Date().time, producerRef))
        }
      })
    }
  }
}
