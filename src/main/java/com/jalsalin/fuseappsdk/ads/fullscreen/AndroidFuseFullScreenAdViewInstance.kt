/*
 * Loads and shows full-screen Google Ad Manager ads (interstitial, rewarded, rewarded interstitial
 * or app open) through the shared full-screen ad instance, adding optional Prebid and Amazon
 * header bids to the request. The constructor builds the bidders and then picks a type-specific
 * loader whose listener stores the loaded ad and calls processAdLoaded() or onError(). refresh()
 * builds the request on the IO scope, merges in the bids, then hands the request to the loader on
 * the main scope. show() needs both activityRef and a loaded ad, and reset() releases the ad, the
 * bidders, the loader and the activity reference.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.jalsalin.fuseappsdk.utils.collectRequestDetails
import com.jalsalin.fuseappsdk.utils.copyRequestToBuilder
import com.jalsalin.fuseappsdk.utils.createAdRequest
import com.jalsalin.fuseappsdk.utils.loadAmazonRequest
import com.jalsalin.fuseappsdk.utils.loadPrebidRequest
import com.jalsalin.fuseappsdk.utils.toPlatformException
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.logDebug
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstance
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.prebid.mobile.InterstitialAdUnit

/**
 * The context is passed only to the loader built in init and is not kept as a field.
 */
class AndroidFuseFullScreenAdViewInstance(
    context: Context,
    zone: FuseZone,
    params: GamFullScreenRequestParams,
) : FuseFullScreenAdViewInstance<GamFullScreenAd<*>>(
        zone = zone,
        requestParams = params,
        generator = FuseAdViewIdGenerator.instance,
        di = DefaultCoroutineDispatchers(),
    ) {
        /**
         * This is set from outside the class; show() only logs a warning if it is null or the
         * Activity has been collected, and reset() clears it.
         */
        internal var activityRef: WeakReference<Activity>? = null
        /**
         * This is null after reset(), so a later refresh() reaches the unsupported-type error
         * branch instead of loading.
         */
        private var loader: FuseFullScreenAdLoader<*>? = null

        /**
         * Holds the last request handed to the loader; it is written on the main scope inside
         * refresh() and read only for the inspector's "GAM Request" section.
         */
        private var gamRequest: AdManagerAdRequest? = null
        /**
         * The main-scope job that started the GAM load; reset() cancels it.
         */
        private var loadJob: Job? = null
        /**
         * Stays null unless the params carry a Prebid config id, and then refresh() skips Prebid.
         */
        private var prebidUnit: InterstitialAdUnit? = null
        /**
         * Stays null unless a non-empty Amazon slot UUID is configured, and then refresh() skips
         * Amazon bidding.
         */
        private var amazonRequest: DTBAdRequest? = null

        /**
         * Set only by a loader listener, returned by fetchAd(), and destroyed and cleared by
         * reset().
         */
        private var loadedAd: GamFullScreenAd<*>? = null

        /**
         * A single paid-event listener is shared by every ad this instance loads; it forwards the
         * revenue value in micros together with its currency and precision.
         */
        private val adListener =
            OnPaidEventListener { adValue ->
                eventProducer.emit { FuseEvent.PaidEvent(it, adValue.valueMicros, adValue.currencyCode, adValue.precisionType) }
            }

        /**
         * The bidders are created before the loader, and each of the four branches attaches the
         * same load and fail handling to its own ad-type loader.
         */
        init {
            createPrebidUnit()
            createAmazonRequest()

            loader =
                when (requestParams.adType) {
                    com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType.INTERSTITIAL -> {
                        GamInterstitialAd.Loader(context, requestParams.adUnitId, eventProducer)
                            .apply {
                                listener =
                                    object : FuseFullScreenAdLoader.Listener<AdManagerInterstitialAd> {
                                        override fun onAdLoaded(ad: GamFullScreenAd<*>) {
                                            // The ad is stored before processAdLoaded() runs, so
                                            // fetchAd() already returns it when the base class
                                            // reacts to the load.
                                            loadedAd = ad
                                            ad.setPaidEventListener(adListener)
                                            processAdLoaded()
                                        }

                                        override fun onAdFailed(adError: LoadAdError) {
                                            // A GAM load failure is converted to the platform
                                            // exception type before it is reported to the base
                                            // class.
                                            onError(adError.toPlatformException())
                                        }
                                    }
                            }
                    }
                    com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType.REWARDED -> {
                        GamRewardedAd.Loader(context, requestParams.adUnitId, eventProducer)
                            .apply {
                                listener =
                                    object : FuseFullScreenAdLoader.Listener<RewardedAd> {
                                        override fun onAdLoaded(ad: GamFullScreenAd<*>) {
                                            loadedAd = ad
                                            ad.setPaidEventListener(adListener)
                                            processAdLoaded()
                                        }

                                        override fun onAdFailed(adError: LoadAdError) {
                                            onError(adError.toPlatformException())
                                        }
                                    }
                            }
                    }
                    com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType.REWARDED_INTERSTITIAL -> {
                        GamRewardedInterstitialAd.Loader(context, requestParams.adUnitId, eventProducer)
                            .apply {
                                listener =
                                    object : FuseFullScreenAdLoader.Listener<RewardedInterstitialAd> {
                                        override fun onAdLoaded(ad: GamFullScreenAd<*>) {
                                            loadedAd = ad
                                            ad.setPaidEventListener(adListener)
                                            processAdLoaded()
                                        }

                                        override fun onAdFailed(adError: LoadAdError) {
                                            onError(adError.toPlatformException())
                                        }
                                    }
                            }
                    }
                    com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType.APP_OPEN -> {
                        GamAppOpenAd.Loader(context, requestParams.adUnitId, eventProducer)
                            .apply {
                                listener =
                                    object : FuseFullScreenAdLoader.Listener<AppOpenAd> {
                                        override fun onAdLoaded(ad: GamFullScreenAd<*>) {
                                            loadedAd = ad
                                            ad.setPaidEventListener(adListener)
                                            processAdLoaded()
                                        }

                                        override fun onAdFailed(adError: LoadAdError) {
                                            onError(adError.toPlatformException())
                                        }
                                    }
                            }
                    }
                }
        }

        /**
         * A null or empty slot UUID leaves amazonRequest null, and a non-empty one produces a
         * request sized as an Amazon interstitial slot for Ad Manager.
         */
        private fun createAmazonRequest() {
            requestParams.amazonSlotUuid
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    amazonRequest =
                        DTBAdRequest(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
                            .apply { setSizes(DTBAdSize.DTBInterstitialAdSize(it)) }
                }
        }

        /**
         * The base sections come first, then the loaded ad's own sections, then the request
         * details; each extra part is added only when its value is non-null.
         */
        override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> {
            return super.getInfoSections()
                .toMutableList()
                .apply {
                    loadedAd?.let { addAll(it.getInfoSections()) }
                    gamRequest?.let {
                        add(
                            FuseAdViewInspector.InfoProvider.Section(
                                "GAM Request",
                                it.collectRequestDetails(),
                            ),
                        )
                    }
                }
        }

        // A full-screen ad is neither cleared nor hidden in place; reset() and dismissal do that.
        override fun clearAd() {}

        /**
         * This is deliberately a no-op, because a full-screen ad leaves the screen only when it is
         * dismissed.
         */
        override fun hide() {}

        /**
         * Returns null until a loader listener has stored an ad, and again after reset().
         */
        override fun fetchAd(): GamFullScreenAd<*>? {
            return loadedAd
        }

        // region Lifecycle Management
        private fun createPrebidUnit() {
            // A null config id means no Prebid ad unit is created.
            requestParams.prebidConfigId?.let { configId ->
                prebidUnit =
                    InterstitialAdUnit(configId)
            }
        }

        /**
         * Tears down in this order: destroy the ad, release the bidders, detach the loader
         * listener, then cancel the load job. Detaching the listener means a load that finishes
         * later no longer sets loadedAd or calls processAdLoaded().
         */
        override fun reset() {
            loadedAd?.destroy()
            loadedAd = null

            prebidUnit?.destroy()
            prebidUnit = null

            amazonRequest?.stop()
            amazonRequest = null

            loader?.apply {
                // The log goes through the loader's weak producer reference, so nothing is logged
                // if that producer has been collected.
                producerRef.get()?.logDebug { "Destroying instance callback ..." }
                listener = null
            }
            loader = null
            gamRequest = null

            loadJob?.cancel()
            loadJob = null

            activityRef = null
            super.reset()
        }

        /**
         * Needs an Activity and a loaded ad. Without them it only logs a warning; with a showing
         * or expired ad it reports an error instead of showing.
         */
        override fun show() {
            val hiddenCallback: () -> Unit = ::onAdDismissed

            activityRef?.get()?.let { activity ->
                loadedAd?.let { ad ->
                    when {
                        // A second show() on an ad that is already showing is rejected with an
                        // error and does not display the ad again.
                        ad.showing -> onError(FuseAdViewIllegalStateException("The ad is already showing"))
                        ad.isExpired ->
                            onError(FuseFullScreenAdExpiredException())
                        else -> {
                            // The flag is set before display, so a repeated show() during
                            // presentation hits the branch above.
                            ad.showing = true
                            // On dismissal, onAdDismissed() emits AdClosed.
                            ad.dismissCallback = hiddenCallback
                            // The ad object acts as its own full-screen content callback, and it
                            // invokes dismissCallback when the ad is dismissed.
                            ad.setContentCallback(ad)
                            ad.show(activity)
                        }
                    }
                } ?: run {
                    log(FuseLogLevel.WARNING) { "Missing legacy ad instance reference" }
                }
            } ?: run {
                log(FuseLogLevel.WARNING) { "Missing activity reference; cannot display ad" }
            }
        }

        private fun onAdDismissed() {
            eventProducer.emit { FuseEvent.AdClosed(it) }
        }
        // endregion

        // region Ad Loading
        override fun refresh() {
            // The requests are built and the bids gathered on the IO scope, and only the final
            // load moves to the main scope.
            ioScope.launch {
                // Base request; also the fallback when bidding yields nothing
                val gamRequest = createAdRequest(zone, requestParams.params)

                // Each async block is awaited at once, so Prebid finishes before Amazon starts. If
                // Prebid is not configured or returns null, the plain GAM request is used.
                val bidRequest =
                    prebidUnit?.let { prebidUnit ->
                        async { loadPrebidRequest(prebidUnit, gamRequest, eventProducer) }
                    }?.await() ?: gamRequest
                // This is null when no Amazon request exists or when loadAmazonRequest returns no
                // response.
                val bidResponse =
                    amazonRequest?.let { request ->
                        async { loadAmazonRequest(request, eventProducer) }
                    }?.await()

                // For example, a Prebid-enriched request R and an Amazon response B give a copy of
                // R with B's parameters loaded in. If that build returns null, R is used, and with
                // no Amazon response R passes through unchanged.
                val request =
                    if (bidResponse != null) {
                        // Merge the Amazon bid parameters into the request
                        val requestBuilder =
                            copyRequestToBuilder(bidRequest)
                        DTBAdUtil.INSTANCE.loadDTBParams(requestBuilder, bidResponse)
                        val bidInfo = requestBuilder.build()
                        bidInfo ?: bidRequest
                    } else {
                        bidRequest
                    }

                // The loader runs on the main scope, and the request is recorded first so the
                // inspector shows the request that was actually loaded.
                loader?.let { adLoader ->
                    loadJob =
                        mainScope.launch {
                            this@AndroidFuseFullScreenAdViewInstance.gamRequest = request
                            eventProducer.emit { FuseEvent.RequestLoading(it, "GAM", requestParams.adUnitId) }
                            adLoader.load(request)
                        }
                } ?: run {
                    // This is reached only when the loader is null, for example after reset().
                    onError(
                        FuseAdViewIllegalStateException("Unsupported full screen type [${requestParams.adType}]"),
                    )
                }
            }
        }
        // endregion
    }
