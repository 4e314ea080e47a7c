/*
 * Builds, copies and describes Google Ad Manager requests, and wraps Amazon and Prebid bid loading
 * as suspend calls. createAdRequest merges zone and caller targeting into a new request, and
 * loadPrebidRequest hands that request to Prebid's fetchDemand before returning it.
 * copyRequestToBuilder rebuilds a builder from an existing request. collectRequestDetails and
 * buildResponseSection turn a request or response into label-to-value maps for the inspector, and
 * both label bundle keys through toDisplayLabel. The loaders report their progress through the
 * FuseEventProducer they are given.
 */
package com.jalsalin.fuseappsdk.utils

import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdResponse
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.error.FuseAdViewPlatformException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.OnCompleteListener
import org.prebid.mobile.ResultCode
import com.amazon.device.ads.AdError as AmazonAdError

/**
 * Zone targeting is added before the caller's custom targeting. When both set the same key, the
 * caller's value reaches the builder last.
 */
internal fun createAdRequest(zone: FuseZone?, fuseParams: FuseAdViewParamsInternal?): AdManagerAdRequest {
    val builder = AdManagerAdRequest.Builder()
    zone?.targeting?.forEach { (key, value) ->
        builder.addCustomTargeting(key, value)
    }
    fuseParams?.customTargeting?.forEach { (key, value) ->
        builder.addCustomTargeting(key, value)
    }
    return builder.build()
}

/**
 * Takes the first non-empty name among instance name, source name and the last dotted segment of
 * the class name, so "a.b.FooAdapter" gives "FooAdapter". If the class name ends in a dot, the
 * full class name is used. An adapter error appends its message, as in "FooAdapter (No fill)".
 */
internal fun AdapterResponseInfo.getAdapterDisplayName(): String {
    val adapterName = adSourceInstanceName.ifEmpty {
        adSourceName.ifEmpty {
            adapterClassName.split(".").last().ifEmpty { adapterClassName }
        }
    }
    return adError?.let { "$adapterName (${it.message})" } ?: adapterName
}

/**
 * Entries are sorted as whole "key: value" strings, so the output ignores the map's insertion
 * order.
 */
internal fun AdManagerAdRequest.format() =
    collectRequestDetails().map { "${it.key}: ${it.value}" }.sorted().joinToString(", ")

/**
 * Empty ad strings and request agents are left out. Targeting becomes a bracketed block with one
 * "key=value" line per key, sorted by key. An AdMob extras key such as "max_ad_rating" becomes
 * "Max Ad Rating", and a label matching an earlier one overwrites that entry.
 */
internal fun AdManagerAdRequest.collectRequestDetails(): LinkedHashMap<String, String> {
    val detailedInfo = LinkedHashMap<String, String>()

    if (!customTargeting.isEmpty) {
        detailedInfo["Targeting"] = "[\n" + customTargeting.keySet().map {
            "  $it=${customTargeting[it]}"
        }.sorted().joinToString("\n") + "\n]"
    }
    contentUrl?.let {
        detailedInfo["Content URL"] = it
    }
    // The comparison with true treats a null list as empty.
    if (neighboringContentUrls?.isNotEmpty() == true) {
        detailedInfo["Content URLs"] = neighboringContentUrls.joinToString()
    }
    adString?.let {
        if (it.isNotEmpty()) {
            detailedInfo["Ad"] = it
        }
    }
    requestAgent?.let {
        if (it.isNotEmpty()) {
            detailedInfo["Request Agent"] = it
        }
    }
    if (keywords.isNotEmpty()) {
        detailedInfo["Keywords"] = keywords.joinToString()
    }
    publisherProvidedId?.let {
        detailedInfo["Publisher Provided ID"] = it
    }
    getNetworkExtrasBundle(AdMobAdapter::class.java)?.let { bundle ->
        bundle.keySet().forEach { key ->
            detailedInfo[key.replace("_", " ").toDisplayLabel()] = "${bundle.get(key)}"
        }
    }
    return detailedInfo
}

/**
 * Returns null without emitting any event when Amazon is not initialised. A failure also resumes
 * with null, so callers cannot tell the two apart. Each callback must resume exactly once.
 */
internal suspend fun loadAmazonRequest(
    loader: DTBAdLoader,
    eventProducer: FuseEventProducer
) = if (!AdRegistration.isInitialized()) null else suspendCoroutine<DTBAdResponse?> {
    // The loading event is emitted before loadAd starts, so it comes before the error or loaded
    // event for the same continuation.
    eventProducer.emit {
        FuseEvent.RequestLoading(it, "Amazon", loader.toString())
    }
    loader.loadAd(object : DTBAdCallback {
        override fun onFailure(adError: AmazonAdError) {
            eventProducer.emit {
                FuseEvent.RequestError(it, adError.message)
            }
            it.resume(null)
        }

        override fun onSuccess(adResponse: DTBAdResponse) {
            eventProducer.emit {
                FuseEvent.RequestLoaded(it, adResponse.toString())
            }
            it.resume(adResponse)
        }
    })
}

/**
 * The Prebid result code is only logged. The coroutine always resumes with the request that was
 * passed in, so the caller goes on with that request whether or not demand was found.
 */
internal suspend fun loadPrebidRequest(
    adUnit: BannerBaseAdUnit,
    request: AdManagerAdRequest?,
    eventProducer: FuseEventProducer
) = suspendCoroutine<AdManagerAdRequest?> {
    eventProducer.log(FuseLogLevel.DEBUG) { "Fetching Prebid demand" }
    val listener = object : OnCompleteListener {
        override fun onComplete(resultCode: ResultCode) {
            eventProducer.log(FuseLogLevel.DEBUG) { "Prebid result: ${resultCode.name}" }
            it.resume(request)
        }
    }
    // The listener is built before fetchDemand runs, because a completion callback can only resume
    // the continuation it captures.
    adUnit.doPrebidStuff(listener, request)
} ?: request

// Fetches Prebid demand for the request, reporting the result through the listener
private fun BannerBaseAdUnit.doPrebidStuff(
    listener: OnCompleteListener,
    request: AdManagerAdRequest?
) {
    fetchDemand(request, listener)
}

internal fun copyRequestToBuilder(adRequest: AdManagerAdRequest) = AdManagerAdRequest.Builder().apply {
    // copy the request's settings and string-valued targeting into the new builder
    adRequest.contentUrl?.let { contentUrl ->
        setContentUrl(contentUrl)
    }
    if (adRequest.neighboringContentUrls.isNotEmpty()) {
        setNeighboringContentUrls(adRequest.neighboringContentUrls)
    }
    setPublisherProvidedId(adRequest.publisherProvidedId)
    adRequest.adString?.let { adString ->
        setAdString(adString)
    }
    setRequestAgent(adRequest.requestAgent)
    // Bundle.getString returns null for values that are not strings, so list-valued targeting keys
    // are not copied.
    adRequest.customTargeting.keySet().forEach { key ->
        adRequest.customTargeting.getString(key)?.let { value ->
            addCustomTargeting(key, value)
        }
    }
}

/**
 * Entries appear in this order: the winning adapter, every mediation adapter on its own line
 * inside brackets, the response extras under display labels, and then the response ID.
 */
internal fun ResponseInfo.buildResponseSection() = FuseAdViewInspector.InfoProvider.Section(
    name = "GAM Response",
    items = LinkedHashMap<String, String>().apply {
        loadedAdapterResponseInfo?.let { responseInfo ->
            set("Ad Network", responseInfo.getAdapterDisplayName())
        }
        adapterResponses.takeIf { it.isNotEmpty() }?.let {
            set("Mediation Networks", it.joinToString(
                prefix = "[\n",
                separator = "\n",
                transform = AdapterResponseInfo::getAdapterDisplayName,
                postfix = "\n]",
            ))
        }
        responseExtras.keySet().forEach { key ->
            set(key.replace("_", " ").toDisplayLabel(), "${responseExtras.get(key)}")
        }
        responseId?.let {
            set("Response ID", it)
        }
    }
)

/**
 * Objects.requireNonNull throws a NullPointerException when the error message is null.
 */
internal fun AdError.toPlatformException() = FuseAdViewPlatformException(Objects.requireNonNull(message), this)

// "ad unit id" gives "Ad Unit Id"
private fun String.toDisplayLabel() = split(' ').joinToString(" ") { it.replaceFirstChar(Char::titlecase) }
