package au.com.alnelin.features.camera.usecase

import androidx.compose.ui.graphics.Color
import au.com.alnelin.common.model.CameraConfig
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.camera.models.CameraVisibility
import au.com.alnelin.features.camera.models.MIME_TYPE_VIDEO_MP4
import au.com.alnelin.features.camera.models.ProviderInfoUiModel
import com.alnelin.api.models.camera.Camera
import com.alnelin.api.models.camera.CameraStatus
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import java.util.TimeZone

/**
 * Maps a camera of cameras.json to the model the camera screens show. The HLS stream is preferred;
 * a camera with only a direct URL plays it as MP4. A camera without a remote config entry gets a
 * disabled config.
 */
internal fun Camera.toCameraUiModel(index: Int, configs: Map<Int, CameraConfig>?): CameraUiModel {
    val cameraId = id?.toIntOrNull() ?: 0
    val latLng = LatLng(lat, lng)
    return CameraUiModel(
        id = cameraId,
        url = player?.hlsURL ?: player?.directURL.orEmpty(),
        mimeType = if (player?.hlsURL != null) "application/x-mpegURL" else MIME_TYPE_VIDEO_MP4,
        thumbnailVideoURL = player?.thumbnailVideoURL,
        title = displayName ?: name.orEmpty(),
        name = name.orEmpty(),
        latLng = latLng,
        markerState = MarkerState(latLng),
        cameraType = CameraType.fromName(cameraType?.name.orEmpty()),
        cameraTypeId = cameraType?.id ?: 0,
        previewURL = player?.previewURL.orEmpty(),
        cameraStatus = cameraStatus ?: CameraStatus(),
        providerInfo = ProviderInfoUiModel(provider?.description, null, null, provider?.name.orEmpty()),
        index = index,
        mapInfoBackgroundColor = Color.White,
        updatedDateTime = updatedDateTime.orEmpty(),
        visibility = CameraVisibility(visibility?.start ?: 0, visibility?.end ?: 24, 0.0),
        pastCameraFiles = cameraData,
        timeZone = region?.timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault(),
        cameraConfig = configs?.get(cameraId) ?: CameraConfig(cameraId, false, videoType = "", rewind = 0, pastDays = 0),
    )
}
