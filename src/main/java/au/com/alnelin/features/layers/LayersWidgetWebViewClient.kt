/*
 * Drives a thumbnail WebView's load state through caller-owned Compose MutableState objects, so
 * whoever holds them sees each change at once. onPageStarted clears the error and shows loading
 * only before the first good load, and onPageFinished injects CSS that hides spinner-like elements
 * before marking the load done. Main-frame network and HTTP errors, and every SSL error, go
 * through handleWebViewFailure with an error type and are sent to LayersTelemetry. A lost render
 * process resets the load state and increments webViewGeneration so that a new WebView can be
 * built.
 */
package au.com.alnelin.features.layers

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState

import au.com.alnelin.common.utils.NetworkUtils

import timber.log.Timber

/**
 * WebViewClient for layer widget thumbnails that manages:
 * - Lifecycle tracking (onPageStarted, onPageFinished)
 * - JavaScript injection that hides the page's loading indicators
 * - Error handling (SSL, HTTP, network errors)
 * - Recovery after the render process is gone
 */
private class LayersWidgetWebViewClient(
    private val webViewName: String,
    private val hasLoadedOnce: MutableState<Boolean>,
    private val errorType: MutableState<LayersErrorType?>,
    private val isLoading: MutableState<Boolean>,
    private val context: Context,
    private val url: String,
    private val retryCount: MutableState<Int>,
    private val shouldForceRecreate: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val webViewGeneration: MutableState<Int>,
    private val lastReloadFingerprint: MutableState<String?>
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.tag("LayersThumb").d("WebView[$webViewName]: onPageStarted url=$url hasLoadedOnce=${hasLoadedOnce.value} attached=${view?.isAttachedToWindow}")
        // Clearing the error here lets onPageFinished count this load as a success unless an error
        // arrives before it finishes.
        errorType.value = null
        // After the first good load, isLoading stays false on later page starts.
        if (!hasLoadedOnce.value) {
            isLoading.value = true
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.tag("LayersThumb").d("WebView[$webViewName]: onPageFinished url=$url attached=${view?.isAttachedToWindow}")
        if (view != null) {
            Timber.tag("LayersThumb").d("WebView[$webViewName]: injecting thumbnail loader guard")
            // The script returns early if a style element with its id already exists, so repeated
            // onPageFinished calls add one stylesheet only. It hides common loading, spinner and
            // progress elements through opacity and visibility and turns off their pointer events.
            // The null callback means the script's result is ignored.
            view.evaluateJavascript(
                """
(function() {
    if (document.getElementById('ww-android-thumbnail-loader-guard')) return true;
    var style = document.createElement('style');
    style.id = 'ww-android-thumbnail-loader-guard';
    style.textContent = [
        '.ww-loading, .loading, .loader, .spinner, progress,',
        '[role="progressbar"], [aria-busy="true"],',
        '[class*="loading"], [class*="Loading"], [class*="loader"],',
        '[class*="Loader"], [class*="spinner"], [class*="Spinner"],',
        '[class*="progress-bar"], [class*="ProgressBar"] {',
        '  opacity: 0 !important;',
        '  visibility: hidden !important;',
        '  pointer-events: none !important;',
        '}'
    ].join('\n');
    document.head.appendChild(style);
    return true;
})();
                """.trimIndent(),
                null
            )
            nudgeWebView(view, webViewName)
        }
        // isLoading clears even after an error, but hasLoadedOnce is set only when errorType is
        // still null, meaning no error has been recorded since onPageStarted.
        isLoading.value = false
        if (errorType.value == null) {
            hasLoadedOnce.value = true
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Timber.tag("LayersThumb").w("WebView[$webViewName]: onReceivedError code=${error?.errorCode} desc=${error?.description} url=${request?.url} isForMainFrame=${request?.isForMainFrame}")
        // Only main-frame failures change state, so a failed image or script on the page is logged
        // and nothing more.
        if (request?.isForMainFrame == true) {
            val networkUtils = NetworkUtils(context)
            // Connectivity is checked when the error arrives, which picks OFFLINE or LOAD_FAILED.
            // Telemetry is skipped when offline, so lost connectivity is not reported as a load
            // error.
            val isOffline = !networkUtils.isNetworkAvailable()
            val errorToSet = if (isOffline) LayersErrorType.OFFLINE else LayersErrorType.LOAD_FAILED
            handleWebViewFailure(
                webViewName = webViewName,
                url = url,
                retryCount = retryCount,
                errorType = errorType,
                isLoading = isLoading,
                shouldForceRecreate = shouldForceRecreate,
                hasError = hasError,
                hasLoadedOnce = hasLoadedOnce,
                reason = "onReceivedError",
                errorToSet = errorToSet
            )
            if (!isOffline) {
                // A missing error is reported as code 0.
                LayersTelemetry.recordWebViewLoadError(
                    errorCode = error?.errorCode ?: 0,
                    errorType = "thumbnail",
                    description = error?.description?.toString(),
                    failingUrl = request.url?.toString()
                )
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        Timber.tag("LayersThumb").w("WebView[$webViewName]: onReceivedHttpError status=${errorResponse?.statusCode} url=${request?.url} isForMainFrame=${request?.isForMainFrame}")
        // Same main-frame rule: a 404 on a subresource is ignored, while a 500 on the page itself
        // fails the load.
        if (request?.isForMainFrame == true) {
            handleWebViewFailure(
                webViewName = webViewName,
                url = url,
                retryCount = retryCount,
                errorType = errorType,
                isLoading = isLoading,
                shouldForceRecreate = shouldForceRecreate,
                hasError = hasError,
                hasLoadedOnce = hasLoadedOnce,
                reason = "onReceivedHttpError",
                errorToSet = LayersErrorType.LOAD_FAILED
            )
            LayersTelemetry.recordHttpError(
                statusCode = errorResponse?.statusCode ?: 0,
                errorType = "thumbnail",
                failingUrl = request.url?.toString()
            )
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Timber.tag("LayersThumb").w("WebView[$webViewName]: onReceivedSslError error=$error")
        // Cancelling the handler stops the page from loading over the bad certificate. Unlike the
        // other errors, SSL errors are not filtered by main frame.
        handler?.cancel()
        handleWebViewFailure(
            webViewName = webViewName,
            url = url,
            retryCount = retryCount,
            errorType = errorType,
            isLoading = isLoading,
            shouldForceRecreate = shouldForceRecreate,
            hasError = hasError,
            hasLoadedOnce = hasLoadedOnce,
            reason = "onReceivedSslError",
            errorToSet = LayersErrorType.LOAD_FAILED
        )
        LayersTelemetry.recordSslError(
            errorType = "thumbnail",
            error = error,
            failingUrl = error?.url
        )
    }

    /**
     * Returning true tells the WebView the app has handled the render process loss, so the app is
     * not killed. The old WebView cannot be used again, which is why a new generation is
     * requested.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        Timber.tag("LayersThumb").w("WebView[$webViewName]: onRenderProcessGone didCrash=${detail?.didCrash()} gen=${webViewGeneration.value}")
        LayersTelemetry.recordRenderProcessGone(
            errorType = "thumbnail",
            didCrash = detail?.didCrash() ?: false
        )
        // These resets put the replacement WebView into first-load state, with loading shown until
        // it finishes.
        lastReloadFingerprint.value = null
        hasLoadedOnce.value = false
        isLoading.value = true
        // For example, a generation of 2 becomes 3.
        webViewGeneration.value += 1
        Timber.tag("LayersThumb").d("WebView[$webViewName]: bumped generation to ${webViewGeneration.value}, will recreate")
        return true
    }
}
