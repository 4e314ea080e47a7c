/*
 * Renders the detail screen for one weather warning: optional top ads, a header with the warning's
 * type and how long ago it was issued, a map framed on the warning, and its content in a WebView.
 * WarningDetail gets WarningsViewModel from the nearest ViewModelStoreOwner and uses it for
 * default map centre values and a loading spinner. WarningWebView fills an asset HTML template
 * asynchronously and loads the result into one WebView that is kept across recompositions.
 */
@file:JvmName("WarningDetailComposableKt")

package au.com.alnelin.features.warning.compose.view

import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import au.com.alnelin.R
import au.com.alnelin.common.model.TopAdsParams
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.IOUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.features.warning.compose.WarningsViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.widgets.CircularProgressBar
import com.google.android.gms.maps.model.LatLng
import com.jalsalin.fuseappsdk.ads.ComposeFuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import com.alnelin.api.models.warnings.Warning
import kotlinx.coroutines.CoroutineScope
import org.joda.time.Period
import org.joda.time.PeriodType
import kotlin.math.abs

@Composable
fun showTopAds(topAdsInfo: TopAdsParams?, smartphoneUX: Boolean){
    // With no ad parameters nothing is composed, so the ad slot takes no space.
    if (topAdsInfo == null) return

    var fuseZoneCode: String? = null

    // The flag picks which of the two zone codes in the params is handed to the ad view.
    if(smartphoneUX) {
        fuseZoneCode = topAdsInfo.tabletZoneCode
    } else {
        fuseZoneCode = topAdsInfo.zoneCode
    }

    val context = LocalContext.current

    // The same loading background drawable is passed for both behaviour arguments of the ad view.
    val drawable = AppCompatResources.getDrawable(context, R.drawable.ads_loading_background)
    ComposeFuseAdView (
        fuseZoneCode,
        Modifier.fillMaxWidth().wrapContentHeight(),
        LocalLifecycleOwner.current,
        FuseAdViewBehaviour.Background(drawable),
        FuseAdViewBehaviour.Background(drawable)
    )

}
@Composable
fun WarningDetail(
    warning: Warning,
    modifier: Modifier,
    topAdsInfo: TopAdsParams?,
    smartphoneUX: Boolean,
    coroutineScope: CoroutineScope
) {

    // hiltViewModel needs an owner to scope the view model; error throws IllegalStateException if
    // none is provided.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    if (viewModelStoreOwner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val viewModel: WarningsViewModel = hiltViewModel(viewModelStoreOwner)
    val defaults = viewModel.defaults

    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Ads are shown only when both AdMobUtils allows them and showTopAds receives non-null
            // params.
            if(AdMobUtils.shouldShowAds()) showTopAds(topAdsInfo, smartphoneUX)
            WarningHeader(warning)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.4f)
            ) {
                // The list wrapping the single warning is both the remember key and the input, so
                // bounds are recomputed only when that key no longer equals the previous one.
                val mapBoundsList = remember(listOf(warning)) { collectWarningBounds(listOf(warning)) }
                val mapBounds = remember(mapBoundsList) {
                    computeLatLngBounds(mapBoundsList)
                }
                // The map centres on the computed bounds; without bounds it uses the view model's
                // regional centre, and the !! throws if defaults is null.
                val center = mapBounds?.let {
                    LatLng(it.center.latitude, it.center.longitude)
                } ?: LatLng(defaults!!.regionalCenterLatitude, defaults.regionalCenterLongitude)

                MapViewCompose(
                    modifier = Modifier.fillMaxSize(),
                    warnings = listOf(warning),
                    center = center,
                    bounds = mapBounds,
                    existingBounds = mapBoundsList,
                    scope = coroutineScope
                )
            }
            WarningWebView(warning, smartphoneUX)
        }
    }
    // The spinner shows only while the view model's state is ViewStates.Loading.
    val isLoading = viewModel.viewStateFlow.collectAsState().value is ViewStates.Loading
    CircularProgressBar(visible = isLoading)
}

@Composable
fun WarningHeader(warning: Warning): Unit{
    val context = LocalContext.current


    // Elapsed time runs from the parsed issue time to the current UTC time.
    val issueDateTimeMillis = FormatUtils.parseDateMillis(warning.issueDateTime)
    val now = DateUtils.getUtcNowDate().time
    // PeriodType.time() has no days field, so hours are not folded into days: an issue 26 hours
    // ago gives hours = 26.
    val elapsed = Period(issueDateTimeMillis, now, PeriodType.time())
    val elapsedText: String

    // Under one hour only minutes are shown, and zero minutes is still printed as a count.
    if (elapsed.hours == 0) {
        elapsedText = context.resources.getQuantityString(
            R.plurals.minutes_short,
            abs(elapsed.minutes),
            abs(elapsed.minutes)
        )
    } else {
        // Example: issued 1 h 5 min ago gives the hours_short plural for 1, a space, then the
        // minutes_short plural for 5.
        val hoursBuilder = StringBuilder()
        hoursBuilder.append(
            context.resources.getQuantityString(
                R.plurals.hours_short,
                abs(elapsed.hours),
                abs(elapsed.hours)
            )
        )

        // Append minutes if needed
        if (elapsed.minutes != 0) {
            hoursBuilder.append(" ")
            hoursBuilder.append(
                context.resources.getQuantityString(
                    R.plurals.minutes_short,
                    abs(elapsed.minutes),
                    abs(elapsed.minutes)
                )
            )
        }
        // abs keeps the counts positive if the issue time is later than now.
        elapsedText = hoursBuilder.toString()
    }
    // The classification can be null, and it is passed on as null.
    val classification = warning.warningType.classification?.toString()
    // A result of 0 means no drawable was resolved, and the icon is then left out.
    val iconResourceId = ResourceUtils.getDrawableId(context, "ic_warning_\$\$", classification)
    Row(
        modifier = Modifier
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconResourceId != 0) {
            val iconResId = iconResourceId
            Image(
                painter = painterResource(iconResId),
                contentDescription = warning.name,
            )
        }
        Column(modifier = Modifier.padding(start = 16.dp, top = 8.dp)){
            Text(
                text = warning.warningType.name + " " + context.getString(R.string.warning),
                style = TextStyle(
                    color = appColors.textPrimary,
                    fontSize = AppTheme.fontSizes.subtitle,
                    fontWeight = FontWeight.W400,
                    lineHeight = 20.sp
                )
            )
            Text(
                text = context.getString(R.string.warning_issued, elapsedText),
                style = TextStyle(
                    color = appColors.textPrimary.copy(alpha = 0.7f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 20.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

    }

}



@Composable
fun WarningWebView(warning: Warning, largeText: Boolean) {
    val isDarkMode = isSystemInDarkTheme()
    val context = LocalContext.current
    // Non-empty HTML content is used as is; otherwise the plain text is HTML-escaped and wrapped
    // in pre, so missing text becomes an empty pre block.
    val html = warning.content?.html?.takeIf { it.isNotEmpty() }
        ?: ("<pre>" + TextUtils.htmlEncode(warning.content?.text ?: "") + "</pre>")

    // Stays null until the template is filled; it is rebuilt whenever the content or the dark-mode
    // setting changes.
    val wrappedHtml by produceState<String?>(initialValue = null, key1 = html, key2 = isDarkMode) {
        if (html.isEmpty()) {
            value = null
            return@produceState
        }
        // If the template asset cannot be read, the value stays null and the WebView loads
        // nothing.
        val assetTemplate = IOUtils.getContentFromAssetAsync(context, "warning_wrapper.html") ?: return@produceState
        // replace changes every occurrence: a viewport tag allowing zoom is added after the head
        // tag, and the country code and content placeholders are filled in.
        var finalHtml = assetTemplate
            .replace("<head>", "<head>\n<meta name=\"viewport\"\n      content=\"width=device-width,initial-scale=1.0,maximum-scale=6.0,user-scalable=yes\"/>")
            .replace("\$\$countryCode\$\$", DataFacade.getInstance().defaults.countryCode)
            .replace("\$\$content\$\$", html)

        // Dark mode adds a style block just before the closing head tag, forcing a dark background
        // and white text onto body, pre and table elements; a template without that tag gets no
        // dark styling.
        if (isDarkMode) {
            finalHtml = finalHtml.replace(
                "</head>",
                "<style>\n    body { background-color: #121212 !important; color: #FFF !important; }\n    pre, table, th, td { color: #FFF !important; background-color: transparent !important; }\n    table { border-color: #FFF !important; }\n</style></head>"
            )
        }

        value = finalHtml
    }

    // The WebView is created once per composition, so these settings, including the text zoom from
    // largeText, are applied only at creation.
    val webView = remember {
        WebView(context).also { view ->
            val settings = view.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            // Large text renders at 120 percent, otherwise at 100.
            settings.textZoom = if (largeText) 120 else 100
            // A plain WebViewClient makes link navigation load inside this WebView instead of
            // handing the URL to another app.
            view.webViewClient = WebViewClient()
            // Keeps the enclosing layout from taking over the page's touch gestures
            view.setOnTouchListener { touchedView, _ ->
                touchedView.parent?.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the WebView still handle the touch itself after the parent
                // is told not to intercept.
                false
            }
        }
    }

    // Runs again each time the wrapped HTML changes; a null value keeps whatever page is already
    // loaded.
    LaunchedEffect(wrappedHtml) {
        wrappedHtml?.let { safeHtml ->
            webView.loadDataWithBaseURL("file:///android_asset/", safeHtml, "text/html", "utf-8", null)
        }
    }

    // The factory returns the remembered instance, so recomposition keeps the loaded page instead
    // of building a new view.
    AndroidView(
        factory = { webView },
        modifier = Modifier.fillMaxWidth()
    )
}
