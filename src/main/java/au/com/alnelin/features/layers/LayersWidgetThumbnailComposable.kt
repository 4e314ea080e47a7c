/*
 * Shows a horizontally paged strip of layer map thumbnails. Only the page the pager is settling on
 * hosts a live WebView; every other page shows a plain clickable background. ThumbnailComposable
 * owns the pager, the page dots and a "new" badge, whose visibility comes from a stored preference
 * and the app's install and update times. LayersThumbnailItem builds each widget URL from the item
 * data and the user location, and it handles a manual retry. LayersWidgetWebView hosts the WebView
 * and tracks loading, error and remount state. WebView callbacks and a ten second hang check
 * report failures through handleWebViewFailure, which retries once by remounting and then shows an
 * error overlay.
 */
package au.com.alnelin.features.layers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LifecycleResumeEffect

import au.com.alnelin.R
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dagger.module.LocationProviderEntryPoint
import au.com.alnelin.common.dagger.module.PreferenceDependencyEntryPoint
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.model.LayersUrlBuilder
import au.com.alnelin.uilibrary.theme.themeColors

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * Fill colour of the "new" badge pill drawn at the top of each thumbnail card.
 */
internal val newBadgeColor = Color(0xFF2398F4)

private const val placeholderIndex = 0

/**
 * Lays out one pager page per item, with the page dots below it. The dots appear only when there
 * are at least two items. The label is used in log lines and as a key for the badge reset effect.
 * horizontalPadding is passed to each item as its inset in dp.
 */
@Composable
fun ThumbnailComposable(
    items: List<LayersThumbnailData>,
    onClick: (LayersThumbnailData) -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    horizontalPadding: Float = 16.0f,
) {
    // Returns before any state is remembered, so an empty list composes nothing at all, not even
    // the indicator.
    if (items.isEmpty()) {
        Timber.tag("LayersThumb").d("ThumbnailComposable[$label]: items is EMPTY, returning")
        return
    }
    Timber.tag("LayersThumb").d("ThumbnailComposable[$label]: composing with ${items.size} items: ${items.map { it.displayName }}")

    val context = LocalContext.current
    // Resolved through the Hilt entry point once per context rather than injected, because
    // composables cannot take constructor injection.
    val preferenceService = remember(context) {
        EntryPointAccessors
            .fromApplication(context.applicationContext, PreferenceDependencyEntryPoint::class.java)
            .getPreferenceService()
    }

    // The page count is a lambda, so the pager follows the current size of items on each read.
    val pagerState = rememberPagerState(pageCount = { items.size })
    // Set when the user taps a thumbnail while the badge is showing. It keeps the badge hidden on
    // later resumes, because shouldShowNewBadge reads a preference that this file never writes.
    val hasSyncedTopLevelNavigation = remember { mutableStateOf(false) }
    // Initial badge visibility is computed once per context; after that it is refreshed only on
    // resume and cleared by a tap.
    val showNewBadge = remember(context) { mutableStateOf(shouldShowNewBadge(context, preferenceService)) }

    // Clears the tap flag when this composable leaves composition or when context or label
    // changes, so a fresh instance goes back to the stored preference.
    DisposableEffect(context, label) {
        onDispose {
            hasSyncedTopLevelNavigation.value = false
        }
    }

    // On every resume, a tap already made in this composition keeps the badge hidden. Otherwise
    // the badge is recomputed, so a dismissal stored elsewhere takes effect.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (hasSyncedTopLevelNavigation.value) {
            showNewBadge.value = false
        } else {
            showNewBadge.value = shouldShowNewBadge(context, preferenceService)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // targetPage is the page the pager is settling toward, so during a swipe the incoming page
        // already counts as selected and starts its WebView before the swipe ends.
        val selectedPage = pagerState.targetPage
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            val item = items[page]
            // topLevelNavigation is always false here, so the selected page never takes the plain
            // background branch and always goes down the loading or WebView path.
            LayersThumbnailItem(
                data = item,
                onClick = {
                    if (showNewBadge.value) {
                        // showNewBadge is shared by all pages, so the first tap hides the badge on
                        // every thumbnail before the click is forwarded.
                        showNewBadge.value = false
                        hasSyncedTopLevelNavigation.value = true
                    }
                    onClick(item)
                },
                selected = page == selectedPage,
                topLevelNavigation = false,
                showNewBadge = showNewBadge.value,
                inset = horizontalPadding,
            )
        }

        // A single item gets no dots, because there is nothing to page between.
        if (items.size > 1) {
            pageIndicator(
                count = items.size,
                selectedIndex = selectedPage,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 4.dp),
            )
        }
    }
}

/**
 * Draws one 4:3 rounded card. The body is a live WebView, a loading placeholder or a plain
 * clickable background, depending on selection and retry state. A translucent title pill and an
 * optional "new" badge are drawn over the body.
 */
@Composable
internal fun LayersThumbnailItem(
    data: LayersThumbnailData,
    onClick: () -> Unit,
    selected: Boolean,
    topLevelNavigation: Boolean,
    showNewBadge: Boolean,
    inset: Float,
) {
    val layersConfig = data.layersConfig
    val context = LocalContext.current
    val locationProvider = remember(context) {
        EntryPointAccessors
            .fromApplication(context.applicationContext, LocationProviderEntryPoint::class.java)
            .getLocationProvider()
    }

    // Starts from the provider's live location when there is one. Otherwise it uses the item's
    // myLat and myLng, but only when both are present; if either is missing the value is null. The
    // state is keyed on data, so a new item recomputes it.
    val userLocation = remember(data) {
        mutableStateOf<Pair<Double, Double>?>(
            locationProvider.currentLocation?.let { it.latitude to it.longitude }
                ?: data.myLat?.let { lat -> data.myLng?.let { lng -> lat.toDouble() to lng.toDouble() } }
        )
    }

    // Runs on each resume, including the first. It only overwrites the location when the provider
    // has one and never clears it back to null. A changed location changes url below, which resets
    // the retry state and remounts the WebView.
    LifecycleResumeEffect(context) {
        locationProvider.currentLocation?.let { userLocation.value = it.latitude to it.longitude }
        onPauseOrDispose { }
    }

    // Rebuilt whenever data or the location changes. The widget centre prefers the item's own
    // widgetCentreLat and widgetCentreLng and falls back per axis to the layer config. For
    // example, a null widgetCentreLat with a set widgetCentreLng uses layersConfig.lat with the
    // item's longitude.
    val url = remember(data, userLocation.value) {
        LayersUrlBuilder.buildWidgetUrl(
            layerType = data.widgetLayerType,
            lat = data.widgetCentreLat?.toDouble() ?: layersConfig.lat,
            lng = data.widgetCentreLng?.toDouble() ?: layersConfig.lng,
            zoom = data.widgetZoom,
            originLat = layersConfig.originLat,
            originLng = layersConfig.originLng,
            myLat = userLocation.value?.first,
            myLng = userLocation.value?.second,
            platform = "android",
            locale = LayersLocale.resolveLocale(),
            timezone = layersConfig.timezone,
        ).also { builtUrl ->
            Timber.tag("LayersThumb").d("ThumbnailItem[${data.displayName}]: URL built=$builtUrl")
        }
    }

    Timber.tag("LayersThumb").d("ThumbnailItem[${data.displayName}]: composing, url=$url")

    // Both states are keyed on url, so a new URL starts at attempt 0 with no retry in progress.
    val retryAttempt = remember(url) { mutableStateOf(0) }
    val isLoading = remember(url) { mutableStateOf(false) }

    // A retry first shows the loading indicator, then remounts the WebView under a new key.
    LaunchedEffect(isLoading.value, url) {
        // The first composition with isLoading true shows the loading indicator. This effect then
        // bumps the attempt, for example from 0 to 1, and clears isLoading. The next composition
        // uses a new key, so LayersWidgetWebView starts over with all of its keyed state reset,
        // including its own single automatic retry.
        if (isLoading.value) {
            retryAttempt.value += 1
            isLoading.value = false
        }
    }

    // Ignores calls while a retry is already in flight, so repeated taps on the retry link advance
    // the attempt only once.
    fun retry() {
        if (isLoading.value) return
        isLoading.value = true
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = inset.dp)
            .aspectRatio(1.3333333f)
            .clip(RoundedCornerShape(8.dp)),
    ) {
        // Only the selected page mounts a WebView. Unselected pages keep a cheap placeholder that
        // still forwards taps.
        if (selected) {
            if (topLevelNavigation) {
                Timber.tag("LayersThumb").d("ThumbnailItem[${data.displayName}]: release action=top-level-navigation url=$url")
                clickableBackground(isSystemInDarkTheme(), onClick, Modifier.matchParentSize())
            } else if (isLoading.value) {
                loadingIndicator(isSystemInDarkTheme(), Modifier.matchParentSize())
            } else {
                // A change to either key value disposes the old WebView subtree, whose onRelease
                // destroys the WebView, and composes a new one.
                key(url, retryAttempt.value) {
                    LayersWidgetWebView(
                        webViewName = url,
                        webViewId = retryAttempt.value,
                        onClick = onClick,
                        onRetry = ::retry,
                        dark = isSystemInDarkTheme(),
                        modifier = Modifier.matchParentSize(),
                    )
                }
            }
        } else {
            clickableBackground(isSystemInDarkTheme(), onClick, Modifier.matchParentSize())
        }

        // The title pill moves down from 10dp to 16dp when the badge is shown, so the badge at 4dp
        // sits above it rather than covering the text.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = if (showNewBadge) 16.dp else 10.dp)
                .height(32.dp)
                .background(
                    color = themeColors.secondaryBackgroundColor.copy(
                        alpha = if (isSystemInDarkTheme()) 0.65f else 0.8f,
                    ),
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = data.displayName,
                color = themeColors.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }

        // Drawn after the title and with a raised zIndex, so the badge stays on top where the two
        // overlap.
        if (showNewBadge) {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.TopCenter)
                    .padding(top = 4.dp)
                    .zIndex(1f)
                    .background(
                        color = newBadgeColor,
                        shape = RoundedCornerShape(7.dp),
                    )
                    .padding(horizontal = 10.dp, vertical = 2.dp),
            ) {
                Text(
                    text = stringResource(R.string.layers_thumbnail_new_badge),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }
    }
}

/**
 * Hosts one WebView for a widget URL and draws a loading or error overlay above it. The WebView
 * swallows touches and reports each finger lift as a click. Page callbacks and a ten second
 * watchdog feed handleWebViewFailure. That function either hides the view and sets pendingLoad, so
 * that a new generation remounts it, or leaves an error overlay, which offers onRetry only for
 * load failures.
 */
@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
@Composable
internal fun LayersWidgetWebView(
    webViewName: String,
    webViewId: Int,
    onClick: () -> Unit,
    onRetry: () -> Unit,
    dark: Boolean,
    modifier: Modifier,
) {
    // Used in logs and as the key of the disposal effect. It joins the URL's hash in hex with the
    // low digits of nanoTime, and it is computed once per name and id pair.
    val webViewIdentifier = remember(webViewName, webViewId) {
        "wv_${webViewName.hashCode().toString(16)}_${System.nanoTime() % 100000L}"
    }

    // The state below is keyed on the URL and the id, so a new pair starts with loading on, no
    // error, rendering on and no retry used.
    val hasLoadedOnce = remember(webViewName, webViewId) { mutableStateOf(false) }
    val isLoading = remember(webViewName, webViewId) { mutableStateOf(true) }
    val errorState = remember(webViewName, webViewId) { mutableStateOf<LayersErrorType?>(null) }
    val shouldRenderWebView = remember(webViewName, webViewId) { mutableStateOf(true) }
    val pendingLoad = remember(webViewName, webViewId) { mutableStateOf(false) }
    val retryAttempt = remember(webViewName, webViewId) { mutableStateOf(0) }
    // Not keyed, so the live WebView reference and the generation counter survive a change of name
    // or id within the same composition slot.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val webViewGeneration = remember { mutableStateOf(0) }

    Timber.tag("LayersThumb").d("WebView[$webViewIdentifier]: composing epoch=$webViewId gen=${webViewGeneration.value} hasLoadedOnce=${hasLoadedOnce.value} isLoading=${isLoading.value} errorState=${errorState.value} webViewRef=${webViewRef.value != null} url=$webViewName")

    // A pending retry remounts the WebView under a new generation key.
    LaunchedEffect(pendingLoad.value, webViewName) {
        // Nothing happens until handleWebViewFailure has set pendingLoad and switched rendering
        // off. The new generation then gives the AndroidView a new key, so a fresh WebView is
        // built when rendering comes back on in the same step.
        if (!pendingLoad.value) return@LaunchedEffect
        webViewGeneration.value += 1
        shouldRenderWebView.value = true
        pendingLoad.value = false
    }

    LaunchedEffect(shouldRenderWebView.value, webViewGeneration.value, webViewName) {
        // This watchdog restarts whenever rendering comes back on, the generation changes or the
        // URL changes. When rendering is switched off, the restarted effect returns at once, and
        // the pending delay is cancelled with it.
        if (!shouldRenderWebView.value) return@LaunchedEffect
        delay(10_000)
        // After 10 seconds with no finished page and no error, the load counts as hung and goes
        // through the normal failure path as LOAD_FAILED.
        if (isLoading.value && !hasLoadedOnce.value && errorState.value == null) {
            handleWebViewFailure(
                label = webViewIdentifier,
                url = webViewName,
                retryAttempt = retryAttempt,
                errorState = errorState,
                isLoading = isLoading,
                pendingLoad = pendingLoad,
                shouldRenderWebView = shouldRenderWebView,
                hasLoadedOnce = hasLoadedOnce,
                source = "phantom-hang",
                errorType = LayersErrorType.LOAD_FAILED,
            )
        }
    }

    // Stops any load and swaps in a plain WebViewClient, so callbacks that arrive after disposal
    // no longer write into this composable's state.
    DisposableEffect(webViewIdentifier) {
        onDispose {
            (webViewRef.value)?.let { webView ->
                webView.stopLoading()
                webView.webViewClient = WebViewClient()
            }
            webViewRef.value = null
        }
    }

    // Resumes the WebView and then nudges it to repaint in place, without reloading the widget.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        webViewRef.value?.let { webView ->
            webView.onResume()
            nudgeWebView(webView, webViewIdentifier)
        }
    }

    // Pauses the WebView with the host lifecycle, so the page stops running while the screen is in
    // the background.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { webViewRef.value?.onPause() }

    Box(
        modifier = modifier,
    ) {
        if (shouldRenderWebView.value) {
            // Bumping the generation releases the current AndroidView through onRelease and runs
            // the factory again for a brand new WebView.
            key(webViewGeneration.value, webViewName) {
                AndroidView(
                    factory = { ctx ->
                        WebView(ctx).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                            // A transparent background lets the placeholder colour behind show
                            // through until the page paints.
                            setBackgroundColor(0)
                            isVerticalScrollBarEnabled = false
                            isHorizontalScrollBarEnabled = false

                            settings.apply {
                                javaScriptEnabled = true
                                domStorageEnabled = true
                            }

                            // Returns true for every event, so the page itself never receives taps
                            // or drags. Each finger lift is reported as one click, and
                            // performClick keeps accessibility click handling intact.
                            setOnTouchListener { view, event ->
                                if (event.action == MotionEvent.ACTION_UP) {
                                    view.performClick()
                                    onClick()
                                }
                                true
                            }

                            webViewClient = object : WebViewClient() {
                                // Marks loading again, including for navigations started inside
                                // the page.
                                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                    super.onPageStarted(view, url, favicon)
                                    isLoading.value = true
                                }

                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)
                                    // WebView can report a finish even after an error. A finish is
                                    // ignored when an error is already recorded, when a remount is
                                    // pending, or when it comes from a WebView that is no longer
                                    // the current one, such as an earlier generation.
                                    if (errorState.value != null || pendingLoad.value || view !== webViewRef.value) return
                                    hasLoadedOnce.value = true
                                    isLoading.value = false
                                }

                                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                                    // Errors for images, scripts and other subresources are
                                    // ignored; only the main document decides success or failure.
                                    if (request?.isForMainFrame != true) return

                                    // DNS, timeout and connection failures are treated as being
                                    // offline, which skips the automatic retry. Any other error
                                    // code counts as a load failure.
                                    val isOffline = error?.errorCode in setOf(
                                        WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_CONNECT
                                    )
                                    handleWebViewFailure(
                                        label = webViewIdentifier,
                                        url = webViewName,
                                        retryAttempt = retryAttempt,
                                        errorState = errorState,
                                        isLoading = isLoading,
                                        pendingLoad = pendingLoad,
                                        shouldRenderWebView = shouldRenderWebView,
                                        hasLoadedOnce = hasLoadedOnce,
                                        source = "onReceivedError",
                                        errorType = if (isOffline) LayersErrorType.OFFLINE else LayersErrorType.LOAD_FAILED,
                                    )
                                }

                                override fun onReceivedHttpError(
                                    view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
                                ) {
                                    super.onReceivedHttpError(view, request, errorResponse)
                                    // Any main-frame HTTP error status is treated as a load
                                    // failure and goes through the retry-once path.
                                    if (request?.isForMainFrame != true) return
                                    handleWebViewFailure(
                                        label = webViewIdentifier,
                                        url = webViewName,
                                        retryAttempt = retryAttempt,
                                        errorState = errorState,
                                        isLoading = isLoading,
                                        pendingLoad = pendingLoad,
                                        shouldRenderWebView = shouldRenderWebView,
                                        hasLoadedOnce = hasLoadedOnce,
                                        source = "onReceivedHttpError",
                                        errorType = LayersErrorType.LOAD_FAILED,
                                    )
                                }
                            }
                            // The reference is stored before the factory returns. onPageFinished
                            // compares against it to drop reports from stale instances.
                            loadUrl(webViewName)
                            webViewRef.value = this
                        }
                    },
                    modifier = Modifier.matchParentSize(),
                    onRelease = { web ->
                        web.stopLoading()
                        if (webViewRef.value === web) webViewRef.value = null
                        web.destroy()
                    },
                    update = { web ->
                        if (web.url == null && !isLoading.value && !hasLoadedOnce.value) {
                            // As a fallback, reloads only a WebView that has no URL, is not
                            // loading and has never finished a page.
                            web.loadUrl(webViewName)
                        }
                    },
                )
            }
        } else {
            // When rendering is off, either a remount is pending or an error is shown; the overlay
            // below covers the area.
            Timber.tag("LayersThumb").d("WebView[$webViewIdentifier]: AndroidView suppressed because shouldRenderWebView=false errorState=${errorState.value}")
        }

        val currentError = errorState.value
        // The loader stays up until the first successful finish, whatever isLoading says, so a
        // page that is still loading for the second time after success shows no loader.
        val showLoading = !hasLoadedOnce.value && currentError == null
        Timber.tag("LayersThumb").d("WebView[$webViewIdentifier]: showLoading=$showLoading errorState=$currentError (isLoading=${isLoading.value}, hasLoadedOnce=${hasLoadedOnce.value})")
        when {
            currentError != null -> {
                // Only a load failure passes the retry callback; an offline error is shown without
                // a retry link.
                val resolvedType = if (currentError == LayersErrorType.LOAD_FAILED) onRetry else null
                showErrorState(currentError, dark, resolvedType, Modifier.matchParentSize())
            }

            showLoading -> {
                loadingIndicator(dark, Modifier.matchParentSize())
            }
        }
    }
}

/**
 * Returns true only when the dismissal preference is unset and the app was updated after its first
 * install. For example, an install at time t followed by an update at t plus 1 gives true, while
 * equal times give false. If the package lookup throws, the result is false.
 */
private fun shouldShowNewBadge(context: Context, preferenceService: PreferenceService): Boolean {
    val isDismissed = preferenceService.getBoolean("layers_thumbnail_new_badge_dismissed", false)
    val packageInfo = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        ?: return false
    val firstInstallTime = packageInfo.firstInstallTime
    val lastUpdateTime = packageInfo.lastUpdateTime
    return !isDismissed && lastUpdateTime > firstInstallTime
}

@Composable
internal fun pageIndicator(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier,
) {
    // The selected dot is 8dp and gold, the others are 6dp and light grey, spaced 6dp apart. For
    // example, count 3 with selectedIndex 1 draws small, large, small.
    val selectedColor = themeColors.gold
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier,
    ) {
        // An out-of-range selectedIndex simply leaves every dot unselected.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(if (index == selectedIndex) 8.dp else 6.dp)
                    .clip(CircleShape)
                    .background(if (index == selectedIndex) selectedColor else Color.LightGray),
            )
        }
    }
}

/**
 * A flat themed fill that forwards taps. It stands in for the WebView on unselected pages and in
 * top-level navigation mode.
 */
@Composable
private fun clickableBackground(dark: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier
            .background(if (dark) Color(0xFF1A1C1E) else Color(0xFFE0E0E0))
            .clickable(onClick = onClick),
    )
}

/**
 * Fills its whole area with the same themed colour as the placeholder, so moving between
 * placeholder, loader and error does not flash.
 */
@Composable
private fun loadingIndicator(dark: Boolean, modifier: Modifier) {
    val indicatorColor = if (dark) Color(0xFF9E9E9E) else Color(0xFF757575)
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(if (dark) Color(0xFF1A1C1E) else Color(0xFFE0E0E0)),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = indicatorColor,
            strokeWidth = 3.dp,
        )
    }
}

/**
 * Picks the icon and label from the error type. The retry link is added only for LOAD_FAILED and
 * only when a callback is given.
 */
@Composable
private fun showErrorState(
    errorType: LayersErrorType,
    dark: Boolean,
    onRetry: (() -> Unit)?,
    modifier: Modifier,
) {
    val backgroundColor = if (dark) Color(0xFF1A1C1E) else Color(0xFFE0E0E0)
    val textColor = if (dark) Color(0xFFBDBDBD) else Color(0xFF616161)

    val icon = when (errorType) {
        LayersErrorType.OFFLINE -> R.drawable.ic_no_internet_icon
        LayersErrorType.LOAD_FAILED -> R.drawable.ic_warning_icon_vector
    }
    val label = when (errorType) {
        LayersErrorType.OFFLINE -> R.string.layers_offline_thumbnail_label
        LayersErrorType.LOAD_FAILED -> R.string.layers_load_error_thumbnail_label
    }

    Box(
        modifier = modifier.fillMaxSize().background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = textColor,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(label),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            // The type check and the null check are both needed, because the caller passes a null
            // callback for OFFLINE.
            if (errorType == LayersErrorType.LOAD_FAILED && onRetry != null) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.layers_thumbnail_retry),
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(onClick = onRetry)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                )
            }
        }
    }
}

/**
 * Asks the page to repaint without a reload. It dispatches a resize event, then sets a translateZ
 * transform on the body for one animation frame and removes it. Script errors are caught inside
 * the script, and the result is discarded.
 */
internal fun nudgeWebView(webView: WebView, webViewIdentifier: String) {
    Timber.tag("LayersThumb").d("WebView[$webViewIdentifier]: nudging thumbnail WebView without reload")
    webView.evaluateJavascript(
        """(function() {
    try {
        window.dispatchEvent(new Event('resize'));
        document.body && (document.body.style.transform = 'translateZ(0)');
        requestAnimationFrame(function() {
            document.body && (document.body.style.transform = '');
        });
        return true;
    } catch (e) {
        return false;
    }
})();""", null,
    )
}

/**
 * Applies one failure report to the WebView state. OFFLINE always goes straight to the error
 * overlay. While a remount is pending, further reports are dropped. The first load failure
 * triggers a single automatic remount, and a later one shows the load error with a retry link.
 */
internal fun handleWebViewFailure(
    label: String,
    url: String,
    retryAttempt: MutableState<Int>,
    errorState: MutableState<LayersErrorType?>,
    isLoading: MutableState<Boolean>,
    pendingLoad: MutableState<Boolean>,
    shouldRenderWebView: MutableState<Boolean>,
    hasLoadedOnce: MutableState<Boolean>,
    source: String,
    errorType: LayersErrorType,
) {
    // Offline takes effect even when a retry is pending, because it clears pendingLoad and stops
    // rendering at once.
    if (errorType == LayersErrorType.OFFLINE) {
        Timber.tag("LayersThumb").w("WebView[$label]: failure action=show-offline source=$source retry=${retryAttempt.value} url=$url")
        errorState.value = LayersErrorType.OFFLINE
        isLoading.value = false
        pendingLoad.value = false
        shouldRenderWebView.value = false
        return
    } else if (pendingLoad.value) {
        Timber.tag("LayersThumb").w("WebView[$label]: failure action=retry-already-pending source=$source retry=${retryAttempt.value} url=$url")
        return
    }

    // With retryAttempt at 0, the count goes to 1 and a remount is requested. The next failure
    // finds 1 and shows the error overlay. A manual retry gives a fresh instance whose count
    // starts at 0 again.
    if (retryAttempt.value < 1) {
        retryAttempt.value += 1
        Timber.tag("LayersThumb").w("WebView[$label]: failure action=retry-once source=$source retry=${retryAttempt.value} url=$url")

        errorState.value = null
        // Clearing hasLoadedOnce brings the loader back during the remount. Turning rendering off
        // removes the current AndroidView, so the generation bump in LayersWidgetWebView builds a
        // new one.
        hasLoadedOnce.value = false
        isLoading.value = true
        pendingLoad.value = true
        shouldRenderWebView.value = false
        return
    }

    Timber.tag("LayersThumb").w("WebView[$label]: failure action=show-error source=$source retry=${retryAttempt.value} url=$url")
    // pendingLoad is left as it is here, since this point is reached only when it is already
    // false.
    errorState.value = LayersErrorType.LOAD_FAILED
    isLoading.value = false
    shouldRenderWebView.value = false
}
