/*
 * Adapts a Google Mobile Ads RewardedAd to GamFullScreenAd, with a Loader that fetches one through
 * RewardedAd.load and reports through notifyLoaded or notifyFailed. Unlike the other wrappers,
 * show passes a reward listener. An earned reward becomes a FuseEvent.Reward carrying the reward
 * type and its amount converted to a Double; for example, an amount of 10 becomes 10.0.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.jalsalin.fuseappsdk.utils.buildResponseSection
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

import java.lang.ref.WeakReference
import java.util.Date

import com.google.android.gms.ads.OnPaidEventListener

internal class GamRewardedAd(
    private val rewardedAd: RewardedAd,
    loadTimeMillis: Long,
    producerRef: WeakReference<FuseEventProducer>,
) : GamFullScreenAd<RewardedAd>(loadTimeMillis, producerRef) {
    override fun destroy() {
        // Detaches the SDK listeners after base cleanup; the reward listener is passed on each
        // show and is not cleared here.
        super.destroy()
        rewardedAd.onPaidEventListener = null
        rewardedAd.fullScreenContentCallback = null
    }

    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> =
        listOf(rewardedAd.responseInfo.buildResponseSection())

    override fun setContentCallback(callback: FullScreenContentCallback) {
        rewardedAd.fullScreenContentCallback = callback
    }

    override fun setPaidEventListener(listener: OnPaidEventListener) {
        rewardedAd.onPaidEventListener = listener
    }

    override fun show(activity: Activity) {
        // The reward goes through emitEvent like every other event, so it is dropped if the
        // producer has already been collected.
        rewardedAd.show(activity) { item ->
            emitEvent { FuseEvent.Reward(it, item.type, item.amount.toDouble()) }
        }
    }

    internal class Loader(
        context: Context,
        adUnitId: String,
        producer: FuseEventProducer,
    ) : FuseFullScreenAdLoader<RewardedAd>(context, adUnitId, producer) {
        override fun doLoad(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest,
        ) {
            RewardedAd.load(
                context,
                adUnitId,
                request,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        notifyFailed(adError)
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        // Wraps the ad with its arrival time and the loader's producer ref, so
                        // reward and other events reach the producer that requested the load.
                        notifyLoaded(GamRewardedAd(ad, Date().time, producerRef))
                    }
                },
            )
        }
    }
}
