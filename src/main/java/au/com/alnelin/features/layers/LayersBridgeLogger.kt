package au.com.alnelin.features.layers

import android.webkit.ConsoleMessage

import timber.log.Timber

/**
 * Centralised logging for the Layers WebView, bridge, JS console, and navigation.
 *
 * All output is routed through Timber with the tag `LayersBridge`.
 *
 * Filter in logcat: `adb logcat -s LayersBridge`
 */
object LayersBridgeLogger {

    private const val TAG = "LayersBridge"

    fun logWebViewEvent(event: String, message: String) {
        Timber.tag(TAG).d("WEBVIEW | event=%s | %s", event, message)
    }

    fun logUrlLoaded(type: String, url: String) {
        Timber.tag(TAG).d("URL LOADED | type=%s | url=%s", type, url)
    }

    /**
     * Logs JS console output.
     * ERROR → error
     * WARNING → warning
     * Other levels → debug
     *
     * @param surface  the WebView surface the message came from
     */
    fun logJsConsole(surface: String, message: ConsoleMessage?, context: String) {
        // A null message still logs, as level UNKNOWN with source ":0" and empty text, at debug.
        val level = message?.messageLevel()?.name ?: "UNKNOWN"
        // Formatted as sourceId:line, e.g. "app.js:42".
        val source = "${message?.sourceId() ?: ""}:${message?.lineNumber() ?: 0}"
        val text = message?.message() ?: ""
        when (message?.messageLevel()) {
            ConsoleMessage.MessageLevel.ERROR -> Timber.tag(TAG).e(
                "JS CONSOLE | surface=%s | level=%s | source=%s | message=%s | context=%s",
                surface, level, source, text, context,
            )
            ConsoleMessage.MessageLevel.WARNING -> Timber.tag(TAG).w(
                "JS CONSOLE | surface=%s | level=%s | source=%s | message=%s | context=%s",
                surface, level, source, text, context,
            )
            else -> Timber.tag(TAG).d(
                "JS CONSOLE | surface=%s | level=%s | source=%s | message=%s | context=%s",
                surface, level, source, text, context,
            )
        }
    }
}
