/*
 * Draws the camera layers inside a Google Map: visibility sectors for cameras near the current
 * position, the user's location pin and clustered, numbered camera markers. Everything it reads or
 * writes lives in state objects handed to the constructor, and `invoke` must run inside the map's
 * content. Camera movement loops back through `mapEffectKey`: when the map goes idle, the listener
 * stamps the key and reports the new target to the view model, and the new key makes `MapEffect`
 * attach the listener again. Marker clicks write the chosen camera and its list index into the
 * shared states for other UI to read.
 */
package au.com.alnelin.features.camera

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import au.com.alnelin.R
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.clustering.Clustering
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Owns no state of its own; every `MutableState` is shared with the caller, and the click and idle
 * handlers below write into those states.
 */
class CameraMapContent(
    private val viewModel: CameraViewModel,
    private val mapEffectKey: MutableState<Any>,
    private val cameras: List<CameraUiModel>,
    private val scope: CoroutineScope,
    private val cameraPositionState: CameraPositionState,
    private val overlayVisible: State<Boolean>,
    private val cameraTypeFilter: MutableState<CameraType>,
    private val mapReady: MutableState<Boolean>,
    private val locationMarkerState: MarkerState,
    private val selectedItem: MutableState<CameraUiModel?>,
    private val clusterItem: MutableState<Cluster<CameraUiModel>?>,
    private val clusterState: MutableState<CameraUiModel?>,
    private val clusterCounter: MutableIntState
) {

    @OptIn(MapsComposeExperimentalApi::class)
    @Composable
    @GoogleMapComposable
    operator fun invoke() {
        // Sectors are only emitted while the overlay is visible; hiding it removes all polygons on
        // the next recomposition.
        if (overlayVisible.value) {
            // `CameraType.ALL` keeps the radius list as it is; any other type keeps only cameras
            // whose type equals the filter.
            val filteredCameras = viewModel.getRadiusCameras().let { camList ->
                val filter = cameraTypeFilter.value
                if (filter is CameraType.ALL) camList
                else camList.filter { it.cameraType == cameraTypeFilter.value }
            }

            filteredCameras.forEach { camera: CameraUiModel ->
                val visibility = camera.visibility
                // Polygon points: the camera position followed by 41 points on the arc
                // between the start and end bearings at the visibility radius
                val polygonPoints = remember(viewModel.selectedCameraTypeFlow.collectAsState().value, camera) {
                    // Points are remembered against the selected camera type and the camera, so
                    // they are recomputed only when either value changes.
                    val center = camera.latLng
                    val radiusMeters = visibility.radiusInMeters
                    val centerPointsList = ArrayList<LatLng>()
                    // Kotlin's `%` keeps the sign of the dividend, so 360 is added before the
                    // second `%` to get 0 to 359. For example, start -30 and end 30 give start 330
                    // and end 30.
                    val startAngle = (visibility.start % 360 + 360) % 360
                    var endAngle = (visibility.end % 360 + 360) % 360
                    // Lifting the end bearing past 360 lets a sector cross north. With start 330
                    // and end 30, end becomes 390, so the sweep is 60 and the step is 1.5 degrees.
                    if (endAngle < startAngle) {
                        endAngle += 360
                    }
                    val sweep = endAngle - startAngle
                    centerPointsList.add(center)
                    val angleStep = sweep / 40.0
                    for (i in 0..40) {
                        // Destination point from the center at the given bearing and distance
                        val angularDistance = radiusMeters / 6378137.0
                        val bearing = i * angleStep + startAngle
                        val centerLat = Math.toRadians(center.latitude)
                        val centerLng = Math.toRadians(center.longitude)
                        val bearingRad = Math.toRadians(bearing)
                        // Standard spherical destination-point formula: the latitude reached after
                        // travelling the angular distance along the bearing.
                        val pointLat = Math.asin(
                            Math.sin(centerLat) * Math.cos(angularDistance) +
                                Math.cos(centerLat) * Math.sin(angularDistance) * Math.cos(bearingRad)
                        )
                        // The longitude offset depends on the new latitude, so `pointLat` must be
                        // computed first.
                        val pointLng = centerLng + Math.atan2(
                            Math.sin(bearingRad) * Math.sin(angularDistance) * Math.cos(centerLat),
                            Math.cos(angularDistance) - Math.sin(centerLat) * Math.sin(pointLat)
                        )
                        centerPointsList.add(LatLng(Math.toDegrees(pointLat), Math.toDegrees(pointLng)))
                    }
                    // The returned list starts at the centre and then runs along the arc, so the
                    // polygon closes into a pie-slice shape.
                    centerPointsList
                }
                // Polygon drawing
                Polygon(
                        points = polygonPoints,
                        fillColor = visibility.color,
                        strokeColor = visibility.color,
                        strokeWidth = 2f)
            }
        }

        // Listen for camera changes
        MapEffect(mapEffectKey.value) { mapView ->
            if(!mapReady.value) return@MapEffect
            // The listener fires once the map stops moving. Changing the key re-runs this effect,
            // which is why the listener is set again after each idle.
            mapView.setOnCameraIdleListener {
                mapEffectKey.value = System.currentTimeMillis()
                viewModel.onCameraMove(mapView.cameraPosition.target)
            }
        }

        // Obtain the Drawable representation of the custom marker
        val customMarkerDrawable: Drawable? = AppCompatResources.getDrawable(
            LocalContext.current,
            R.drawable.ic_map_current_location_pin
        )

        // Check if the custom marker drawable is available
        val markerIcon: BitmapDescriptor? = customMarkerDrawable?.toBitmap()?.let { bitmap ->
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        // Display the location pin only if the marker icon is available
        markerIcon?.let { icon ->
            val markerTitle = viewModel.location.location?.name ?: ""
            // A zIndex of 1 draws the pin above markers left at the default zIndex of 0.
            Marker(
                state = locationMarkerState,
                        icon = icon,
                title = markerTitle,
                zIndex = 1f,
            )
        }

        // Clustering uses the full `cameras` list, not the type-filtered radius list, so markers
        // appear for every camera whatever the filter is.
        Clustering(
            items = cameras,
            onClusterClick = { cluster ->
                scope.launch {
                    // `animate` suspends, so it runs in the provided scope. It re-centres on the
                    // cluster and zooms in one level, and returning `true` marks the click as
                    // handled.
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLngZoom(
                            cluster.position,
                            cameraPositionState.position.zoom + 1f
                        )
                    )
                }
                true
            },
            onClusterItemClick = { clickCam ->
                selectedItem.value = clickCam
                clusterState.value = clickCam
                clusterItem.value = null
                clusterCounter.intValue = cameras.indexOf(clickCam)
                true
            },
            clusterContent = { cluster ->
                BasicText(text = cluster.size.toString())
            },
            clusterItemContent = { camera ->
                BasicText(text = (cameras.indexOf(camera) + 1).toString())
            },
            onClusterManager = {
                // Re-run the map effect so its camera idle listener is attached again
                mapEffectKey.value = cameraPositionState.position
            }
        )
    }
}
