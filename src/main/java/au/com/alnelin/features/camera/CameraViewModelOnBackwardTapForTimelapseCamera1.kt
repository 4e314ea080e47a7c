/*
 * After waiting frameDelayMillis, selects the timelapse file at the view model's current index, as
 * the camera id and a path under the camera's file directory, and logs the tap. The index is not
 * changed here; if it is out of range or the camera has no past files, nothing is selected.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraUiModel
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun onBackwardTapForTimelapseCamera(
    totalFileCount: Int,
    viewModel: CameraViewModel,
    camera: CameraUiModel
) {
    delay(timeMillis = viewModel.frameDelayMillis)
    Timber.tag(tag = "cameraLog").d(message = "<<< onBackwardTap with totalFileCount: $totalFileCount || currentFileIndex: ${viewModel.currentFileIndex}")
    val files = camera.pastCameraFiles?.files
    if (!files.isNullOrEmpty() && viewModel.currentFileIndex in 0 until files.size) {
        val file = files[viewModel.currentFileIndex]
        val name = file.name
        val fileId = "${camera.pastCameraFiles!!.filePath}/$name"
        val id = camera.id
        viewModel.selectedFileFlow.value = id to fileId
        Timber.tag(tag = "cameraLog").d(message = "<<< onBackwardTap with file name: $name and dateTime: ${files[viewModel.currentFileIndex].dateTime}")
    }
}
