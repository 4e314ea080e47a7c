/*
 * Shows every loaded camera again on both the map and the list.
 */
package au.com.alnelin.features.camera

internal suspend fun resetCameraItems(viewModel: CameraViewModel) {
    viewModel.mapCameraItemsFlow.value = viewModel.cameraItems
    viewModel.displayedItemsFlow.value = viewModel.cameraItems
}
