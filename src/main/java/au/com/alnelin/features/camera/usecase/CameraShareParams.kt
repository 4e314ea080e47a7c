/*
 * Inputs CameraShareUseCase forwards unchanged to the remote share-creation call.
 */
package au.com.alnelin.features.camera.usecase

data class CameraShareParams(
    val startDateTime: String,
    val length: Int,
    val frameRate: Int?,
    val frameInterval: Int?,
    val cameraId: String
)
