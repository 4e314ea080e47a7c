/*
 * Connects native code to a page running in a WebView, in both directions. Outbound calls turn
 * their data into JSON and queue a window.postMessage script on the WebView. Inbound traffic
 * depends on injectMessageListener: its script forwards every typed window message to
 * onLayersMessage through the object exposed to the page as Android, and onLayersMessage parses
 * the JSON and calls the listener by type. The page's own window receives the app's outbound posts
 * too, so they come back through onLayersMessage and land in its else branch, because no outbound
 * type matches an inbound case.
 */
package au.com.alnelin.features.layers

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.Gson
import com.google.gson.JsonParser

import timber.log.Timber

/**
 * Bridge between the native app and the Layers page embedded in a WebView.
 *
 * ## App → Layers (window.postMessage via evaluateJavascript)
 * ```
 * addFavouriteLocations(list)        // FavouriteLocationPin[]
 * addMapLocations(list)              // MapLocationPin[]
 * setOriginLocation(lat, lng, name)
 * setMyLocation(lat, lng)
 * setBackLink(label)                 // back link label
 * ```
 *
 * ## Layers → App (JavascriptInterface)
 * ```
 * onLayersMessage(JSON)              // single entry — routes by type
 * ```
 *
 * Message types (see the EVENT_ constants):
 * - pageLoad
 * - urlUpdate             : payload: URL string
 * - mapLocationsUpdate    : payload: MapLocationPin[]
 * - layersClose
 * - backLinkClick
 * - upsellTrialClick      : payload: { paymentType }
 */
class LayersBridge(
    private val webView: WebView,
    private val listener: LayersBridgeListener,
) {
    /**
     * Inbound constants are compared exactly against the message's "type" field; outbound ones
     * become the type of each posted message.
     */
    companion object {
        const val EVENT_PAGE_LOAD          = "AlneLinLayers::pageLoad"
        const val EVENT_URL_UPDATE         = "AlneLinLayers::urlUpdate"
        const val EVENT_MAP_LOCATIONS_UPDATE = "AlneLinLayers::mapLocationsUpdate"

        const val EVENT_LAYERS_CLOSE       = "AlneLinLayers::layersClose"
        const val EVENT_BACK_LINK_CLICK    = "AlneLinLayers::backLinkClick"
        const val EVENT_UPSELL_TRIAL_CLICK = "AlneLinLayers::upsellTrialClick"

        // App → Layers message types
        const val EVENT_ADD_FAVOURITE_LOCATIONS = "AlneLinLayers::addFavouriteLocations"
        /**
         * These strings go inside single quotes in the posted script, so they must contain no
         * quote characters.
         */
        const val EVENT_ADD_MAP_LOCATIONS       = "AlneLinLayers::addMapLocations"
        const val EVENT_SET_ORIGIN_LOCATION     = "AlneLinLayers::setOriginLocation"
        const val EVENT_SET_MY_LOCATION         = "AlneLinLayers::setMyLocation"
        const val EVENT_SET_BACK_LINK           = "AlneLinLayers::setBackLink"
        /**
         * Sent only by pushReadySeedLocation.
         */
        const val EVENT_READY_SEED_LOCATION     = "AlneLinLayers::readySeedLocation"
    }

    /**
     * Used to JSON-encode outbound strings, so quotes and backslashes are escaped and the result
     * is a valid literal once spliced into the script.
     */
    private val gson = Gson()

    /**
     * Handshake state of the loaded page; LayersWebViewClient clears it after each finished load.
     */
    var hasAcceptedLayersReady = false
    /**
     * These flags are public and mutable, and no method in this class reads or sets them; what
     * they mean depends on the callers.
     */
    var hasSentOrigin = false
    var hasStartedEventSequence = false
    var hasSubmittedMapLocations = false

    // ── App → Layers ──────────────────────────────────────────────────────

    fun addFavouriteLocations(locations: List<FavouriteLocationPin>) =
        postMessage(EVENT_ADD_FAVOURITE_LOCATIONS, gson.toJson(locations))

    /**
     * An empty list is sent as [].
     */
    fun addMapLocations(locations: List<MapLocationPin>) =
        postMessage(EVENT_ADD_MAP_LOCATIONS, gson.toJson(locations))

    /**
     * Coordinates go in through Kotlin's number-to-text conversion, so -33.86 stays -33.86; the
     * name goes through Gson, so a name containing " becomes \" and the object stays well formed.
     */
    fun setOriginLocation(lat: Double, lng: Double, displayName: String) =
        postMessage(EVENT_SET_ORIGIN_LOCATION, """{"lat":$lat,"lng":$lng,"displayName":${gson.toJson(displayName)}}""")

    fun setMyLocation(lat: Double, lng: Double) =
        postMessage(EVENT_SET_MY_LOCATION, """{"lat":$lat,"lng":$lng}""")

    /**
     * mapOf keeps insertion order, so the keys come out as name, tz, lat, lng, isGps; the numbers
     * stay numbers and isGps becomes true or false.
     */
    fun pushReadySeedLocation(name: String, tz: String, lat: Double, lng: Double, isGps: Boolean) =
        postMessage(EVENT_READY_SEED_LOCATION, gson.toJson(mapOf("name" to name, "tz" to tz, "lat" to lat, "lng" to lng, "isGps" to isGps)))

    /**
     * The label is sent as a JSON string, so Back is posted as "Back".
     */
    fun setBackLink(label: String) {
        postMessage(EVENT_SET_BACK_LINK, gson.toJson(label))
        // Diagnostic: log the bridge state in the page after ~1.5 s.
        webView.postDelayed({
            webView.evaluateJavascript(
                """(function() {
    return JSON.stringify({
        parentIsPatched: window.parent !== window,
        bridgeInjected: !!window.__wwLayersBridgeInjected,
        androidBridgeExists: typeof Android !== 'undefined'
    });
})();""",
            ) { result -> LayersBridgeLogger.logWebViewEvent("setBackLink:bridgeCheck", "result=$result") }
        }, 1500L)
    }

    /**
     * Posts [payload] to the Layers page as a window.postMessage message of [type]
     * and logs the evaluation result.
     */
    private fun postMessage(type: String, payload: String) {
        // The payload is inserted as raw script, so callers must pass valid JSON. It is sent under
        // both the payload and data keys with target origin '*'. For example, setMyLocation(1.0,
        // 2.0) posts {type:'AlneLinLayers::setMyLocation',payload:{"lat":1.0,"lng":2.0},data:{…}}.
        val script = "window.postMessage({type:'$type',payload:$payload,data:$payload},'*');"
        Timber.tag("LayersBridge").d("APP → LAYERS | type=%s | payload=%s", type, payload)
        // webView.post moves the evaluateJavascript call onto the WebView's thread, so this method
        // can be called from any thread and scripts run in the order they were posted.
        webView.post { webView.evaluateJavascript(script) { result -> LayersBridgeLogger.logWebViewEvent("postMessage:result", "type=$type result=$result") } }
    }

    // ── JS ────────────────────────────────────────────────────────────────

    /**
     * Injects (once) a window message listener via evaluateJavascript that forwards
     * incoming events with a type to Android.onLayersMessage.
     */
    fun injectMessageListener() {
        LayersBridgeLogger.logWebViewEvent("injectMessageListener", "")
        // Unlike postMessage, this calls evaluateJavascript directly, so it must run on the
        // WebView's thread. The window flag turns repeat calls on the same page into no-ops, but a
        // new page has a fresh window and needs the script again.
        webView.evaluateJavascript(
            """(function() {
    if (window.__wwLayersBridgeInjected) return;
    window.__wwLayersBridgeInjected = true;
    window.addEventListener('message', function(e) {
        if (e.data && e.data.type) {
            Android.onLayersMessage(JSON.stringify(e.data));
        }
    });
})();""",
            null,
        )
    }

    /** Entry point for Layers → app messages; routes each message to [listener] by type. */
    @JavascriptInterface
    fun onLayersMessage(json: String) {
        // Declared outside the try so that the catch can report the type; it stays null if parsing
        // fails first.
        var type: String? = null
        try {
            // JSON that is not an object, such as an array, throws here and goes to the catch.
            val obj       = JsonParser.parseString(json).asJsonObject
            // A missing type returns silently without logging, while a JSON null type throws into
            // the catch.
            type          = obj.get("type")?.asString ?: return
            val payloadEl = obj.get("payload")?.takeIf { !it.isJsonNull }
            // toString gives JSON text, so a string payload keeps its surrounding quotes.
            val payload   = payloadEl?.toString()
            Timber.tag("LayersBridge").d("LAYERS → APP | type=%s | payload=%s", type, payload)

            // JavascriptInterface calls arrive on a WebView background thread, so every listener
            // method is invoked off the main thread.
            when (type) {
                EVENT_PAGE_LOAD          -> listener.onPageLoad()
                EVENT_URL_UPDATE         -> listener.onUrlUpdate(payload?.trim('"') ?: "")
                EVENT_MAP_LOCATIONS_UPDATE -> {
                    listener.onMapLocationsUpdate(
                        obj.get("payload")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull {
                            val o = if (it.isJsonObject) it.asJsonObject else return@mapNotNull null
                            MapLocationPin(
                                lat         = o.get("lat")?.asDouble ?: return@mapNotNull null,
                                lng         = o.get("lng")?.asDouble ?: return@mapNotNull null,
                                displayName = o.get("displayName")?.asString.orEmpty(),
                            )
                        } ?: emptyList(),
                    )
                }
                EVENT_LAYERS_CLOSE -> listener.onLayersClose()
                EVENT_BACK_LINK_CLICK -> listener.onBackLinkClick()
                EVENT_UPSELL_TRIAL_CLICK -> {
                    // Falls back to "unknown" when the payload is not an object or has no
                    // paymentType.
                    val paymentType = obj.get("payload")
                        ?.takeIf { it.isJsonObject }
                        ?.asJsonObject
                        ?.get("paymentType")
                        ?.asString
                        ?: "unknown"
                    listener.onUpsellTrialClick(paymentType)
                }
                else -> Unit
            }
        } catch (e: Exception) {
            // Exceptions thrown by listener callbacks inside the when also end up here and are
            // reported as parse errors.
            LayersBridgeLogger.logWebViewEvent("onLayersMessage:parseError", e.message ?: "")
            LayersTelemetry.crashlytics().apply {
                setCustomKey("layers_surface", "activity")
                // This is "unknown" when parsing failed before the type was read.
                setCustomKey("layers_bridge_raw_type", type ?: "unknown")
                recordException(
                    LayersBridgeParseException(
                        "Layers bridge parse error [type=$type cause=${e.message}]", e,
                    ),
                )
            }
        }
    }
}
