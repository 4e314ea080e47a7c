/*
 * Renders the warnings map in Compose. MapViewCompose sets up a hybrid Google Map, with a
 * raw-resource style in dark theme, plus the camera and the user-marker state, and hands the map
 * content to MapOverlay. For each warning, MapOverlay draws translucent ground overlays from its
 * map images, or from its data points when it has no images, and adds a marker at the user's last
 * location. Each overlay fetches its bitmap and position from the view model in a coroutine and
 * keeps the result in state until it arrives. Two helpers flatten warnings into Bounds and merge
 * Bounds into one LatLngBounds.
 */
@file:JvmName("MapViewComposableKt")

package au.com.alnelin.features.warning.compose.view

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.R
import au.com.alnelin.common.extensions.doubleOrZero
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.features.warning.compose.WarningsViewModel
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.DefaultMapProperties
import com.google.maps.android.compose.DefaultMapUiSettings
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GroundOverlay
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.GroundOverlayPosition
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.alnelin.api.models.warnings.Bounds
import com.alnelin.api.models.warnings.Warning
import com.alnelin.api.models.warnings.WarningDataPoint
import com.alnelin.api.models.warnings.WarningMapImage
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@Composable
fun MapGroundOverlayCompose(
    imageLoader: ImageLoader,
    title: String,
    dataPoint: WarningDataPoint?,
    mapImage: WarningMapImage?,
    mapKey: String,
    context: Context,
    viewModel: WarningsViewModel,
) {
    // Keyed on mapKey, so a new key starts again at null and the previous overlay is not drawn.
    // Null means nothing is drawn yet.
    val state = remember(mapKey) {
        // Maps to state : (BitmapDescriptor : OverlayPosition)
        mutableStateOf<Pair<BitmapDescriptor, GroundOverlayPosition>?>(null)
    }

    // Text before the first "/" in the title, or the whole title if it has none, is joined to
    // mapKey. For example, "Storm/North" with "a.png" gives "Storma.png".
    val imagePath = title.substringBefore("/") + mapKey

    // The image's bounds win over the data point's. When both are null, no overlay is fetched.
    val bounds = mapImage?.bounds ?: dataPoint?.bounds

    Timber.tag("MapGroundOverlay").d("MapGroundOverlayCompose called for imagePath: $imagePath")

    // Restarts, and cancels any running fetch, only when imagePath changes. Bounds is captured but
    // is not a key, so a change to bounds alone does not refetch.
    LaunchedEffect(imagePath) {
        if (bounds != null) {
            val data = viewModel.getOverlay(
                context = context,
                imageLoader = imageLoader,
                image = imagePath,
                bounds = bounds,
            )

            // Writing the state triggers recomposition, which draws the overlay below.
            state.value = data
        }
    }

    state.value?.let {
        // With transparency 0.5, the imagery underneath shows through at half strength.
        GroundOverlay(
            position = it.second,
            image = it.first,
            transparency = 0.5f
        )
    }
}

@Composable
fun MapViewCompose(
    modifier: Modifier,
    warnings: List<Warning>,
    center: LatLng,
    bounds: LatLngBounds?,
    existingBounds: List<Bounds>,
    zoom: Float = 3.5f,
    scope: CoroutineScope,
) {
    val viewModel = hiltViewModel<WarningsViewModel>()
    val width = LocalConfiguration.current.screenWidthDp.toFloat()
    val context = LocalContext.current
    // The screen width in dp is passed through ResourceUtils.dpToPx to give the padding value that
    // is later handed to the camera move.
    val padding = ResourceUtils.dpToPx(context, width)

    // The initializer runs only on first composition, so later changes to center or zoom do not
    // move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(center, zoom)
    }

    val imageLoader = SingletonImageLoader.get(context)

    val isDarkTheme = isSystemInDarkTheme()
    // Remembered without keys, so the theme is read once. Switching theme while this stays
    // composed does not restyle the map.
    val mapProperties = remember {
        if (isDarkTheme) {
            DefaultMapProperties.copy(
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style),
            )
        } else {
            DefaultMapProperties
        }
    }

    val googleMapOptions = remember {
        GoogleMapOptions()
            .mapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_HYBRID)
            .compassEnabled(false)
            .rotateGesturesEnabled(true)
            .zoomControlsEnabled(false)
            .mapToolbarEnabled(false)
    }

    val uiSettings = remember {
        DefaultMapUiSettings.copy(
            mapToolbarEnabled = false,
        )
    }

    val location = viewModel.locationProvider.lastLocation
    val userLatLng = LatLng(
        location?.latitude.doubleOrZero(),
        location?.longitude.doubleOrZero(),
    )

    val userLocationState = rememberUpdatedMarkerState(
        position = userLatLng,
    )

    // Rebuilt when the view model, bounds, scope, camera state or padding changes, so the
    // map-loaded callback uses current values.
    val onMapLoaded = remember(viewModel, bounds, scope, cameraPositionState, padding) {
        MapBoundsCameraMove(viewModel, bounds, scope, cameraPositionState, padding.toFloat())
    }

    Box(modifier) {
        GoogleMap(
            modifier = Modifier
                .fillMaxSize(),
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { googleMapOptions },
            properties = mapProperties,
            uiSettings = uiSettings,
            onMapLoaded = onMapLoaded,
        ) {
            MapOverlay(
                viewModel = viewModel,
                warnings = warnings,
                existingBounds = existingBounds,
                imageLoader = imageLoader,
                userLocationState = userLocationState,
                userLocation = location,
                context = context,
            )
        }
    }
}

fun computeLatLngBounds(list: List<Bounds>): LatLngBounds? {
    // Returns null here because building a LatLngBounds with no included points throws.
    if (list.isEmpty()) {
        return null
    }

    val builder = LatLngBounds.Builder()
    // Each box adds its two corners, so the result encloses every box. For example,
    // (-10,110)-(-5,115) and (-20,120)-(-15,130) give (-20,110)-(-5,130).
    list.forEach { bound ->
        builder.include(LatLng(bound.minLat, bound.minLng))
        builder.include(LatLng(bound.maxLat, bound.maxLng))
    }

    return builder.build()
}

/**
 * Returns one Bounds per data point across all warnings, in order. Warnings without data points
 * add nothing.
 */
fun collectWarningBounds(warnings: List<Warning>): ArrayList<Bounds> {
    val bounds = ArrayList<Bounds>()

    warnings.forEach { warning ->
        warning.warningDataPoints.forEach {
            // A fresh Bounds is filled field by field, so the returned list does not hold the data
            // points' own bounds objects.
            val bound = Bounds()
            bound.minLat = it.bounds.minLat
            bound.minLng = it.bounds.minLng
            bound.maxLat = it.bounds.maxLat
            bound.maxLng = it.bounds.maxLng

            bounds.add(bound)
        }
    }

    return bounds
}

/**
 * What the warnings map draws over Google Maps: each warning's area images, or its data points'
 * images when it has none, and a marker at the user's last location.
 */
@Composable
fun MapOverlay(
    viewModel: WarningsViewModel,
    warnings: List<Warning>,
    existingBounds: List<Bounds>,
    imageLoader: ImageLoader,
    userLocationState: MarkerState,
    userLocation: com.alnelin.api.models.Location?,
    context: Context,
) {
    for (warning in warnings) {
        val images = warning.warningMapImages.orEmpty()
        // Data points are drawn only when a warning has no map images.
        if (images.isNotEmpty()) {
            for (image in images) {
                // mobileImagePath is preferred, and imagePath is the fallback, as the overlay's
                // key.
                MapGroundOverlayCompose(imageLoader, warning.name, null, image, image.mobileImagePath ?: image.imagePath, context, viewModel)
            }
        } else {
            for (point in warning.warningDataPoints.orEmpty()) {
                MapGroundOverlayCompose(imageLoader, warning.name, point, null, point.mobileImagePath ?: point.imagePath, context, viewModel)
            }
        }
    }
    // The marker appears only when a last location exists. The fallback coordinates built for a
    // null location are therefore never shown.
    if (userLocation != null) {
        Marker(state = userLocationState)
    }
}
