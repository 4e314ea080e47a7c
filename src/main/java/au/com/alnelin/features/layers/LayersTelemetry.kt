package au.com.alnelin.features.layers

import android.net.http.SslError
import android.webkit.ConsoleMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports Layers WebView warning and error signals to Firebase Crashlytics as non-fatal
 * reports via `FirebaseCrashlytics.recordException()`. These do not crash the app.
 *
 * **Custom keys** are set on every report: `layers_surface` plus a signal-specific key
 * (HTTP status, load error code, SSL primary error, render crash flag).
 */
internal object LayersTelemetry {

    /** The shared Firebase Crashlytics instance. */
    fun crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * JS console message. Only messages with severity ERROR are reported.
     */
    fun recordConsoleError(
        layersSurface: String?,
        message: ConsoleMessage?,
    ) {
        // A null message or any level below ERROR returns before a key is set, so the shared
        // Crashlytics keys stay as they were.
        if (message == null || message.messageLevel() != ConsoleMessage.MessageLevel.ERROR) return
        val crashlytics = crashlytics()
        // Keys stay on the shared instance until overwritten, so the surface is set on each call
        // before recordException to tag this report.
        crashlytics.setCustomKey("layers_surface", layersSurface ?: "null")
        val line = message.lineNumber()
        val sourceId = message.sourceId()
        val text = message.message()
        val surface = layersSurface ?: "null"
        crashlytics.recordException(
            LayersConsoleErrorException(
                "Layers JS console error [surface=$surface src=$sourceId:$line msg=$text]",
            ),
        )
    }

    /**
     * HTTP error from a WebView request. The URL is truncated at the first `?` or `#`
     * before it is reported.
     */
    fun recordHttpError(
        statusCode: Int,
        surface: String?,
        requestUrl: String?,
    ) {
        val crashlytics = crashlytics()
        val surfaceName = surface ?: "null"
        crashlytics.setCustomKey("layers_surface", surfaceName)
        crashlytics.setCustomKey("layers_http_status", statusCode)
        // Example: "/tiles/3.png?t=5#f" is reported as "/tiles/3.png", and a null URL is reported
        // as "null".
        val safeUrl = requestUrl.stripUrlQuery()
        crashlytics.recordException(
            LayersHttpException(
                "Layers WebView HTTP error [surface=$surfaceName status=$statusCode url=$safeUrl]",
            ),
        )
    }

    /**
     * WebView load error with its error code and description.
     */
    fun recordWebViewLoadError(
        errorCode: Int,
        surface: String?,
        description: String?,
        requestUrl: String?,
    ) {
        val crashlytics = crashlytics()
        val surfaceName = surface ?: "null"
        crashlytics.setCustomKey("layers_surface", surfaceName)
        crashlytics.setCustomKey("layers_error_code", errorCode)
        val safeUrl = requestUrl.stripUrlQuery()
        crashlytics.recordException(
            LayersWebViewException(
                "Layers WebView load failed [surface=$surfaceName code=$errorCode " +
                    "desc=$description url=$safeUrl]",
            ),
        )
    }

    /**
     * Render process gone — `didCrash` true means the renderer crashed, false means the
     * system killed it.
     */
    fun recordRenderProcessGone(
        surface: String?,
        didCrash: Boolean,
    ) {
        val crashlytics = crashlytics()
        val surfaceName = surface ?: "null"
        crashlytics.setCustomKey("layers_surface", surfaceName)
        crashlytics.setCustomKey("layers_render_did_crash", didCrash)
        crashlytics.recordException(
            LayersRenderProcessGoneException(
                "Layers WebView render process gone " +
                    "[surface=$surfaceName didCrash=$didCrash]",
            ),
        )
    }

    /**
     * SSL error. Only the `primaryError` integer is reported, not the certificate; a missing
     * error is reported as -1.
     *
     * @param url  Truncated at the first `?` or `#` before it is reported.
     */
    fun recordSslError(
        surface: String?,
        error: SslError?,
        url: String?,
    ) {
        val crashlytics = crashlytics()
        val surfaceName = surface ?: "null"
        crashlytics.setCustomKey("layers_surface", surfaceName)
        // With no SslError the key is -1, while the message below prints primary=null.
        crashlytics.setCustomKey("layers_ssl_primary_error", error?.primaryError ?: -1)
        val primary = error?.primaryError
        val safeUrl = url.stripUrlQuery()
        crashlytics.recordException(
            LayersSslException(
                "Layers WebView SSL error [surface=$surfaceName primary=$primary url=$safeUrl]",
            ),
        )
    }

    /**
     * Truncate the URL at the first `?` or `#`. Null/empty inputs collapse to the literal
     * string `"null"`.
     */
    internal fun String?.stripUrlQuery(): String {
        // Null and empty both give "null", so the report cannot tell a missing URL from an empty
        // one.
        if (this.isNullOrEmpty()) return "null"
        // Whichever of `?` or `#` comes first wins: "a#b?c" becomes "a".
        val idx = indexOfFirst { it == '?' || it == '#' }
        return if (idx >= 0) substring(0, idx) else this
    }
}
