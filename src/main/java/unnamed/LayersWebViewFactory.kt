/*
 * Builds a WebView for a layer from a Context, wiring one set of shared Compose states into its
 * page client, chrome client and attach listener so all three report ready, error, title,
 * progress, loading and URL into the same values. The new view is published through viewState
 * before being returned. No page is loaded in this method, and the attach listener receives a
 * fresh, empty Runnable holder of its own.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import au.com.alnelin.features.layers.LayersWebChromeClient
import au.com.alnelin.features.layers.LayersWebViewAttachListener
import au.com.alnelin.features.layers.LayersWebViewClient
import kotlin.jvm.internal.Ref
import timber.log.Timber

class LayersWebViewFactory(
    private val url: String,
    private val genState: MutableState<Int>,
    private val darkBackground: Boolean,
    private val readyState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val titleState: MutableState<String?>,
    private val layerKey: String,
    private val progressState: MutableState<Int>,
    private val loadingState: MutableState<Boolean>,
    private val urlState: MutableState<String?>,
    private val viewState: MutableState<WebView?>,
    private val onClick: () -> Unit,
) : (Context) -> WebView {
    override fun invoke(ctx: Context): WebView {
        // gen is read only for the log line; the clients and listener get genState itself, not
        // this snapshot.
        val gen = genState.value
        // Captured here so WebView.getUrl() inside apply cannot shadow it.
        val urlTag = url
        Timber.tag("LayersThumb")
        Timber.d("WebView[$urlTag]: FACTORY creating new WebView, gen=$gen")
        return WebView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The background colour depends only on darkBackground and is set before any content
            // loads.
            setBackgroundColor(
                if (darkBackground) 0xFF1A1C1E.toInt()
                else 0xFFE0E0E0.toInt()
            )
            settings.apply {
                // JavaScript and DOM storage are on, media may autoplay without a gesture, and the
                // page is laid out at the view's own width rather than a wide viewport.
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = false
                useWideViewPort = false
                cacheMode = WebSettings.LOAD_DEFAULT
                mediaPlaybackRequiresUserGesture = false
            }
            webViewClient = LayersWebViewClient(
                urlTag,
                readyState,
                errorState,
                titleState,
                ctx,
                layerKey,
                progressState,
                loadingState,
                urlState,
                genState,
                viewState,
            )
            webChromeClient = LayersWebChromeClient(
                urlTag,
                layerKey,
                readyState,
                titleState,
                progressState,
                errorState,
                loadingState,
                urlState,
            )
            // The holder starts empty and is shared only with the attach listener created for this
            // view.
            val hibernateRef = Ref.ObjectRef<Runnable?>()
            addOnAttachStateChangeListener(
                LayersWebViewAttachListener(
                    urlTag,
                    hibernateRef,
                    ctx,
                    layerKey,
                    progressState,
                    errorState,
                    titleState,
                    loadingState,
                    urlState,
                    readyState,
                    viewState,
                    genState,
                )
            )
            // Returning false leaves each touch unconsumed, so the WebView's own handling and the
            // click listener below still run.
            setOnTouchListener { v, event ->
                false
            }
            setOnClickListener {
                onClick()
            }

            // Set inside apply, so viewState already refers to this view when the factory returns.
            viewState.value = this
            Timber.tag("LayersThumb")
            Timber.d("WebView[$urlTag]: FACTORY created (load deferred until attached), attached=$isAttachedToWindow")
        }
    }

}
