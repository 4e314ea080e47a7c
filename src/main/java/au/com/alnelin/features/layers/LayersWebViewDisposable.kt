/*
 * Logs when its effect is disposed and whether webViewRef still holds a WebView. It releases and
 * changes nothing.
 */
package au.com.alnelin.features.layers

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import timber.log.Timber

class LayersWebViewDisposable(
    private val webViewId: String,
    private val webViewRef: MutableState<WebView?>
) : DisposableEffectResult {
    override fun dispose() {
        Timber.tag("LayersThumb").d("WebView[$webViewId]: LEFT composition (disposed), webViewRef=${webViewRef.value != null}")
    }
}
