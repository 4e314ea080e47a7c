/*
 * Shows a help screen: an optional map of the device's current location, covered by a spinner
 * until the map loads, above a WebView that shows the help HTML. HelpAndInfoContent lays out the
 * column and owns the overlay flag, which MapView's onMapLoaded callback flips to hide the
 * spinner. MapView sets up the camera, marker and theme style once. WebView resolves the HTML,
 * optionally through an asset template, and then loads it into an Android WebView.
 */
@file:JvmName("HelpAndInfoActivityKt")

package au.com.alnelin.help_and_info

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import au.com.alnelin.R
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.IOUtils
import au.com.alnelin.uilibrary.tools.hasLocationPermission
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.DefaultMapProperties
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.alnelin.api.models.Location
import unnamed.CameraCenterAction

/**
 * labelOne is passed on as the HTML content and labelTwo as the asset template path. When hasMap
 * is true but the location is null, the 40% height box is still laid out and stays empty.
 */
@Composable
fun HelpAndInfoContent(
    modifier: Modifier,
    activity: HelpAndInfoActivity,
    labelOne: String?,
    labelTwo: String?,
    hasMap: Boolean,
    locationProvider: LocationProvider,
    showLoading: Boolean
) {
    // Plain remember is lost when the activity is recreated, so the spinner shows again until the
    // map reports loaded once more.
    val mapOverlayVisibility = remember { mutableStateOf(false) } // Set once the map has loaded
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        if (hasMap) {
                // Map container
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.4f)
                ) {
                    locationProvider.currentLocation?.let {
                        MapView(activity = activity, location = it) {
                            mapOverlayVisibility.value = true
                        }
                        // Starts visible with no enter animation, so the spinner covers the map at
                        // once, then fades out after onMapLoaded sets the flag.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = !mapOverlayVisibility.value,
                            modifier = Modifier.align(Alignment.Center),
                            enter = EnterTransition.None,
                            exit = fadeOut()
                        ) {
                            helpAndInfoComposable()
                        }
                    }
                }
        }

        // WebView with the help text
        Box(
            modifier = Modifier
                .fillMaxSize() // Allow WebView to grow to fill available space
        ) {
            WebView(activity, labelOne, labelTwo, showLoading)
        }
    }
}

@Composable
fun MapView(activity: HelpAndInfoActivity, location: Location, onMapLoaded: () -> Unit) {
    // Only scroll and zoom gestures stay enabled; every on-map control and tilt is turned off.
    val mUiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                scrollGesturesEnabled = true,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true,
            )
        )
    }

    val isDarkMode = isSystemInDarkTheme()

    val latLng = LatLng(location.latitude, location.longitude)

    val setupCamera = CameraCenterAction(latLng, 1)

    // rememberSaveable runs the camera setup only on first composition and restores the saved
    // position after recreation. A later location change moves the marker, which follows latLng
    // through rememberUpdatedMarkerState, but it does not recentre the camera.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().also(setupCamera::invoke)
    }
    val markerState = rememberUpdatedMarkerState(position = latLng)

    // Remembered without keys, so the theme and location permission are read only on first
    // composition. A theme switch or a newly granted permission has no effect until this
    // composable leaves and re-enters the composition.
    val mapProperties = remember {
        if (isDarkMode) {
            mutableStateOf(
                DefaultMapProperties.copy(
                    isIndoorEnabled = false,
                    isMyLocationEnabled = activity.hasLocationPermission(),
                    mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                        activity,
                        R.raw.map_style
                    ),
                    mapType = MapType.NORMAL
                )
            )
        } else {
            // The light theme uses no custom style, so the map keeps its default look.
            mutableStateOf(
                MapProperties(
                    isIndoorEnabled = false,
                    isMyLocationEnabled = activity.hasLocationPermission(),
                    mapType = MapType.NORMAL,
                )
            )
        }
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = mapProperties.value,
        uiSettings = mUiSettings,
        onMapLoaded = onMapLoaded
    ) {
        Marker(state = markerState)
    }
}

@Composable
fun WebView(activity: HelpAndInfoActivity, htmlContent: String?, path: String?, showLoading: Boolean) {
    // Restarts whenever htmlContent or path changes. Null content yields null. A null or empty
    // path passes the content through as is. Otherwise, for example, a template
    // "<p>$$content$$</p>" with content "Hi" becomes "<p>Hi</p>". A missing template also yields
    // null.
    val htmlToLoad = produceState<String?>(initialValue = null, htmlContent, path) {
        if (htmlContent == null) {
            value = null
            return@produceState
        }

        if (path.isNullOrEmpty()) {
            value = htmlContent
            return@produceState
        }

        // Fill the template's placeholders with the country code and the content
        val template = IOUtils.getContentFromAssetAsync(activity, path)
        value = template?.replace(
            "\$\$countryCode\$\$",
            DataFacade.getInstance().defaults.countryCode
        )
            ?.replace("\$\$content\$\$", htmlContent)
    }

    // The factory builds the WebView only once; each later recomposition runs only the update
    // block.
    AndroidView(
        factory = {
            android.webkit.WebView(activity).apply {
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.allowFileAccess = true
                settings.cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                // showLoading is read only when the view is created, giving 150% text zoom when
                // true and 250% when false. A later change to it is ignored.
                settings.textZoom = if (showLoading) 150 else 250
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                // A plain WebViewClient makes link taps load inside this WebView instead of
                // handing them to an external browser.
                webViewClient = android.webkit.WebViewClient()
            }
        },
        update = { webView ->
            // A null value leaves the WebView unchanged. Relative links in the HTML resolve
            // against the asset folder base.
            htmlToLoad.value?.let { webView.loadDataWithBaseURL("file:///android_asset/", it, "text/html", "utf-8", null) }
        }
    )
}

// Shown over the map until it has loaded.
@Composable
private fun helpAndInfoComposable() {
    // Has no size or progress value, so it spins indefinitely, centred by the AnimatedVisibility
    // alignment in the map box.
    CircularProgressIndicator()
}
