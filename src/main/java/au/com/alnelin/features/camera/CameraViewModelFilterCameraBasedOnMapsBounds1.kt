/*
 * Narrows the map camera list to the cameras whose position lies inside the given map bounds.
 */
package au.com.alnelin.features.camera

import com.google.android.gms.maps.model.LatLngBounds

internal suspend fun filterCameraBasedOnMapsBounds(
    bounds: LatLngBounds,
    viewModel: CameraViewModel
) {
    viewModel.mapCameraItemsFlow.value = viewModel.cameraItems.filter { bounds.contains(it.latLng) }
}
