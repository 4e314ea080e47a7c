package au.com.alnelin.features.layers

import android.view.ViewTreeObserver
import android.webkit.WebView

// ── GlobalLayoutListener ──────────────────────────────────────────────────────

/**
 * Loads [url] once the WebView has been laid out with a non-zero size.
 */
class LayersGlobalLayoutListener(
    private val wv: WebView,
    private val url: String,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // This runs on every layout until the view has a non-zero size. It removes itself before
        // loading so the URL loads only once.
        if (wv.width > 0 && wv.height > 0) {
            wv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            LayersBridgeLogger.logUrlLoaded("page", url)
            wv.loadUrl(url)
        }
    }
}
