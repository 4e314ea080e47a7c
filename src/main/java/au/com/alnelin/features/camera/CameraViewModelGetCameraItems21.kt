/*
 * Stores a camera load result: the camera types, copies of the cameras for both the filtered list
 * and the full list, the map and list views set to those cameras, and loading ended.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel

internal fun updateCameraItems(
    viewModel: CameraViewModel,
    items: Pair<List<CameraUiModel>, List<CameraType>>
) {
    viewModel.cameraTypesFlow.value = items.second
    val filteredFlow = viewModel.filteredCameraItemsFlow
    filteredFlow.value = items.first.map { it.copy() }
    viewModel.cameraItems = items.first.map { it.copy() }
    (viewModel.mapCameraItemsFlow.value) = filteredFlow.value
    (viewModel.displayedItemsFlow.value) = filteredFlow.value
    viewModel.loadingFlow.value = false
}
