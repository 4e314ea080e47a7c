/*
 * Publishes the URL from a share link response into the view model's share URL flow.
 */
package au.com.alnelin.features.camera

import com.alnelin.api.models.camera.CameraShareUrl

internal suspend fun emitCameraShareUrl(
    viewModel: CameraViewModel,
    shareUrl: CameraShareUrl
) {
    viewModel.shareUrlFlow.emit(value = shareUrl.url)
}
