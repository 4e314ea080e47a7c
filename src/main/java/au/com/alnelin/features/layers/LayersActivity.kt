/*
 * Shows the Layers map page full-screen in a WebView, exposes a JavaScript bridge to it as
 * window.Android, and reacts to the page's callbacks. onCreate reads the LayersConfig extra and
 * sets up the window, error overlay, WebView settings and a document-start script. It then loads
 * the account uid off the main thread before building a signed page URL and loading it. Load
 * progress lives in fields shared with LayersWebViewClient and LayersWebChromeClient: pageLoaded,
 * currentUrl, the main-thread handler and its retry and fallback runnables. In-page close events,
 * the error overlay, Android back and render-process loss all go through finishAndRelease, and
 * onDestroy also calls releaseWebView, which tears down at most once.
 */
package au.com.alnelin.features.layers

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.webkit.WebViewCompat
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.LayersAuthTokenGenerator
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.LayersUrlBuilder
import au.com.alnelin.common.model.MapLocation
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.NetworkUtils
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.security.WWSecrets
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Hosts the embedded Layers map experience.
 *
 * Loads the Layers page in a [WebView] and receives [LayersBridge] callbacks
 * through [LayersBridgeListener].
 */
@AndroidEntryPoint
class LayersActivity : Hilt_LayersActivity(), LayersBridgeListener {

    companion object {
        /**
         * Time budget in milliseconds for the first load and for every retry or reload. If
         * pageLoaded is still false when it expires, retryRunnable replaces the WebView with the
         * LOAD_FAILED screen.
         */
        private const val loadTimeoutMs = 8_000L
    }

    /**
     * Filled in by Hilt during super.onCreate, so these must not be read before that call.
     */
    @Inject lateinit var databaseRepository: IDatabaseRepository
    @Inject lateinit var remoteRepository: IRemoteRepository
    @Inject lateinit var screenNavigator: ScreenNavigatorImpl
    @Inject lateinit var locationProvider: LocationProvider

    /**
     * Holds every Rx subscription started here. It is disposed in onDestroy so uid and upload
     * results stop reaching views after the activity is gone.
     */
    private val disposables = CompositeDisposable()
    /** The map pins saved on this screen (SwitchCallback kind 14 saves them). */
    val locationCache = MapLocationCache()
    /**
     * Set once in onCreate from the intent extra. buildPageUrl rebuilds the URL from it on every
     * load, retry and reload.
     */
    private lateinit var layersConfig: LayersConfig

    /**
     * Set to null by releaseWebView. After that, retryPageLoad and reloadPage return early and
     * lifecycle calls are skipped through the safe calls.
     */
    internal var webView: WebView? = null
    /**
     * Cleared together with webView on release, so every bridge call made later through bridge?.
     * is skipped.
     */
    @JvmField internal var bridge: LayersBridge? = null

    /**
     * Compose state read by the overlay's content: a type renders that error's screen, and null
     * renders nothing.
     */
    private val errorState = mutableStateOf<LayersErrorType?>(null)

	/**
	 * Looked up with findViewById, so it can be null; every access uses a safe call.
	 */
	internal var loadingProgress: ProgressBar? = null
	private var offlineOverlay: ComposeView? = null

    /**
     * Last premium state seen. It is captured at the end of onCreate and refreshed in each
     * onResume to detect an upgrade made while the screen was away.
     */
    private var subscribed: Boolean = false
    /**
     * Makes releaseWebView's teardown run at most once, even when finishAndRelease and onDestroy
     * both call it.
     */
    private var released: Boolean = false
    /**
     * Set to true only by onPageLoad. LayersWebViewClient resets it on each page start and on each
     * new URL, and retryRunnable reads it to decide whether the load timed out.
     */
    internal var pageLoaded: Boolean = false
    /**
     * Last URL seen by onPageFinished; onPageStarted clears it.
     */
    internal var currentUrl: String? = null

    /**
     * Main-looper handler, so the timeout and fallback runnables run on the UI thread;
     * LayersWebViewClient posts the fallback through it too.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Posted with loadTimeoutMs by onCreate, retryPageLoad and reloadPage, and removed by
     * hideLoadingIndicator, so it only fires if nothing hid the spinner in time. Example: posted
     * at 0 ms with no onPageLoad, fallback or error, it shows LOAD_FAILED at 8000 ms.
     */
    private val retryRunnable =
	    Runnable {
			// Does nothing once the WebView is released or the page has reported it loaded.
			if (webView != null && !pageLoaded) {

		    LayersBridgeLogger.logWebViewEvent("timeout", "Page failed to load in $loadTimeoutMs ms - showing retry screen.")

			hideLoadingIndicator()
		    showError(LayersErrorType.LOAD_FAILED)
		    }
	    }

    /**
     * Empty until loadAccountUid succeeds. While it is blank, buildPageUrl builds the URL without
     * a token.
     */
    @Volatile
    internal var accountUid: String = ""
    /**
     * Posted 2500 ms after each onPageFinished and cancelled by onPageLoad or the next
     * onPageStarted, so the entrance events still reach a page that never calls onPageLoad. It
     * does not set pageLoaded.
     */
    internal val fallbackRunnable = Runnable {
        Timber.tag("LayersActivity").d("Fallback: sending bridge events after page load")
        // Hide loading first
        hideLoadingIndicator()
        pushOriginToBridge()
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The config is required. When finish() is called inside onCreate the system goes straight
        // to onDestroy, whose teardown tolerates a null WebView.
        val config = intent.getSerializableExtra("extra_layers_config") as? LayersConfig
        if (config == null) {
            Timber.tag("LayersActivity")
                .e("LayersActivity started without a LayersConfig — finishing")
            finish(); return
        }
        layersConfig = config

        setContentView(R.layout.activity_layers)

        // Keep screen on while map is open
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

		// Draw edge-to-edge behind the system bars.
		WindowCompat.setDecorFitsSystemWindows(window, false)

		// Transparent system bars.
		window.statusBarColor = Color.TRANSPARENT
		window.navigationBarColor = Color.TRANSPARENT

		// Adapt bar icon colour to dark / light mode.
		val isDark = (resources.configuration.uiMode and
			android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
			android.content.res.Configuration.UI_MODE_NIGHT_YES
		// In light mode the status bar gets dark icons; in dark mode it keeps light ones.
		WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDark

		// Root only consumes navigationBars() so the WebView keeps the full frame height.
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById(R.id.layers_root)) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.updatePadding(bottom = bottom)
            insets
        }

        val wv = requireViewById<WebView>(R.id.layers_web_view)
        webView = wv
		// requireViewById throws if the id is missing, whereas the progress bar is looked up
		// leniently and may stay null.
		loadingProgress = findViewById(R.id.layers_loading)

		val overlay = requireViewById<ComposeView>(R.id.layers_offline_overlay)
		// The composition is disposed when the view tree's lifecycle owner is destroyed, which
		// ties the overlay's content to this activity.
		overlay.setViewCompositionStrategy(
			ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
		)
		// Recomposes whenever errorState changes. The retry action runs retryPageLoad and the
		// close action goes through finishAndRelease.
		overlay.setContent {
			errorState.value?.let { type ->
				renderLayersError(type, ::retryPageLoad) { finishAndRelease("error-close") }
			}
		}

		// Kept so showError and retryPageLoad can toggle the overlay's visibility.
		offlineOverlay = overlay

		// Start safety timeout timer
		handler.postDelayed(retryRunnable, loadTimeoutMs)

        wv.setBackgroundColor(getColor(R.color.colorPrimary))

        // Settings and cookies are applied here, before any loadUrl, since the first load only
        // happens after the uid lookup.
        configureWebView(wv)

        // Bridge
        val lBridge = LayersBridge(wv, this)
        bridge = lBridge
        // The name "Android" must match the name releaseWebView removes.
        wv.addJavascriptInterface(lBridge, "Android")

		// Override window.parent and window.top at document start (before any page script runs)
		// so postMessage calls aimed at the parent frame are delivered to this page.
		WebViewCompat.addDocumentStartJavaScript(
			wv,
			"""
(function() {
    var fakeParent = {
        postMessage: function(data, targetOrigin) {
            window.postMessage(data, targetOrigin || '*');
        }
    };
    try {
        Object.defineProperty(window, 'parent', { get: function() { return fakeParent; }, configurable: true });
        Object.defineProperty(window, 'top',    { get: function() { return fakeParent; }, configurable: true });
    } catch(e) {}

    // Wrap addEventListener so that message handlers see event.source as
    // window.parent (our fakeParent) instead of window or null.
    // The Layers iframe bridge checks `event.source === window.parent` to
    // verify messages come from the host. Without this patch, messages sent
    // via evaluateJavascript(window.postMessage) arrive with source=window
    // which doesn't match fakeParent, so the Layers app silently drops them.
    var origAEL = EventTarget.prototype.addEventListener;
    EventTarget.prototype.addEventListener = function(type, fn, opts) {
        if (type === 'message' && this === window) {
            var wrapped = function(e) {
                if (e.source === window || e.source === null) {
                    var patched = new Proxy(e, {
                        get: function(t, p) {
                            if (p === 'source') return window.parent;
                            var v = t[p];
                            return typeof v === 'function' ? v.bind(t) : v;
                        }
                    });
                    return fn.call(this, patched);
                }
                return fn.call(this, e);
            };
            return origAEL.call(this, type, wrapped, opts);
        }
        return origAEL.call(this, type, fn, opts);
    };
})();
""".trimIndent(),
			setOf("*"),
		)

        // Both clients keep this activity and change its shared load state; releaseWebView
        // replaces or clears them.
        wv.webViewClient = LayersWebViewClient(this@LayersActivity, wv)
        wv.webChromeClient = LayersWebChromeClient(this@LayersActivity)

        // Load the page once the WebView has been laid out with a real size.
        fun proceedWithUrlLoad() {
            // Called only after the uid lookup ends, whether it succeeds or fails, so the URL
            // carries a token whenever a uid loaded. With no size yet, LayersGlobalLayoutListener
            // waits for a non-zero layout, then removes itself and loads.
            val url = buildPageUrl(layersConfig)
            if (wv.width > 0 && wv.height > 0) {
                LayersBridgeLogger.logUrlLoaded("page", url)
                wv.loadUrl(url)
            } else {
                wv.viewTreeObserver.addOnGlobalLayoutListener(LayersGlobalLayoutListener(wv, url))
            }
        }

        // Both branches call proceedWithUrlLoad, so a failed uid lookup still loads the page, just
        // without a token.
        databaseRepository.loadAccountUid()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { key -> accountUid = key as String; proceedWithUrlLoad() },
                { err -> Timber.tag("LayersActivity").e(err, "Bridge error"); proceedWithUrlLoad() }
            ).also(disposables::add)

        // Registered with this activity as lifecycle owner, so it is only active while the
        // activity is started. Every back press then goes through finishAndRelease.
        onBackPressedDispatcher.addCallback(
            this,
            LayersBackPressedCallback(this@LayersActivity)
        )

        // Capture premium state at create time to detect post-load upgrades
        subscribed = SubscriptionStatus.isPremiumAccount()
    }

    /**
     * Clears pending callbacks and subscriptions and releases the WebView.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Pending runnables are removed first, so neither fires against views that are being torn
        // down.
        handler.removeCallbacks(retryRunnable)
        handler.removeCallbacks(fallbackRunnable)
        // Disposing drops any pending uid or upload result, so their callbacks never run after
        // destroy.
        disposables.dispose()
        // Only logs if finishAndRelease has already released the WebView.
        releaseWebView("onDestroy")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // After release webView is null and these calls are skipped. pauseTimers is process-wide,
        // pausing every WebView in the app, and resumeTimers in onResume undoes it.
        webView?.onPause()

        // Stops JS timers
        webView?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()

        webView?.onResume()

        // Resume JS
        webView?.resumeTimers()

        // Example: false at create and true now gives wasSubscribed=false and nowPremium=true, so
        // the page reloads once with a premium token. subscribed is updated at once, so a second
        // resume does not reload again.
        val nowPremium = SubscriptionStatus.isPremiumAccount()
        val wasSubscribed = subscribed
        subscribed = nowPremium

        // Both outcomes apply the same upgrade check, so the lookup only delays the reload until
        // it completes.
        databaseRepository.loadAccountUid()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { entitlement ->
                    if (!wasSubscribed && nowPremium) {
                        reloadPage()
                    }
                },
                { err ->
                    if (!wasSubscribed && nowPremium) {
                        reloadPage()
                    }
                }
            )
            .also(disposables::add)
    }

    // ── LayersBridgeListener ─────────────────────────────────────────────────

    /** User tap on the in-map back link — dismiss the map. */
    override fun onBackLinkClick() {
        Timber.tag("LayersActivity").d("onBackLinkClick")
        // JavascriptInterface methods run on a WebView background thread, so view work hops to the
        // UI thread.
        runOnUiThread { finishAndRelease("back-link") }
    }

    /**
     * Upsell button tapped in the Layers web app.
     */
    override fun onUpsellTrialClick(paymentType: String) {
        // The payment type is only logged; the screen just closes.
        Timber.tag("LayersActivity").d("onUpsellTrialClick: paymentType=%s", paymentType)
        runOnUiThread { finishAndRelease("upsell-trial-click") }
    }

	override fun onLayersClose() {
		Timber.tag("LayersActivity").d("onLayersClose")
		runOnUiThread { finishAndRelease("layers-close") }
	}

	/**
	 * Only logged; currentUrl is not updated here.
	 */
	override fun onUrlUpdate(url: String) {
		Timber.tag("LayersActivity").d("onUrlUpdate: %s", url)
	}

	override fun onPageLoad() {
		Timber.tag("LayersActivity").d("onPageLoad — sending bridge events (cancelling fallback)")
		// On the UI thread, this cancels the pending fallback and marks the page loaded.
		// hideLoadingIndicator also disarms retryRunnable, and then the entrance events are
		// pushed.
		runOnUiThread {
			handler.removeCallbacks(fallbackRunnable)
			pageLoaded = true
			hideLoadingIndicator()
			pushOriginToBridge()
		}
    }

    override fun onMapLocationsUpdate(locations: List<MapLocationPin>) {
        Timber.tag("LayersActivity").d("onMapLocationsUpdate: count=%d", locations.size)

        // A list longer than 20 pins is dropped whole rather than trimmed. Example: 21 pins are
        // logged and skipped with no request, while 20 pins are posted.
        if (locations.size > 20) {
            Timber.tag("LayersActivity").w(
                "onMapLocationsUpdate: list of %d exceeds backend limit of %d — skipping POST",
                locations.size, 20,
            )
            // This callback can arrive off the UI thread, so the spinner change is posted to it.
            runOnUiThread { hideLoadingIndicator() }
            return
        }

        // Read synchronously, unlike the Rx lookup in onCreate. A blank uid stops the upload.
        val uid = databaseRepository.getAccountUid()
        if (uid.isBlank()) {
            Timber.tag("LayersActivity").w("onMapLocationsUpdate: no account uid — skipping POST")
            runOnUiThread { hideLoadingIndicator() }
            return
        }

        // Pins are mapped to latitude, longitude and display name and posted as one list. Only on
        // success are the original pins handed to the page through bridge.addMapLocations.
        val mapped = locations.map { MapLocation(it.lat, it.lng, it.displayName) }
        remoteRepository.fetchList(uid, ArrayList(mapped))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    hideLoadingIndicator()
                    // The response is read defensively: anything that is not a map with a "data"
                    // list of maps yields no ids, which only affects the log. Example: data
                    // [{id:1},{id:2}] gives ids 1 and 2.
                    val ids = ((response as? Map<*, *>)?.get("data") as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("id") }
                    Timber.tag("LayersActivity")
                        .d("onMapLocationsUpdate: submitted %d location(s), ids=%s", mapped.size, ids.joinToString().ifEmpty { "(none returned)" })
                    bridge?.addMapLocations(locations)
                },
                { error ->
                    hideLoadingIndicator()
                    // On failure the page receives no pins, and nothing is retried.
                    Timber.tag("LayersActivity").w(error, "onMapLocationsUpdate: API call failed — map will not receive locations")
                }
            )
            .also(disposables::add)
    }

    // ── Internal helpers ──────────────────────────────────────────────────────

    private fun retryPageLoad() {
        // Bound to the overlay's retry action; it does nothing after release.
        val wv = webView ?: return

        // Network gate
        if (errorState.value == LayersErrorType.OFFLINE && !NetworkUtils(this).isNetworkAvailable()) {
            // While the OFFLINE screen is up and there is still no network, only a toast is shown
            // and the error screen stays.
            Toast.makeText(
                this,
                R.string.layers_offline_still_offline,
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        // Hide errors early
        errorState.value = null
        // Clearing errorState empties the overlay content; hiding the overlay and showing the
        // WebView reverses showError.
        offlineOverlay?.visibility = View.GONE
        webView?.visibility = View.VISIBLE

        // Build URL
        val url = buildPageUrl(layersConfig)
        LayersBridgeLogger.logUrlLoaded("page-retry", url)

        // Start timeout timer
        loadingProgress?.visibility = View.VISIBLE

        // Removing before posting keeps a single pending timeout. A retry that also fails shows
        // LOAD_FAILED again after loadTimeoutMs.
        handler.removeCallbacks(retryRunnable)
        handler.postDelayed(retryRunnable, loadTimeoutMs)

        // LayersWebViewClient resets pageLoaded when this navigation starts.
        wv.loadUrl(url)
    }

    private fun buildPageUrl(config: LayersConfig): String {
        // Falls back to the provider's current location when the caller supplied
        // no explicit origin or timezone.
        val device = locationProvider.currentLocation
        // Device location fills only the missing origin or timezone parts, and values already in
        // the config are kept. Example: with originLat given and originLng and timezone null, lat
        // comes from the config and lng and timezone from the device. With no device location the
        // config is used unchanged.
        val effectiveConfig = if (
            device != null &&
            (config.originLat == null || config.originLng == null || config.timezone == null)
        ) {
            config.copy(
                originLat = config.originLat ?: device.latitude,
                originLng = config.originLng ?: device.longitude,
                timezone  = config.timezone  ?: device.timeZone?.id,
            )
        } else {
            config
        }

        val uid = accountUid
        // Premium accounts get a one-element category list in the token, others an empty one. This
        // is read at build time, so reloadPage after an upgrade yields a different token.
        val categories = if (SubscriptionStatus.isPremiumAccount()) listOf(11L) else emptyList()
        // Without a uid the token is null and the URL is built without one.
        val token = if (uid.isNotBlank())
            LayersAuthTokenGenerator.generate(WWSecrets.layersAuthSigningKey, uid, categories)
        else null
        // The URL combines the effective config, the token, the "android" platform string and the
        // resolved locale.
        return LayersUrlBuilder.buildPageUrl(effectiveConfig, token, "android", LayersLocale.resolveLocale())
    }

    private fun configureWebView(wv: WebView) {
        // Zoom and wide-viewport behaviour are off, and text zoom is pinned at 100, so the system
        // font scale does not resize the page.
        wv.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = false
            loadWithOverviewMode = false
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            textZoom = 100
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            mediaPlaybackRequiresUserGesture = false
            cacheMode = WebSettings.LOAD_DEFAULT

			// Strip the Android WebView identifier (" wv") from the user agent.
			val defaultUa = WebSettings.getDefaultUserAgent(this@LayersActivity)
			// Only the " wv" marker is removed; the rest of the platform default agent is kept.
			userAgentString = defaultUa.replace(" wv", "")
        }
        // CookieManager is a process-wide singleton, so accepting cookies affects every WebView in
        // the app. Third-party cookies are enabled for this WebView only.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(wv, true)
    }

    internal fun hideLoadingIndicator() {
		loadingProgress?.visibility = View.GONE
	    // Because this also cancels the load timeout, any path that hides the spinner, such as
	    // page load, fallback, errors or upload results, stops the retry screen from appearing for
	    // that load.
	    handler.removeCallbacks(retryRunnable)
    }

    internal fun showError(type: LayersErrorType) {
	    errorState.value = type
	    offlineOverlay?.visibility = View.VISIBLE
	    // INVISIBLE keeps the WebView in layout at its size while the overlay shows; retryPageLoad
	    // makes it visible again.
	    webView?.visibility = View.INVISIBLE
    }

    /**
     * Stop WebView work and notify the in-page Layers app before we remove its
     * JavaScript interface. Runs only once; later calls just log.
     */
    private fun releaseWebView(reason: String) {
        // The event is logged before the released check, so repeated calls are still recorded.
        val wv = webView
        LayersBridgeLogger.logWebViewEvent(
            "releaseLayersWebView",
            "reason=$reason hasWebView=${wv != null} alreadyReleased=$released url=${wv?.url}",
        )
        if (released) return
        released = true
        handler.removeCallbacks(retryRunnable)
        handler.removeCallbacks(fallbackRunnable)

        // The fields are cleared before teardown, so callbacks arriving during it find no WebView
        // or bridge and skip their work.
        bridge = null
        webView = null
        if (wv == null) return
		// Dispatches pagehide, beforeunload and unload, plus webglcontextlost on every canvas, so
		// page code can run its cleanup. Each dispatch is wrapped so one failure does not stop the
		// rest.
		var teardownScript = """
(function() {
    try {
        window.dispatchEvent(new PageTransitionEvent('pagehide', { persisted: false }));
    } catch (e) {
        try { window.dispatchEvent(new Event('pagehide')); } catch (_) {}
    }
    try { window.dispatchEvent(new Event('beforeunload')); } catch (e) {}
    try { window.dispatchEvent(new Event('unload')); } catch (e) {}
    try {
        Array.prototype.forEach.call(document.querySelectorAll('canvas'), function(canvas) {
            try { canvas.dispatchEvent(new Event('webglcontextlost')); } catch (e) {}
        });
    } catch (e) {}
    return true;
})();
""".trimIndent()
        // Each teardown step is tried separately and only logged on failure, so one failing step
        // never skips the later ones.
        try {
            wv.evaluateJavascript(teardownScript, null)
        } catch (t: Throwable) {
            Timber.tag("LayersActivity").e(t, "releaseLayersWebView: teardown JS failed")
        }
        try {
            wv.removeJavascriptInterface("Android")
        } catch (t: Throwable) {
            Timber.tag("LayersActivity").e(t, "releaseLayersWebView: remove JS interface failed")
        }
        try {
            wv.onPause()
        } catch (t: Throwable) {
            Timber.tag("LayersActivity").e(t, "releaseLayersWebView: onPause failed")
        }
        try {
            wv.stopLoading()
        } catch (t: Throwable) {
            Timber.tag("LayersActivity").e(t, "releaseLayersWebView: stopLoading failed")
        }
        try {
            wv.webChromeClient = null
        } catch (t: Throwable) {
            Timber.tag("LayersActivity").e(t, "releaseLayersWebView: clear chrome client failed")
        }
        try {
            // A plain WebViewClient replaces LayersWebViewClient, so later page events no longer
            // reach this activity.
            wv.webViewClient = WebViewClient()
        } catch (t: Throwable) {
            Timber.tag("LayersActivity").e(t, "releaseLayersWebView: clear web client failed")
        }
        try {
            wv.loadUrl("about:blank")
		} catch (t: Throwable) {
			Timber.tag("LayersActivity").e(t, "releaseLayersWebView: about:blank failed")
		}
		// The final steps run 150 ms later on the main handler, after the calls above have been
		// issued. They detach the view from its parent, repeat the unhooking and then destroy it.
		handler.postDelayed(
			{
				val view = wv.parent
				if (view is android.view.ViewGroup) {
					view.removeView(wv)
				}

				wv.stopLoading()
				wv.loadUrl("about:blank")

				// unhook listeners
				wv.webViewClient = WebViewClient()
				wv.webChromeClient = null

				// unhook bridge
				wv.removeJavascriptInterface("Android")

				wv.destroy()
			},
			150
		)
    }

	/**
	 * Used after a premium upgrade. It has the same timeout handling as retryPageLoad but leaves
	 * errorState and the overlay as they are.
	 */
	internal fun reloadPage() {
		val wv = webView ?: return
		val url = buildPageUrl(layersConfig)

		LayersBridgeLogger.logUrlLoaded("page-reload-subscribed", url)

		loadingProgress?.visibility = View.VISIBLE

		handler.removeCallbacks(retryRunnable)
		handler.postDelayed(retryRunnable, loadTimeoutMs)

		wv.loadUrl(url)
	}

    /**
     * Sends entrance-time bridge events after page load or fallback:
     *   - setBackLink
     *   - setMyLocation (device location)
     *   - setOriginLocation (map origin)
     */
    internal fun pushOriginToBridge() {
        // Called from both onPageLoad and fallbackRunnable. If the fallback fires before
        // onPageLoad arrives, both run for the same load.
        bridge?.setBackLink(getString(R.string.back))

		Thread{
			runOnUiThread { hideLoadingIndicator() }
		}.start()

		// setMyLocation is sent only when the provider has a location.
		val placemark = locationProvider.location
		if (placemark != null) {
			bridge?.setMyLocation(placemark.latitude, placemark.longitude)
		}

		// Get point location
		val config = intent.getSerializableExtra("extra_layers_config") as? LayersConfig
		// The config is re-read from the intent rather than from layersConfig, and each origin
		// coordinate falls back to the current location on its own.
		if (config != null) {
			// Prefer explicit config origin (e.g. from dashboard session),
			// fall back to LocationProvider when config has no origin set
			val originLat = config.originLat ?: locationProvider.currentLocation?.latitude
			val originLng = config.originLng ?: locationProvider.currentLocation?.longitude
			if (originLat != null && originLng != null) {
				// The label always comes from the current location, even when the coordinates came
				// from the config, and is empty when that location has no name.
				val boundName = locationProvider.currentLocation?.name ?: ""
				bridge?.setOriginLocation(originLat, originLng, boundName)
			}
		}

		// Push the temperature
		Thread{
			// Run this on background thread
			// This can take long
			pushReadySeedLocation()
		}.start()
	}

	/**
	 * Runs on a background thread. It uses currentLocation, else lastLocation, and sends nothing
	 * when both are null. A missing name or timezone gets a fixed default, and isGps is always
	 * false.
	 */
	private fun pushReadySeedLocation() {
		// Call the service to get the location
		val location = locationProvider.currentLocation ?: locationProvider.lastLocation
		if (location != null){
			bridge?.pushReadySeedLocation(
				name = location.name ?: "unknown",
				tz = location.timeZone?.id ?: "Australia/Sydney",
				lat = location.latitude,
				lng = location.longitude,
				isGps = false,
			)
		}
	}

    /**
     * Shared exit path for Layers close / back-link events, Android back and
     * render process loss: releases the WebView before finishing.
     */
    internal fun finishAndRelease(reason: String) {
        // Release comes before finish, so the page gets its teardown events and loses the
        // interface before the activity ends; onDestroy's later release then only logs.
        LayersBridgeLogger.logWebViewEvent("finishAndReleaseLayers", "reason=$reason")
        releaseWebView(reason)
        finish()
    }
}
