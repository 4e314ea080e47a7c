/*
 * Shows web content in a WebView: either a remote URL, or an HTML string that may be wrapped in an
 * asset template. It can also show a location bar and a banner ad. newInstance packs the options
 * into the fragment arguments. onViewCreated reads them back, sets up measurement units from
 * stored preferences, fills the location bar, configures the WebView and loads the content in a
 * coroutine tied to the view. It then creates or reattaches the ad view, which stays in a field
 * until onDestroyView destroys it and clears the field.
 */
package au.com.alnelin.features.html

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.MeasurementPreferences
import au.com.alnelin.common.model.TopAdsParams
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.common.utils.IOUtils
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import com.alnelin.api.client.Units
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class HtmlFragment : Hilt_HtmlFragment<IHtml>() {
    companion object {
        fun newInstance(
            url: String?,
            html: String?,
            templateName: String?,
            allowJavascript: Boolean,
            launchLinksExternally: Boolean,
            showLocation: Boolean,
            showAdvert: Boolean,
            countryIndex: Int
        ): HtmlFragment {
            // These keys must match the ones read in onViewCreated and in the link handler;
            // extra_country_index later chooses the ad parameters in getTopAdsParams.
            val bundle = Bundle()
            bundle.putInt("extra_country_index", countryIndex)
            bundle.putString("url", url)
            bundle.putString("html", html)
            bundle.putString("templateName", templateName)
            bundle.putBoolean("allowJavascript", allowJavascript)
            bundle.putBoolean("launchLinksExternally", launchLinksExternally)
            bundle.putBoolean("showLocation", showLocation)
            bundle.putBoolean("showAdvert", showAdvert)
            val fragment = HtmlFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    /**
     * Set up again on every onViewCreated, one measurement kind per with-call, from stored
     * preferences or app defaults.
     */
    private val units: Units = Units()
    lateinit var webView: WebView
    /**
     * Survives only between onViewCreated and onDestroyView; while set, a new onViewCreated reuses
     * it instead of building another ad.
     */
    var fuseAdView: FuseAdView? = null
    var adViewContainer: ConstraintLayout? = null
    /**
     * Copied from the arguments in onViewCreated before the ad zone is chosen.
     */
    var countryIndex: Int = 0

    override fun loadData(isRestoring: Boolean, forceRefresh: Boolean) {

    }

    /**
     * Maps the index to a region's top ad parameters: 0 gives australia, 1 gives unitedKingdom,
     * and 2 or any other value gives unitedStates. The result is null when the repository has no
     * parameters or that region has none.
     */
    fun getTopAdsParams(countryIndex: Int): TopAdsParams? =

        when (countryIndex) {
            0 -> localRepository.getFuseSdkAdsParams()?.australia?.top
            1 -> localRepository.getFuseSdkAdsParams()?.unitedKingdom?.top
            2 -> localRepository.getFuseSdkAdsParams()?.unitedStates?.top
            else -> localRepository.getFuseSdkAdsParams()?.unitedStates?.top

        }

    override val composeView: ComposeView?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_html, container, false)
        return view
    }

    /**
     * Destroying the ad and clearing the field makes the next onViewCreated build a fresh ad view
     * rather than reuse one that belonged to the old view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fuseAdView?.destroy()
        fuseAdView = null
    }

    override fun onResume() {
        super.onResume();
        loadData(false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adViewContainer = view.findViewById(R.id.adViewContainer)

        // getInt returns 0 when the key is absent, which selects the australia ad parameters.
        countryIndex = requireArguments().getInt("extra_country_index")
        val url: String
        val html: String
        val allowJavascript: Boolean
        val showLocation: Boolean

        // A missing url or html becomes an empty string, which the loading coroutine treats as
        // absent; showLocation defaults to true here.
        url = requireArguments().getString("url", "")
        html = requireArguments().getString("html", "")
        allowJavascript = requireArguments().getBoolean("allowJavascript", true)
        showLocation = requireArguments().getBoolean("showLocation", true)

        // Room reads off the main thread.
        val preferences: MeasurementPreferences = runBlocking(Dispatchers.IO) { databaseRepository.getMeasurementPreferences() }
        // Each unit takes the stored value under its short key and falls back to the DataFacade
        // default only when that value is null; for example, with no "rpm" entry,
        // defaults.rainfallMeasurement is used.
        units.withAmount(
            Units.Amount.getByValue(
                preferences.get("rpm") ?: DataFacade.instance.defaults
                    .rainfallMeasurement
            )
        )
        units.withDistance(
            Units.Distance.getByValue(
                preferences.get("d") ?: DataFacade.instance.defaults
                    .distanceMeasurement
            )
        )
        units.withTemperature(
            Units.Temperature.getByValue(
                preferences.get("t") ?: DataFacade.instance.defaults
                    .temperatureMeasurement
            )
        )
        units.withSwellHeight(
            Units.SwellHeight.getByValue(
                preferences.get("sh") ?: DataFacade.instance.defaults
                    .swellHeightMeasurement
            )
        )
        units.withTideHeight(
            Units.TideHeight.getByValue(
                preferences.get("th") ?: DataFacade.instance.defaults
                    .tideHeightMeasurement
            )
        )
        units.withSpeed(
            Units.Speed.getByValue(
                preferences.get("lws") ?: DataFacade.instance.defaults
                    .inlandWindSpeedMeasurement
            )
        )
        // Unlike the units above, an empty stored pressure value also falls back to the default,
        // so both null and "" yield atmosphericPressureMeasurement.
        val atmosphericPressureUnit: String = preferences.get("apm")?.takeUnless { it.isEmpty() }
            ?: DataFacade.instance.defaults.atmosphericPressureMeasurement

        units.withAtmosphericPressure(Units.Pressure.getByValue(atmosphericPressureUnit))

        val locationBar = view.findViewById<View>(R.id.location_bar)
        // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        locationBar?.visibility = if (showLocation) View.VISIBLE else View.GONE

        val location = locationProvider.currentLocation

        // The text is filled only when a current location exists; with the bar shown and no
        // location, the text views are left as they are. The region line reads "region, state".
        if (location != null && showLocation) {

            val locationName = view.findViewById<TextView>(R.id.location_name)
            val locationRegion = view.findViewById<TextView>(R.id.location_region)
            locationName?.text = location.name
            locationRegion?.text = location.region + ", " + location.state
        }

        // The !! throws at once if the layout has no view with the webview id.
        webView = view.findViewById<WebView>(R.id.webview)!!
        webView.setBackgroundColor(requireContext().getColor(R.color.windowBackground))
        webView.settings.javaScriptEnabled = allowJavascript
        webView.settings.domStorageEnabled = true // set DOM storage on
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            }

            override fun onPageFinished(view: WebView, url: String?) {
            }

            // This method is called when a url is about to be loaded in the current webview
            // If true is return the webview does not load the url
            // If false is return the webview load the url itself
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url != null) {
                    val launchLinksExternally = requireArguments()
                        .getBoolean("launchLinksExternally")
                    // Only http and https links are handed to an external app, and only when
                    // launchLinksExternally is set. Every other case returns false, so the WebView
                    // loads the link itself.
                    if ((url.startsWith("http://") || url.startsWith("https://"))
                        && launchLinksExternally
                    ) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                }
                return false
            }
        }
        // Loading runs in the view's lifecycle scope, so the coroutine is cancelled with the view
        // if it is destroyed while the template asset is still being read.
        viewLifecycleOwner.lifecycleScope.launch {
            // A URL takes precedence: the HTML is used only when url is null or empty, and if both
            // are empty nothing is loaded.
            if (!url.isNullOrEmpty()) {
                webView.loadUrl(url)
            } else if (html != null && html.length > 0) {
                var template = requireArguments().getString("templateName")
                if (template != null && template.length > 0) {
                    // The placeholders $$countryCode$$ and $$content$$ are replaced in turn. For
                    // example, "<body>$$content$$</body>" with html "<p>Hi</p>" becomes
                    // "<body><p>Hi</p></body>".
                    template =
                        IOUtils.getContentFromAssetAsync(requireActivity(), template)?.replace(
                            "\$\$countryCode\$\$",
                            DataFacade.instance.defaults.countryCode
                        )
                            ?.replace("\$\$content\$\$", html)
                    // If reading the asset yields null, nothing is loaded at all, not even the raw
                    // HTML.
                    template?.let {
                        webView.loadDataWithBaseURL("file:///android_asset/", template,
                            "text/html", "utf-8", null
                        )
                    }
                } else {
                    // With no template, the HTML is loaded as it is, using the asset folder as the
                    // base URL for relative references.
                    webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html",
                        "utf-8", null
                    )
                }
            }

        }

        // The ad view is built and attached only when AdMobUtils reports that ads should be shown.
        if (AdMobUtils.shouldShowAds()) {

            // The ad view is created once per fragment view and kept in the field until that view is destroyed.
            if (fuseAdView == null) {
                val topAdsParams = getTopAdsParams(countryIndex)
                // When hasLoaded is true the tablet zone code is used, otherwise the regular one;
                // both are null when no ad parameters exist for the country.
                val zoneCode = when {
                    hasLoaded -> topAdsParams?.tabletZoneCode
                    else -> topAdsParams?.zoneCode
                }
                val background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ads_loading_background
                )
                // The same loading drawable serves as both the loading state and the initial
                // banner; the !! throws if the drawable cannot be loaded.
                fuseAdView = FuseAdView(
                    context = requireContext(),
                    zoneCode = zoneCode,
                    onLoading = FuseAdViewBehaviour.Background(background!!),
                    initialBanner = FuseAdViewBehaviour.Background(background)
                );
            }
            val view = fuseAdView!!

            // addView throws when the view already has a parent, so the reused ad view is attached
            // only while it is detached.
            if (view.parent == null) {
                val layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Constraining all four sides to the parent centres the full-width, wrap-height ad
                // inside the container.
                layoutParams.topToTop = ConstraintSet.PARENT_ID
                layoutParams.leftToLeft = ConstraintSet.PARENT_ID
                layoutParams.rightToRight = ConstraintSet.PARENT_ID
                layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
                adViewContainer?.addView(view, layoutParams)
            }
        }
    }
}
