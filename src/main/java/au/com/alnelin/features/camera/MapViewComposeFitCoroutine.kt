/*
 * Fits the map camera in one of three ways, checked in order. With a distance filter, the camera
 * moves to the view model's bounds. With a selection, it animates to a small box around the
 * selected camera. Otherwise, the models go to animateToCameras. The first two paths act only once
 * the map size in mapSizeState is known.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import au.com.alnelin.features.camera.models.CameraUiModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class MapViewComposeFitCoroutine(
    private val viewModel: CameraViewModel,
    private val models: List<CameraUiModel>,
    private val cameraPositionState: CameraPositionState,
    private val selectedIndex: Int,
    private val mapSizeState: MutableState<IntSize?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A distance filter takes priority over a selection; the flag is cleared below once the
        // map has a measured size, so this fit happens once.
        if (viewModel.hasDistanceFilter) {
            if (mapSizeState.value == null) return
            mapSizeState.value?.let { size ->
                if (models.isNotEmpty()) {
                    val bounds = viewModel.getMapBounds()
                    if (bounds != null) {
                        // The 150 is padding in pixels between the bounds and the map edges; move
                        // jumps with no animation.
                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 150)
                        cameraPositionState.move(cameraUpdate)
                    }
                }
            }
        } else if (selectedIndex != -1) {
            // selectedIndex indexes a fresh copy of the view model's camera items, not the models
            // list, so it must be in range for that copy.
            val selectedModel = viewModel.copyCameraItems()[selectedIndex]
            mapSizeState.value?.let { size ->
                // Bounds reaching 500 m south-west and north-east of the selected camera
                val southWest = SphericalUtil.computeOffset(
                    selectedModel.latLng,
                    500.0,
                    225.0
                )
                val northEast = SphericalUtil.computeOffset(
                    selectedModel.latLng,
                    500.0,
                    45.0
                )
                // Each 500 m diagonal offset shifts about 354 m north–south and east–west, so the
                // box is roughly 707 m square.
                val latLngBounds = LatLngBounds(southWest, northEast)
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    latLngBounds,
                    150
                )
                // The selection path animates over 600 ms, while the filter path jumps.
                cameraPositionState.animate(cameraUpdate, 600)
            }
        } else {
            animateToCameras(models, cameraPositionState, mapSizeState.value)
        }
        // Reached on every path except the early return, including an empty model list or null
        // bounds.
        viewModel.hasDistanceFilter = false
    }
}
