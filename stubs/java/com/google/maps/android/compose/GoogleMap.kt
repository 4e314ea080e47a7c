/* Stand-in for maps-compose (com.google.maps.android.compose), whose POM imports a Compose BOM that is
 * not served here: only the members the app calls. GoogleMap hosts a MapView of play-services-maps;
 * markers, polygons, ground overlays and MapEffect act on its GoogleMap once the map is ready. */
package com.google.maps.android.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@RequiresOptIn
annotation class MapsComposeExperimentalApi

annotation class GoogleMapComposable

enum class MapType(val value: Int) {
    NONE(GoogleMap.MAP_TYPE_NONE), NORMAL(GoogleMap.MAP_TYPE_NORMAL), SATELLITE(GoogleMap.MAP_TYPE_SATELLITE),
    TERRAIN(GoogleMap.MAP_TYPE_TERRAIN), HYBRID(GoogleMap.MAP_TYPE_HYBRID)
}

data class MapProperties(
    val isIndoorEnabled: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val mapStyleOptions: MapStyleOptions? = null,
    val mapType: MapType = MapType.NORMAL
)

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val indoorLevelPickerEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true
)

val DefaultMapProperties = MapProperties()
val DefaultMapUiSettings = MapUiSettings()

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    private var current by mutableStateOf(position)
    internal var map: GoogleMap? = null
        set(value) {
            field = value
            value?.moveCamera(CameraUpdateFactory.newCameraPosition(current))
            value?.setOnCameraMoveListener { current = value.cameraPosition }
        }

    var position: CameraPosition
        get() = current
        set(value) {
            current = value
            map?.moveCamera(CameraUpdateFactory.newCameraPosition(value))
        }

    fun move(update: CameraUpdate) {
        map?.run { moveCamera(update); current = cameraPosition }
    }

    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val map = map ?: return
        suspendCancellableCoroutine { cont ->
            val callback = object : GoogleMap.CancelableCallback {
                override fun onFinish() = cont.resume(Unit)
                override fun onCancel() = cont.resume(Unit)
            }
            if (durationMs == Int.MAX_VALUE) map.animateCamera(update, callback) else map.animateCamera(update, durationMs, callback)
        }
        current = map.cameraPosition
    }

    companion object {
        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(save = { it.position }, restore = { CameraPositionState(it) })
    }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position by mutableStateOf(position)
}

@Composable
fun rememberUpdatedMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState =
    remember { MarkerState(position) }.also { it.position = position }

class GroundOverlayPosition private constructor(val latLngBounds: LatLngBounds) {
    companion object {
        fun create(latLngBounds: LatLngBounds) = GroundOverlayPosition(latLngBounds)
    }
}

private val LocalMap = staticCompositionLocalOf<GoogleMap?> { null }

@SuppressLint("MissingPermission")
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    googleMapOptionsFactory: () -> GoogleMapOptions = { GoogleMapOptions() },
    properties: MapProperties = DefaultMapProperties,
    uiSettings: MapUiSettings = DefaultMapUiSettings,
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    var map by remember { mutableStateOf<GoogleMap?>(null) }
    AndroidView(modifier = modifier, onRelease = { it.onDestroy() }, factory = { context ->
        MapView(context, googleMapOptionsFactory()).apply {
            onCreate(null)
            onResume()
            getMapAsync {
                it.setOnMapLoadedCallback(onMapLoaded)
                cameraPositionState.map = it
                map = it
            }
        }
    })
    val ready = map ?: return
    LaunchedEffect(ready, properties) {
        ready.isIndoorEnabled = properties.isIndoorEnabled
        ready.isMyLocationEnabled = properties.isMyLocationEnabled
        ready.setMapStyle(properties.mapStyleOptions)
        ready.mapType = properties.mapType.value
    }
    LaunchedEffect(ready, uiSettings) {
        ready.uiSettings.apply {
            isCompassEnabled = uiSettings.compassEnabled
            isIndoorLevelPickerEnabled = uiSettings.indoorLevelPickerEnabled
            isMapToolbarEnabled = uiSettings.mapToolbarEnabled
            isMyLocationButtonEnabled = uiSettings.myLocationButtonEnabled
            isRotateGesturesEnabled = uiSettings.rotationGesturesEnabled
            isScrollGesturesEnabled = uiSettings.scrollGesturesEnabled
            isTiltGesturesEnabled = uiSettings.tiltGesturesEnabled
            isZoomControlsEnabled = uiSettings.zoomControlsEnabled
            isZoomGesturesEnabled = uiSettings.zoomGesturesEnabled
        }
    }
    CompositionLocalProvider(LocalMap provides ready) { content() }
}

@MapsComposeExperimentalApi
@Composable
fun MapEffect(key1: Any? = null, block: suspend CoroutineScope.(GoogleMap) -> Unit) {
    val map = LocalMap.current ?: return
    LaunchedEffect(map, key1) { block(map) }
}

@Composable
fun Marker(state: MarkerState, icon: BitmapDescriptor? = null, title: String? = null, zIndex: Float = 0f) {
    val map = LocalMap.current ?: return
    DisposableEffect(map, state.position, icon, title, zIndex) {
        val marker = map.addMarker(MarkerOptions().position(state.position).icon(icon).title(title).zIndex(zIndex))
        onDispose { marker?.remove() }
    }
}

@Composable
fun Polygon(points: List<LatLng>, fillColor: Color = Color.Black, strokeColor: Color = Color.Black, strokeWidth: Float = 10f) {
    val map = LocalMap.current ?: return
    DisposableEffect(map, points, fillColor, strokeColor, strokeWidth) {
        val polygon = map.addPolygon(
            PolygonOptions().addAll(points).fillColor(fillColor.toArgb()).strokeColor(strokeColor.toArgb()).strokeWidth(strokeWidth)
        )
        onDispose { polygon.remove() }
    }
}

@Composable
fun GroundOverlay(position: GroundOverlayPosition, image: BitmapDescriptor, transparency: Float = 0f) {
    val map = LocalMap.current ?: return
    DisposableEffect(map, position, image, transparency) {
        val overlay = map.addGroundOverlay(
            GroundOverlayOptions().positionFromBounds(position.latLngBounds).image(image).transparency(transparency)
        )
        onDispose { overlay?.remove() }
    }
}

/** maps-compose's holders of a map's settings and of its click callbacks, which merged lambda classes name; the
 * stand-in's GoogleMap applies its settings itself and takes no click callbacks, so neither holds anything. */
class MapUpdaterState
class MapClickListeners

/** maps-compose's MapView update step, which starts the map's content in a composition of its own once; the
 * stand-in's GoogleMap composes its content in place, so there is nothing to start. */
fun updateMapView(
    scope: CoroutineScope,
    mapUpdaterState: MapUpdaterState,
    parentComposition: CompositionContext,
    mapClickListeners: MapClickListeners,
    subcompositionJob: MutableState<*>,
    content: MutableState<*>,
    mapView: MapView
) = Unit
