/*
 * Sends the page's console output to LayersBridgeLogger and LayersTelemetry and scans each message
 * for the text webglcontextlost. The private constructor backs two modes: the activity constructor
 * leaves every state holder null, and the thumbnail constructor supplies Compose state holders
 * with no activity. With an activity, a context-loss message only hides the spinner once the page
 * has loaded. Without one, it is passed to handleWebViewFailure as LOAD_FAILED using the supplied
 * states.
 */
package au.com.alnelin.features.layers

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import androidx.compose.runtime.MutableState
import timber.log.Timber

// ── WebChromeClient ───────────────────────────────────────────────────────────

/**
 * Forwards JavaScript console messages from the Layers WebView to the bridge
 * logger and telemetry.
 */
class LayersWebChromeClient private constructor(
    private val activity: LayersActivity?,
    private val webViewId: String,
    private val url: String,
    private val hasLoadedOnce: MutableState<Boolean>?,
    private val isLoading: MutableState<Boolean>?,
    private val lastErrorState: MutableState<LayersErrorType?>?,
    private val reloadRequested: MutableState<Int>?,
    private val webViewReady: MutableState<Boolean>?,
    private val surfaceVisible: MutableState<Boolean>?,
) : WebChromeClient() {

    /**
     * Activity mode: the state holders stay null and are never read, because onConsoleMessage
     * always takes the activity branch.
     */
    constructor(activity: LayersActivity) : this(activity, "", "", null, null, null, null, null, null)

    /**
     * Thumbnail WebViews: console messages are logged under the "thumbnail" tag, and a WebGL
     * context loss is reported as a load failure.
     */
    constructor(
        webViewId: String,
        url: String,
        hasLoadedOnce: MutableState<Boolean>,
        isLoading: MutableState<Boolean>,
        lastErrorState: MutableState<LayersErrorType?>,
        reloadRequested: MutableState<Int>,
        webViewReady: MutableState<Boolean>,
        surfaceVisible: MutableState<Boolean>,
    ) : this(null, webViewId, url, hasLoadedOnce, isLoading, lastErrorState, reloadRequested, webViewReady, surfaceVisible)

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // A null activity means thumbnail mode. There the !! reads of the state holders cannot
        // fail, since that constructor requires all of them.
        val activity = activity ?: return onThumbnailConsoleMessage(consoleMessage)
        LayersBridgeLogger.logJsConsole("activity", consoleMessage, "url=${activity.webView?.url}")
        LayersTelemetry.recordConsoleError("activity", consoleMessage)

        val message: String? = consoleMessage?.message()
        // The match is case-insensitive and looks at the message text only.
        if (message != null && message.contains("webglcontextlost", ignoreCase = true)) {
            val wvUrl = activity.webView?.url
            LayersBridgeLogger.logWebViewEvent(
                "webglcontextlost",
                "url=$wvUrl pageLoaded=${activity.pageLoaded}",
            )
            // Before onPageLoad the spinner is left alone, and the load timeout or fallback
            // handles it.
            if (activity.pageLoaded) {
                activity.runOnUiThread {
                    activity.hideLoadingIndicator()
                }
            }
        }
        // Returning false lets WebView apply its default console handling as well.
        return false
    }

    private fun onThumbnailConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        LayersBridgeLogger.logJsConsole("thumbnail", consoleMessage, "webViewId=$webViewId url=$url")
        LayersTelemetry.recordConsoleError("thumbnail", consoleMessage)
        
        // Detect WebGL context lost
        val consoleText = consoleMessage?.message() ?: ""
        // A null message becomes an empty string, so it never matches.
        if (consoleText.contains("webglcontextlost", ignoreCase = true)) {
            Timber.tag("LayersThumb").w(
                "WebView[$webViewId]: webglcontextlost action=show-error-release-webview " +
                    "hasLoadedOnce=${hasLoadedOnce!!.value} isLoading=${isLoading!!.value} url=$url"
            )
            
            // Report the context loss as a load failure
            handleWebViewFailure(
                label = webViewId,
                url = url,
                errorState = lastErrorState!!,
                retryAttempt = reloadRequested!!,
                isLoading = isLoading,
                pendingLoad = webViewReady!!,
                shouldRenderWebView = surfaceVisible!!,
                hasLoadedOnce = hasLoadedOnce,
                source = "webglcontextlost",
                errorType = LayersErrorType.LOAD_FAILED
            )
        }
        
        // Returns false here too, so WebView's default console handling still runs.
        return false
    }
}
