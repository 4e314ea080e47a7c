/*
 * Turns WebView load events into state changes on LayersActivity. Each navigation clears
 * pageLoaded and the pending fallback. Each finished page re-injects the bridge's message
 * listener, clears the bridge's handshake flags 800 ms later and re-arms the 2500 ms fallback.
 * Main-frame network and HTTP errors, and any SSL error, hide the spinner, show the error overlay
 * and go to telemetry. A lost render process closes the activity through finishAndRelease.
 */
package au.com.alnelin.features.layers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import au.com.alnelin.common.utils.NetworkUtils

// ── WebViewClient ─────────────────────────────────────────────────────────────

/**
 * Handles page lifecycle and load errors for [LayersActivity].
 */
class LayersWebViewClient(
    private val activity: LayersActivity,
    private val webView: WebView,
) : WebViewClient() {

	override fun onPageStarted(
		view: WebView?,
		url: String?,
		favicon: Bitmap?,
	) {
		super.onPageStarted(view, url, favicon)

		LayersBridgeLogger.logWebViewEvent("onPageStarted", "url=$url")

		val activity = activity
		// Clearing currentUrl makes the next onPageFinished treat its URL as new.
		activity.currentUrl = null
		activity.pageLoaded = false

		// A new navigation cancels any pending fallback from the previous page.
		activity.handler.removeCallbacks(activity.fallbackRunnable)
	}

	override fun onPageFinished(
		view: WebView?,
		url: String?,
	) {
		super.onPageFinished(view, url)
		LayersBridgeLogger.logWebViewEvent("onPageFinished", "url=$url")

		val activity = activity
		val fallback = activity.fallbackRunnable
		val handler = activity.handler

		val bridge = activity.bridge
		// Called on every finished page, including reloads of the same URL; it does nothing after
		// release because the bridge is null.
		bridge?.injectMessageListener()

		// Runs 800 ms later and reads the bridge at that moment, so after release it finds null
		// and changes nothing.
		webView.postDelayed({
			val activeBridge = activity.bridge
			activeBridge?.hasAcceptedLayersReady = false
			activeBridge?.hasSentOrigin = false
			activeBridge?.hasStartedEventSequence = false
			activeBridge?.hasSubmittedMapLocations = false
		}, 800)

		// Only reset the page-loaded state when the URL changes.
		if (url != null && url != activity.currentUrl) {
			// Example: on a reload of the same URL, onPageStarted has already set currentUrl to
			// null, so the URL still counts as new here.
			activity.currentUrl = url
			activity.pageLoaded = false
		}

		// Removing before posting keeps one pending fallback even if onPageFinished fires several
		// times.
		handler.removeCallbacks(fallback)

		// Fallback in case the page never reports that it has loaded.
		handler.postDelayed(fallback, 2500)
	}

	override fun onReceivedError(
		view: WebView?,
		request: WebResourceRequest?,
		error: WebResourceError?,
	) {
		super.onReceivedError(view, request, error)

		val code = error?.errorCode
		val desc = error?.description
		val url = request?.url
		val isMain = request?.isForMainFrame

		LayersBridgeLogger.logWebViewEvent("onReceivedError", "code=$code desc=$desc url=$url main=$isMain")

		val request = request ?: return
		// Subresource failures are only logged; the error screen is reserved for the main frame.
		if (!request.isForMainFrame) return

		activity.apply {
			hideLoadingIndicator()

			// Connectivity is checked at the moment of the error to choose OFFLINE, which lets
			// retryPageLoad hold back retries until the network returns.
			val isOffline = !NetworkUtils(this).isNetworkAvailable()
			val errorType = if (isOffline) {
				LayersErrorType.OFFLINE
			} else {
				// Online: the Layers page could not be reached.
				LayersErrorType.LOAD_FAILED
			}
			showError(errorType)
			// Only report load failures that happen while online.
			if (errorType == LayersErrorType.LOAD_FAILED) {
				// A null error is reported with code 0.
				LayersTelemetry.recordWebViewLoadError(
					errorCode = error?.errorCode ?: 0,
					surface = "activity",
					description = error?.description?.toString(),
					requestUrl = request.url?.toString(),
				)
			}
		}
	}

	override fun onReceivedHttpError(
		view: WebView?,
		request: WebResourceRequest?,
		errorResponse: WebResourceResponse?,
	) {
		super.onReceivedHttpError(view, request, errorResponse)

		val status = errorResponse?.statusCode
		val url = request?.url
		val isMain = request?.isForMainFrame

		LayersBridgeLogger.logWebViewEvent("onReceivedHttpError", "status=$status url=$url main=$isMain")


		val request = request ?: return
		// Subresource HTTP errors are only logged.
		if (!request.isForMainFrame) return

		activity.apply {
			hideLoadingIndicator()

			// Every main-frame HTTP error status maps to LOAD_FAILED.
			val errorType = LayersErrorType.LOAD_FAILED
			showError(errorType)

			LayersTelemetry.recordHttpError(
				statusCode = errorResponse?.statusCode ?: 0,
				surface = "activity",
				requestUrl = request.url?.toString(),
			)
		}
	}

	@SuppressLint("WebViewClientOnReceivedSslError")
	override fun onReceivedSslError(
		view: WebView?,
		handler: SslErrorHandler?,
		error: SslError?,
	) {
		LayersBridgeLogger.logWebViewEvent("onReceivedSslError", "error=$error")
		// cancel() refuses the connection. Unlike the other error callbacks, this path is not
		// limited to the main frame.
		handler?.cancel()
		activity.apply {
			hideLoadingIndicator()
			val errorType = LayersErrorType.LOAD_FAILED
			showError(errorType)
			LayersTelemetry.recordSslError(
				surface = "activity",
				error = error,
				url = error?.url,
			)
		}
	}

	override fun onRenderProcessGone(
		view: WebView?,
		detail: RenderProcessGoneDetail?,
	): Boolean {

		LayersBridgeLogger.logWebViewEvent("onRenderProcessGone", "didCrash=${detail?.didCrash()}")
		LayersTelemetry.recordRenderProcessGone(
			surface = "activity",
			didCrash = detail?.didCrash() == true,
		)
		activity.finishAndRelease("render-process-gone")
		// Returning true tells WebView the app handled the loss, so the app process is not killed;
		// by then the dead WebView has been released and the activity finished.
		return true
	}
}
