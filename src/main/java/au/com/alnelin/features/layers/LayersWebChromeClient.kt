package au.com.alnelin.features.layers

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

// ── WebChromeClient ───────────────────────────────────────────────────────────

/**
 * Forwards JavaScript console messages from the Layers WebView to the bridge
 * logger and telemetry.
 */
class LayersWebChromeClient(
    private val activity: LayersActivity,
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        LayersBridgeLogger.logJsConsole("activity", consoleMessage, "url=${activity.webView?.url}")
        LayersTelemetry.recordConsoleError("activity", consoleMessage)

        val message: String? = consoleMessage?.message()
        // A WebGL context loss after load only hides the spinner. Before load it is ignored, so
        // the timeout still applies.
        if (message != null && message.contains("webglcontextlost", ignoreCase = true)) {
            val wvUrl = activity.webView?.url
            LayersBridgeLogger.logWebViewEvent(
                "webglcontextlost",
                "url=$wvUrl pageLoaded=${activity.pageLoaded}",
            )
            if (activity.pageLoaded) {
                activity.runOnUiThread {
                    activity.hideLoadingIndicator()
                }
            }
        }
        // Returning false keeps WebView's default console handling.
        return false
    }
}
