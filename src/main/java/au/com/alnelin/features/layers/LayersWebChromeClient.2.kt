package au.com.alnelin.features.layers

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import androidx.compose.runtime.MutableState
import timber.log.Timber

/**
 * WebChromeClient for Layers WebViews. Logs console messages and reports a load failure on WebGL context lost.
 */
class LayersWebChromeClient(
    private val webViewId: String,
    private val url: String,
    private val hasLoadedOnce: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val lastErrorState: MutableState<LayersErrorType>,
    private val reloadRequested: MutableState<Int>,
    private val webViewReady: MutableState<Boolean>,
    private val surfaceVisible: MutableState<Boolean>
) : WebChromeClient() {
    /**
     * Every console message is logged and recorded under the "thumbnail" tag before the
     * context-loss check runs.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        LayersBridgeLogger.logJsConsole("thumbnail", consoleMessage, "webViewId=$webViewId url=$url")
        LayersTelemetry.recordConsoleError("thumbnail", consoleMessage)
        
        // Detect WebGL context lost
        val consoleText = consoleMessage?.message() ?: ""
        // Case-insensitive substring match on the console text. A null message becomes empty text,
        // so no failure is reported.
        if (consoleText.contains("webglcontextlost", ignoreCase = true)) {
            Timber.tag("LayersThumb").w(
                "WebView[$webViewId]: webglcontextlost action=show-error-release-webview " +
                    "hasLoadedOnce=${hasLoadedOnce.value} isLoading=${isLoading.value} url=$url"
            )
            
            // Report the context loss as a load failure
            handleWebViewFailure(
                webViewId = webViewId,
                url = url,
                lastErrorState = lastErrorState,
                reloadRequested = reloadRequested,
                isLoading = isLoading,
                webViewReady = webViewReady,
                surfaceVisible = surfaceVisible,
                hasLoadedOnce = hasLoadedOnce,
                reason = "webglcontextlost",
                errorType = LayersErrorType.LOAD_FAILED
            )
        }
        
        // Returning false keeps the WebView's default console handling, in addition to the logging
        // above.
        return false
    }
}
