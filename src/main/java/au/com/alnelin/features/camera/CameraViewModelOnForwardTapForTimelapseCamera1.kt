/*
 * Forward counterpart of the backward tap: it waits frameDelayMillis, then points selectedFileFlow
 * at the camera's past file at currentFileIndex, as the camera id and the file path joined to the
 * file name. totalFileCount is only logged, and an empty list or an out-of-range index selects
 * nothing.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraUiModel
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun onForwardTapForTimelapseCamera(
    totalFileCount: Int,
    viewModel: CameraViewModel,
    camera: CameraUiModel
) {
    delay(timeMillis = viewModel.frameDelayMillis)
    Timber.tag(tag = "cameraLog").d(message = ">>> onForwardTap with totalFileCount: $totalFileCount currentFileIndex: ${viewModel.currentFileIndex}")
    val files = camera.pastCameraFiles?.files
    if (!files.isNullOrEmpty() && viewModel.currentFileIndex in 0 until files.size) {
        val file = files[viewModel.currentFileIndex]
        val name = file.name
        val fileId = "${camera.pastCameraFiles!!.filePath}/${files[viewModel.currentFileIndex].name}"
        val id = camera.id
        viewModel.selectedFileFlow.value = id to fileId
        Timber.tag(tag = "cameraLog").d(message = ">>> onForwardTap with file name: $name and dateTime: ${files[viewModel.currentFileIndex].dateTime}")
    }
}
