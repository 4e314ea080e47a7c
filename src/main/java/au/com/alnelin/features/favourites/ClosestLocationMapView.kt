/*
 * Shows a Google map with a selected pin on the given location and one pin for each entry in list.
 * Once the location or list changes, an effect frames every pin in view. The map is styled from a
 * raw resource only in dark mode. The function callback runs when the map has loaded.
 * getMarkerIcon picks each pin's image, reading model.items to tell favourites apart.
 */
package au.com.alnelin.features.favourites

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext

import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.tools.hasLocationPermission

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.alnelin.api.models.Location

@Composable
fun ClosestLocationMapView(location: Location, list: List<au.com.alnelin.common.model.Location>, function: () -> Unit, model: FavoritesViewModel) {
    val context = LocalContext.current
    // Created once per composition lifetime; of the gestures, only scrolling and zooming are
    // enabled, and all on-map buttons are hidden.
    val mapUiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                scrollGesturesEnabled = true,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true
            )
        )
    }
    // Read on every composition and used as the key below, so the properties are rebuilt when the
    // system theme flips.
    val isDarkMode = isSystemInDarkTheme()

    val latLng = LatLng(location.latitude, location.longitude)

    // rememberUpdatedMarkerState moves the selected pin to the new latLng whenever location
    // changes.
    val defaultLocation = rememberUpdatedMarkerState(latLng)

    // The initializer runs only on first composition, so later location changes move the camera
    // only through the effect below.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(latLng, 10f)
    }

    // Memoize map properties based on dark mode
    val properties = remember(isDarkMode) {
        // Because the block is keyed only on isDarkMode, the result of hasLocationPermission is
        // captured when the theme first sets or later changes, not on each recomposition.
        if (isDarkMode) {
            MapProperties(
                isIndoorEnabled = false,
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map_style
                ),
                mapType = MapType.NORMAL,
                isMyLocationEnabled = hasLocationPermission(context = context),
            )
        } else MapProperties(
            isIndoorEnabled = false,
            mapType = MapType.NORMAL,
            isMyLocationEnabled = hasLocationPermission(context),
        )
    }

    // Restarts whenever location or list stops being equal to its previous value, cancelling any
    // camera animation still running.
    LaunchedEffect(location, list) {
        // Create list of all coordinates
        val mutableCoordinates = mutableListOf(latLng)
        mutableCoordinates.addAll(list.map { Location ->
            LatLng(
                Location.latitude,
                Location.longitude
            )
        })

        // With one point the bounds would have no area; an empty list gives size 1 and takes the
        // else branch, which jumps straight to zoom 10 without animating.
        if (mutableCoordinates.size > 1) {
            val boundsBuilder = LatLngBounds.builder()
            mutableCoordinates.forEach { latLng ->
                boundsBuilder.include(latLng)
            }
            val bounds = boundsBuilder.build()
            val padding = 100 // offset from edges of the map in pixels
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            // animate suspends the effect until the camera finishes moving or the effect is
            // cancelled.
            cameraPositionState.animate(cu)
        } else {
            cameraPositionState.move(update = CameraUpdateFactory.newLatLngZoom(latLng, 10f))
        }
    }

    GoogleMap(
        modifier = Modifier
            .fillMaxSize()
            .background(color = appColors.background, shape = RectangleShape),
        cameraPositionState = cameraPositionState,
        properties = properties,
        uiSettings = mapUiSettings,
        onMapLoaded = function
    ) {
        // Passing true makes getMarkerIcon return the selected pin whatever model.items holds.
        Marker(
            state = defaultLocation,
            icon = defaultLocation.getMarkerIcon(latLng, model, true)
        )

        // Each position is remembered by its coordinates, so a pin keeps its LatLng across
        // recompositions until the coordinates change.
        list.forEach { Location ->
            val markerLatLng = remember(Location.latitude, Location.longitude) {
                com.google.android.gms.maps.model.LatLng(Location.latitude, Location.longitude)
            }
            Marker(
                state = rememberUpdatedMarkerState(markerLatLng),
                icon = defaultLocation.getMarkerIcon(markerLatLng, model, false)
            )
        }
    }
}

/**
 * The pins the favourites map draws: the selected pin for the location itself, the favourite pin
 * for a saved location of the model at latLng, else the plain pin.
 */
private fun MarkerState.getMarkerIcon(latLng: LatLng, model: FavoritesViewModel, isDefault: Boolean): BitmapDescriptor =
    BitmapDescriptorFactory.fromResource(
        when {
            // isDefault is tested first, so the selected pin wins even if the same spot is also a
            // favourite.
            isDefault -> R.drawable.ic_location_selected
            // Matches by exact Double equality on both coordinates, so a favourite shows only when
            // model.items holds a Location of that type with exactly the same latitude and
            // longitude; for example, 1.5 and 1.5000001 do not match.
            model.items.any {
                it is au.com.alnelin.common.model.Location && it.isFavourite &&
                    it.latitude == latLng.latitude && it.longitude == latLng.longitude
            } -> R.drawable.ic_map_marker_favourite
            else -> R.drawable.ic_map_marker
        }
    )
