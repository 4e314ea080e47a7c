/*
 * Defers the WebView load until the view is attached to a window. Each attach removes any queued
 * runnable, builds a ThumbnailSettleRunnable from the shared Compose states and posts it 200 ms
 * later. Each detach removes the runnable and forgets it. The queued runnable is kept in
 * pendingLoadRef, so attach and detach both reach the same instance.
 */
package au.com.alnelin.features.layers

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import timber.log.Timber
import unnamed.ThumbnailSettleRunnable

/**
 * Schedules a delayed load when the WebView is attached to the window and cancels it when detached.
 */
class LayersAttachStateListener(
    private val webViewId: String,
    private val pendingLoadRef: Ref.ObjectRef<Runnable?>,
    private val context: Context,
    private val mapUrl: String,
    private val hasLoadedOnce: MutableState<Boolean?>,
    private val isLoading: MutableState<Boolean?>,
    private val loadError: MutableState<String?>,
    private val zoomLevel: MutableState<Int?>,
    private val layerState: MutableState<String?>,
    private val timeState: MutableState<String?>,
    private val legendState: MutableState<Boolean?>,
    private val reloadState: MutableState<Boolean?>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Precondition: the listener must be registered on a WebView, or this cast throws
        // ClassCastException.
        val webView = v as WebView
        Timber.tag("LayersThumb").d("WebView[$webViewId]: onViewAttachedToWindow, url=${webView.url}")
        // Drops a load still queued from an earlier attach, so two loads never wait at once.
        pendingLoadRef.element?.let { webView.removeCallbacks(it) }
        val attachRunnable = ThumbnailSettleRunnable(
            webView = webView,
            context = context,
            webViewId = webViewId,
            mapUrl = mapUrl,
            hasLoadedOnce = hasLoadedOnce,
            isLoading = isLoading,
            loadError = loadError,
            zoomLevel = zoomLevel,
            layerState = layerState,
            timeState = timeState,
            legendState = legendState,
            reloadRequested = reloadState
        )
        // Saved before posting, so a detach within the 200 ms can find and remove it.
        pendingLoadRef.element = attachRunnable
        webView.postDelayed(attachRunnable, 200L)
    }

    override fun onViewDetachedFromWindow(v: View) {
        Timber.tag("LayersThumb").d("WebView[$webViewId]: onViewDetachedFromWindow, cancelling pending load")
        pendingLoadRef.element?.let { v.removeCallbacks(it) }
        // Cleared so the next attach has nothing stale to remove.
        pendingLoadRef.element = null
    }
}
