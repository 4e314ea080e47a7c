/*
 * Builds one Android ad slot for a zone and drives its loading, sizing and teardown through the
 * Google Ad Manager, Prebid and Amazon SDKs. Construction prepares an optional Prebid banner unit
 * and Amazon size request, then creates either an AdLoader for native zones or an AdManagerAdView
 * wrapped in GamBannerAdView for banner zones. refresh builds the request on ioScope by layering
 * Prebid targeting and Amazon bids onto a base request, stores it in gamRequest, then loads it on
 * mainScope. SDK callbacks go to eventProducer or onError, and reset tears down every view, unit
 * and request.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.fuseappsdk.ads.GamBannerAdView
import com.jalsalin.fuseappsdk.ads.native_.CustomNativeAdDefaultView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdBannerView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdDefaultTwoColumnView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdDefaultView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdLargeBannerView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdMRECTwoColumnView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdMRECView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdTRECView
import com.jalsalin.fuseappsdk.utils.collectRequestDetails
import com.jalsalin.fuseappsdk.utils.copyRequestToBuilder
import com.jalsalin.fuseappsdk.utils.createAdRequest
import com.jalsalin.fuseappsdk.utils.format
import com.jalsalin.fuseappsdk.utils.removeFromParent
import com.jalsalin.fuseappsdk.utils.loadAmazonRequest
import com.jalsalin.fuseappsdk.utils.loadPrebidRequest
import com.jalsalin.fuseappsdk.utils.toPlatformException
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.logDebug
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError
import unnamed.AppEventForwarder
import unnamed.FuseAdLoadListener

/**
 * The base class receives the zone, the params, the shared FuseAdViewIdGenerator instance and a
 * fresh DefaultCoroutineDispatchers.
 */
class AndroidFuseAdViewInstance(
    val context: Context,
    zone: FuseZone,
    params: GamRequestParams,
    val nativeViewFactories: List<(Context, String, NativeAd) -> View?>,
    val customNativeViewFactories: List<(Context, String, NativeCustomFormatAd) -> View?>,
) : FuseAdViewInstance<GamAdView>(zone, params, FuseAdViewIdGenerator.instance, DefaultCoroutineDispatchers()) {

    /**
     * Only show assigns this, and only when some requested size carries a label.
     */
    var prebidBannerUnit: BannerAdUnit? = null
    /**
     * Only clearAd assigns this, and only when at least one requested size has a name.
     */
    var amazonRequest: DTBAdRequest? = null
    var nativeAd: NativeAd? = null
    var nativeAdView: NativeAdDefaultView? = null
    var customFormatAd: NativeCustomFormatAd? = null
    var customNativeAdView: CustomNativeAdDefaultView? = null
    /**
     * Holds the last request built by refresh, and getInfoSections reports it.
     */
    var gamRequest: AdManagerAdRequest? = null

    /**
     * One listener is shared by the native AdLoader and the banner view, so both kinds of zone
     * report clicks, impressions and failures the same way.
     */
    val adListener: AdListener = object: AdListener() {
        override fun onAdClicked() {
            eventProducer.emit { FuseEvent.AdClicked(it) }
        }

        override fun onAdClosed() {
            eventProducer.emit { FuseEvent.AdClosed(it) }
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            onError(adError.toPlatformException())
        }

        override fun onAdImpression() {
            eventProducer.emit { FuseEvent.AdImpression(it) }
        }

        // init sets gamAdView only for banner zones, so a native-zone load reported here skips
        // processAdLoaded unless gamAdView has been assigned since.
        override fun onAdLoaded() {
            if (gamAdView != null) {
                this@AndroidFuseAdViewInstance.processAdLoaded()
            }
        }

        override fun onAdOpened() {
            eventProducer.emit { FuseEvent.AdOpened(it) }
        }
    }

    val appEventListener: AppEventListener = AppEventForwarder(this)

    /**
     * Each SDK registration gets its own FuseAdLoadListener, all bound to this instance.
     */
    val bannerListener = FuseAdLoadListener(this)

    val nativeAdListener = FuseAdLoadListener(this)

    val customFormatAdListener = FuseAdLoadListener(this)

    val adManagerViewListener = FuseAdLoadListener(this)

    /**
     * Starts as Unrestricted until applyHeight replaces it, and both createNativeView and
     * applyFixedSize read it.
     */
    var dimension: FuseAdViewDimension = FuseAdViewDimension.Unrestricted

    var adLoader: AdLoader? = null
    var gamAdView: GamAdView? = null

    /**
     * show and clearAd run before the loader is built, so the Prebid unit and Amazon request exist
     * before the first refresh.
     */
    init {
        show()

        clearAd()

        if (zone.isNative) {
            val adLoaderBuilder = AdLoader.Builder(context, requestParams.adUnitId)
                .forNativeAd(nativeAdListener)

            // Register the custom native format when the zone defines one
            zone.customNativeAdFormatId?.let {
                adLoaderBuilder.forCustomFormatAd(
                    it,
                    customFormatAdListener,
                    null
                )
            }

            // Extract AdSize from all candidates
            val candidates = requestParams.eligibleSizes.map {
                // An AndroidGamSize keeps its own AdSize, and any other size is truncated to Int,
                // so 320.0 by 50.0 becomes AdSize(320, 50).
                if (it is AndroidGamSize) it.adSize else AdSize(it.width.toInt(), it.height.toInt())
            }

                // Ad Manager banner views are registered on the loader only when at least one size
                // exists.
                if (candidates.isNotEmpty()) {
                    adLoaderBuilder.forAdManagerAdView(adManagerViewListener, *candidates.toTypedArray())
                }

            // Native video ads start muted.
            adLoader = adLoaderBuilder
                .withAdListener(adListener)
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(
                            VideoOptions
                                .Builder()
                                .setStartMuted(true)
                                .build(),
                        ).build(),
                ).withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
                .build()
        } else {
            val candidates = requestParams.eligibleSizes.map {
                if (it is AndroidGamSize) it.adSize else AdSize(it.width.toInt(), it.height.toInt())
            }
            // With no sizes, no view is created, so adLoader and gamAdView both stay null and
            // refresh builds a request but loads nothing.
            if (candidates.isEmpty()) {
                log(FuseLogLevel.WARNING) { "No ad sizes provided for [$instanceId]." }
            } else{
                // This local shares its name with the nativeAdView field but is a banner
                // AdManagerAdView, and the field is left untouched.
                val nativeAdView = AdManagerAdView(context).apply {
                    adUnitId = requestParams.adUnitId
                    setAdSizes(*candidates.toTypedArray())

                    adListener = this@AndroidFuseAdViewInstance.adListener
                    appEventListener = this@AndroidFuseAdViewInstance.appEventListener
                }

                this.gamAdView = GamBannerAdView(context, nativeAdView, eventProducer)
            }
        }

        updateAdHeight()
    }

    /**
     * Turns every requested size that has a name into a DTBAdSize, so two sizes where only one is
     * named give one Amazon size. Without any named size it returns early and leaves amazonRequest
     * as it was.
     */
    override fun clearAd() {
        val amazonSizes = requestParams.adSizes.mapNotNull { it.name?.let { slotName ->
                DTBAdSize(it.width.toInt(), it.height.toInt(), slotName)
        }
        }

        if(amazonSizes.isEmpty()){
            return
        }

        val request = DTBAdRequest(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))

        request.setSizes(*amazonSizes.toTypedArray())
        amazonRequest = request
    }

    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> {
        val baseSections = super.getInfoSections()
        // Appends the view's own sections, plus a "GAM Request" section once refresh has stored a
        // request.
        return baseSections + buildList {
            gamAdView?.let { addAll(it.getInfoSections()) }
            gamRequest?.let { addAll(listOf(FuseAdViewInspector.InfoProvider.Section("GAM Request", it.collectRequestDetails()))) }
        }
    }

    override fun show() {
        // The first labelled size supplies both the Prebid config id and the unit's dimensions,
        // and without a labelled size prebidBannerUnit keeps its value.
        val size = requestParams.adSizes.firstOrNull { it.label != null } ?: return
        val configId = size.label ?: return

        prebidBannerUnit = BannerAdUnit(configId, size.width.toInt(), size.height.toInt())

    }

    /**
     * After this runs, adLoader and gamAdView are both null and nothing here rebuilds them, so a
     * later refresh emits RequestLoading but loads no ad.
     */
    override fun reset() {
        super.reset()
        gamAdView?.destroy()
        gamAdView?.removeFromParent()
        gamAdView = null
        adLoader = null

        prebidBannerUnit?.destroy()
        prebidBannerUnit = null

        amazonRequest?.stop()
        amazonRequest = null

        nativeAdView?.let {
            it.nativeAd?.destroy()
            it.nativeAdView?.destroy()
            it.removeFromParent()
        }
        nativeAdView = null

        customNativeAdView?.let {
            it.nativeAd?.destroy()
            it.mediaPlaceholderView?.removeAllViews()
            it.removeFromParent()
        }
        customNativeAdView = null

        nativeAd?.destroy()
        nativeAd = null

        customFormatAd?.destroy()
        customFormatAd = null

        gamRequest = null
    }

    /**
     * Returns null for native zones, because init creates gamAdView only for banner zones.
     */
    override fun fetchAd(): GamAdView? {
        return gamAdView
    }

    override fun refresh() {

        // Request assembly runs on ioScope, and only the final load switches to mainScope.
        ioScope.launch {
            // 1. Create the standard base request
            val baseRequest = createAdRequest(zone, requestParams.params)

            // 2. Apply Prebid bids when a banner unit is configured
            val prebidUnit = prebidBannerUnit
            var finalRequest = if (prebidUnit == null) {
                baseRequest
            } else {
                // async is awaited at once, so the steps run in order, and a null Prebid result
                // falls back to the base request.
                async { loadPrebidRequest(prebidUnit, baseRequest, eventProducer) }.await() ?: baseRequest
            }

            // 3. Fetch Amazon bids when an Amazon request is prepared
            val amazon = amazonRequest
            val amzResponse = if (amazon == null) {
                null
            } else {
                async { loadAmazonRequest(amazon, eventProducer) }.await()
            }

            // 4. Merge the Amazon bids into the request
            if (amzResponse != null) {
                // loadDTBParams writes Amazon bid parameters onto a builder, so the current
                // request is copied into one and rebuilt.
                val adRequestBuilder = copyRequestToBuilder(finalRequest)
                DTBAdUtil.INSTANCE.loadDTBParams(adRequestBuilder, amzResponse)
                finalRequest = adRequestBuilder.build() ?: finalRequest
            }

            gamRequest = finalRequest
            // A stable val captures the request for the main-scope lambda.
            val loadRequest = finalRequest

            // 5. Execute the load on the main scope
            mainScope.launch {
                eventProducer.emit { FuseEvent.RequestLoading(it, "GAM", loadRequest.format()) }

                // Prefer the AdLoader, otherwise load through the banner view
                adLoader?.loadAd(loadRequest) ?: gamAdView?.loadAd(loadRequest)
            }
        }
    }



    /**
     * Runs only with a Prebid unit and a banner view, and resizes the view to the Prebid
     * creative's size when one is found. A failure is only logged.
     */
    override fun prepareAd() {
        if (prebidBannerUnit != null)
            gamAdView?.let {
                AdViewUtils.findPrebidCreativeSize(it, object : AdViewUtils.PbFindSizeListener {
                    override fun success(width: Int, height: Int) {
                        it.apply { applyAdSize(AdSize(width, height)) }
                    }

                    override fun failure(error: PbFindSizeError) {
                        this@AndroidFuseAdViewInstance.logDebug { "Prebid creative size not found: $error" }
                    }
                })
            }
    }

    override fun measureHeight(): UInt {
        // Negative heights are dropped, so a loaded size reporting a negative height leaves only
        // the candidate height.
        val responseHeight = gamAdView?.adSize?.height?.takeIf { it >= 0 }?.toUInt()

        val candidates = requestParams.adSizes
        // Fluid sizes use the fluid ad size, otherwise the largest width and height among the sizes
        val maxCandidate = if (candidates.any { it.isFluid }){ AndroidGamSize(AdSize.FLUID) }else{
           // Width and height maxima are taken separately, so sizes 728x90 and 300x250 give
           // 728x250. An empty list gives AdSize(0, 0).
           val maxWidth = candidates.maxByOrNull { it.width }?.width?.toInt() ?: 0
           val maxHeight = candidates.maxByOrNull { it.height }?.height?.toInt() ?: 0
           AndroidGamSize(AdSize(maxWidth,maxHeight))
        }

        // Return the largest of the two
        return listOfNotNull(responseHeight, maxCandidate.height.toUInt()).max()
    }

    /**
     * True for any native zone with a custom format id, whether or not an ad has loaded.
     */
    override fun isAdReady(): Boolean {
        return zone.isNative && zone.customNativeAdFormatId != null
    }

    /**
     * Records an impression on the custom format ad, if one is held.
     */
    override fun release() {
        customFormatAd?.recordImpression()
    }

    override fun applyHeight(dimension: FuseAdViewDimension) {
        // Store the dimension and apply it to the current ad
        this.dimension = dimension
        applyFixedSize()
    }

    /**
     * Picks a layout from the requested heights, checking the largest threshold first. Sizes
     * 320x50 and 320x100 match neither 500 nor 250 but do match 100, so a large banner is
     * returned.
     */
    fun createNativeView(ad: NativeAd): NativeAdDefaultView {

        // The aspect ratio comes from the media content, then from the main image's intrinsic
        // width over height, and defaults to 1.0.
        val aspectRatio = ad.mediaContent?.aspectRatio ?: 0.0f
        val rawRatio = if (aspectRatio > 0.0f) aspectRatio
            else ad.mediaContent?.mainImage?.let { it.intrinsicWidth.toFloat() / it.intrinsicHeight }

        val ratio = (rawRatio ?: 1.0f).toDouble()
        // True only for ratios strictly between 0 and 1, so 1.0 and wider ratios count as not
        // square-like.
        val isSquareLike = ratio > 0.0 && ratio < 1.0
        val minWidth = 480
        val fitsTwoColumn = dimension.fitsWithin(minWidth.toUInt())

        // Both option lists are the full adSizes list, so every threshold checks the same sizes.
        val contentOptions =
            requestParams.adSizes

        val fullscreenOptions =
            requestParams.adSizes

        return when {
            // TREC, height 500+
            fullscreenOptions.any { it.height >= 500 } -> NativeAdTRECView(context)

            // MREC, height 250+ (either 1-column or 2-column depending on image)
            fullscreenOptions.any { it.height >= 250 } ->
                if (isSquareLike) NativeAdMRECTwoColumnView(context)
                else NativeAdMRECView(context)

            // Large banner, height 100+
            contentOptions.any { it.height >= 100 } ->
                NativeAdLargeBannerView(context)

            // Banner, height 50+
            contentOptions.any { it.height >= 50 } ->
                NativeAdBannerView(context)

            // Smaller sizes
            !isSquareLike && !fitsTwoColumn -> NativeAdDefaultView(context) // 1-column default view
            else -> NativeAdDefaultTwoColumnView(context)                   // default 2-column view
        }
    }

    /**
     * Widens the loaded ad to a Fixed container width when the zone lists full-width sizes, one
     * requested size matches a listed Fixed size, and the loaded height matches a listed Fixed
     * height with non-zero width. A loaded 320x50 with a Fixed dimension of 412 becomes
     * AdSize(412, 50).
     */
    fun applyFixedSize() {
        val fixedSizes = zone.fullWidthBannerSizes ?: return

        // The match is not kept, and it serves only to return early when no requested size appears
        // in the fixed list.
        requestParams.adSizes.firstOrNull { fixedSizes.contains(FuseSize.Fixed(it.width.toUInt(), it.height.toUInt())) }
            ?: return

        val loaded = gamAdView?.adSize ?: return

        if (fixedSizes.isNotEmpty() && fixedSizes.any { it is FuseSize.Fixed && it.height == loaded.height.toUInt() && it.width != 0u }) {
            gamAdView?.apply {
                // Resize to the fixed container width, keeping the current height
                val current = this@AndroidFuseAdViewInstance.dimension as? FuseAdViewDimension.Fixed ?: return

                // The height comes from the loaded ad size, or from the view's height when that is
                // null.
                val newSize = AdSize(current.size.toInt(), adSize?.height ?: height)

                this@AndroidFuseAdViewInstance.logDebug { "Resizing ad to $newSize" }

                applyAdSize(newSize)
            }
        }
    }

}
