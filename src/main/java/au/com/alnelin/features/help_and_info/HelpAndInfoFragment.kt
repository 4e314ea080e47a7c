/*
 * Shows help content as HTML in a WebView, optionally above a map centred on the user's current
 * location. newInstance packs the html, template name and map flag into arguments, and
 * onCreateView reads them back, sets up the map asynchronously and loads the page. When a template
 * is given, its asset text is read synchronously and its placeholders are filled with the country
 * code and the html. Page start and finish events go to the host's IHelpAndInfo listener.
 */
package au.com.alnelin.features.help_and_info

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.getForegroundLocationPermissionStatus
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.IOUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class HelpAndInfoFragment : AbstractFragment<HelpAndInfoFragment.IHelpAndInfo>() {


    /**
     * Set in onCreateView and null before then.
     */
    private var webView: WebView? = null
    /**
     * Callbacks the host implements to hear when the WebView starts and finishes loading a page.
     */
    interface IHelpAndInfo {
        fun onPageFinished()
        fun onPageStarted()
    }

    /**
     * Set by the inject call in onCreate; as a lateinit property, reading it earlier throws.
     */
    @Inject
    lateinit var locationProvider: LocationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs in onCreate, before onCreateView, so locationProvider is ready when the
        // map callback reads it.
        AlneLinApplication.getInstance().component.inject(this)
    }



    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
		val view = inflater.inflate(R.layout.fragment_help_and_info, container, false) as View


        // Missing arguments or a missing key give null html, and then nothing is loaded.
        val html = if (arguments != null) getArguments()!!.getString("html", null) else null
        // Unlike the activity, which defaults to showing the map, the map here stays hidden when
        // the flag is missing.
        val showMap = if (arguments != null) getArguments()!!.getBoolean("showMap", false) else false

        val isNightMode = requireContext().resources.getBoolean(R.bool.is_in_night_mode)



        // The stub is the container the map fragment goes into. With showMap false it is set to
        // GONE, so it takes no layout space.
        val mapStub = view.findViewById<View>(R.id.mapStub)!!
        if (!showMap) {
            mapStub.visibility = View.GONE
        }
        else {
            val mapFragment = SupportMapFragment.newInstance(mapOptions)
            // The map fragment is placed into the stub's id through the activity's fragment
            // manager.
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.mapStub, mapFragment).commit()
            // Runs once the map is ready; setup is skipped if this fragment has been detached or
            // is being removed by then.
            mapFragment.getMapAsync { googleMap ->
                if (!isDetached && !isRemoving) {
                    googleMap.isIndoorEnabled = false

                    googleMap.uiSettings.isMyLocationButtonEnabled = false

                    // When this is null, the camera and marker are left untouched.
                    val currentLocation = locationProvider.currentLocation
                    // Centre the map's camera on the current location.
                    if (currentLocation != null) {
                        // Both coordinates are force-unwrapped, so a location with a null latitude
                        // or longitude throws here.
                        val locationLatLng = LatLng(currentLocation.latitude!!, currentLocation.longitude!!)

                        // Moves to zoom 10 without animation.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 10f))
                        // The icon is centred on the point by anchor 0.5, 0.5, and the location's
                        // name is its title.
                        val marker = googleMap.addMarker(MarkerOptions()
                            .position(locationLatLng)
                            .anchor(0.5f, 0.5f)
                            .title(currentLocation.name)
                            .infoWindowAnchor(0.5F, 0.21f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location)))
                        // addMarker can return null, hence the safe call; the info window opens at
                        // once to show the title.
                        marker?.showInfoWindow()

                    }

                    // requireContext throws if the fragment is no longer attached when this runs.
                    val context = requireContext()

                    // Without foreground location permission the my-location layer setting is
                    // skipped.
                    if (getForegroundLocationPermissionStatus(context)) {
                        // With permission granted, the built-in my-location layer is switched off,
                        // leaving the marker above as the only location shown.
                        googleMap.isMyLocationEnabled = false
                    }

                    if (isNightMode)
                        try {
                            // If the style resource is missing, the error is ignored and the
                            // default map style stays.
                            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
                        } catch (ignored: Resources.NotFoundException) {
                        }

                }
            }
        }

        webView = view.findViewById(R.id.webview)
        // A background colour of 0 is transparent, so the layout behind shows through the page.
        webView?.setBackgroundColor(0)

        // JavaScript is off, while DOM storage and file access are on, so pages can reference
        // files from the asset base URL.
        webView?.settings?.setJavaScriptEnabled(false)
        webView?.getSettings()?.setDomStorageEnabled(true)
        webView?.getSettings()?.setAllowFileAccess(true)
        webView?.getSettings()?.setCacheMode(WebSettings.LOAD_DEFAULT)
        // Forwards the WebView's page start and finish events to the host listener when one is
        // attached.
        webView?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                if (listener != null)listener!!.onPageFinished() }
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                 if (listener != null) listener!!.onPageStarted()
            }
        })

        // The template name may already carry the dark_ prefix added by HelpAndInfoActivity.
        val template = if (arguments != null) getArguments()!!.getString("templateName", null) else null

        // There are three outcomes: with no html the WebView stays blank, a non-empty template
        // wraps the html, and otherwise the html is loaded as is.
        if (html != null) {
            if (template != null && template.isNotEmpty()) {
                // runBlocking blocks the calling thread until the asset read finishes; a null
                // result leaves the WebView empty.
                var content = runBlocking { IOUtils.getContentFromAssetAsync(requireContext(), template) }
                if (content != null){
                    // Fills two placeholders: the country code from app defaults, which throws if
                    // null, and the html. For example, "<p>$$content$$</p>" with html "Hi" becomes
                    // "<p>Hi</p>".
                    content = content.replace("\$\$countryCode\$\$", DataFacade.getInstance().defaults.countryCode!!)
                        .replace("\$\$content\$\$", html)
                    // The android_asset base URL lets relative links in the page resolve to
                    // bundled assets.
                    webView?.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null)
                }
            }
            else {
                webView?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null)
            }
        }
        return view
    }


    /**
     * Built fresh on each read: compass, zoom controls and every gesture are on, and the map
     * toolbar is off.
     */
    private val mapOptions: GoogleMapOptions get() = GoogleMapOptions().compassEnabled(true)
        .zoomControlsEnabled(true)
        .tiltGesturesEnabled(true)
        .zoomGesturesEnabled(true)
        .scrollGesturesEnabled(true)
        .rotateGesturesEnabled(true)
        .mapToolbarEnabled(false)

    /**
     * Nothing to load, because the content comes entirely from the arguments.
     */
    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {}

    companion object {

        /**
         * Arguments live in a Bundle so they survive fragment recreation. Their keys must match
         * the ones read in onCreateView.
         */
        fun newInstance(html: String?, templateName: String?, showMap :Boolean): HelpAndInfoFragment {
            val fragment = HelpAndInfoFragment()
            val args = Bundle()
            args.putString("html", html)
            args.putString("templateName", templateName)
            args.putBoolean("showMap", showMap)
            fragment.setArguments(args)
            return fragment
        }
    }
}
