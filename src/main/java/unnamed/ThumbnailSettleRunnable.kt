/*
 * A Runnable for a layers thumbnail WebView that decides whether to load, reload, nudge or give
 * up. It returns at once if the view is detached. When offline, it reports an OFFLINE failure
 * through handleWebViewFailure using the shared states. Otherwise it compares the view's current
 * url with the wanted one. When glOkState is false, it clears the bitmap and raises the generation
 * counter instead of touching the WebView.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import au.com.alnelin.common.utils.NetworkUtils
import au.com.alnelin.features.layers.LayersErrorType
import au.com.alnelin.features.layers.handleWebViewFailure
import au.com.alnelin.features.layers.nudgeWebView
import timber.log.Timber

class ThumbnailSettleRunnable(
    private val webView: WebView,
    private val context: Context,
    private val label: String,
    private val url: String,
    private val errorState: MutableState<Int>,
    private val loadingState: MutableState<LayersErrorType?>,
    private val readyState: MutableState<Boolean>,
    private val sizeState: MutableState<Boolean>,
    private val urlState: MutableState<Boolean>,
    private val glOkState: MutableState<Boolean>,
    private val bitmapState: MutableState<Any?>,
    private val generationState: MutableState<Any?>,
) : Runnable {
    override fun run() {
        // A detached view is left alone and no state changes.
        if (!webView.isAttachedToWindow) return
        val online = NetworkUtils(context).isConnected()
        if (!online) {
            Timber.tag("LayersThumb").d("WebView[$label]: SETTLED (200ms) — offline, skipping load")
            handleWebViewFailure(
                label, url, errorState, loadingState, readyState, sizeState, urlState, glOkState,
                "preLoadConnectivity", LayersErrorType.OFFLINE,
            )
        } else if (webView.url == null) {
            val w = webView.width
            val h = webView.height
            Timber.tag("LayersThumb").d("WebView[$label]: SETTLED (200ms) — loading url=$url w=$w h=$h")
            webView.loadUrl(url)
        } else {
            if (!glOkState.value) {
                Timber.tag("LayersThumb").d("WebView[$label]: SETTLED (200ms) — GL broken from prior detached load, bumping generation")
                bitmapState.value = null
                // The generation is stored as Any? and cast to Number, so 3 becomes 4. A null or
                // non-numeric value throws here.
                generationState.value = (generationState.value as Number).toInt() + 1
            } else if (webView.url == url) {
                Timber.tag("LayersThumb").d("WebView[$label]: SETTLED (200ms) — already loaded, nudging without reload")
                nudgeWebView(webView, label)
            } else {
                Timber.tag("LayersThumb").d("WebView[$label]: SETTLED (200ms) — URL changed, loading url=$url")
                webView.loadUrl(url)
            }
        }
    }
}
