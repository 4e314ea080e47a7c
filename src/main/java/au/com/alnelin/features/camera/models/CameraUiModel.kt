/*
 * Carries what the camera screen needs to show and play one camera: stream address and type, an
 * optional thumbnail clip and DRM settings, map position and marker, status, provider, visibility,
 * time zone and config. Most fields are fixed, but url, mimeType, markerState, both step flags,
 * timeZone and cameraConfig can change in place.
 */
package au.com.alnelin.features.camera.models

import androidx.compose.ui.graphics.Color
import androidx.media3.common.MediaItem
import au.com.alnelin.common.model.CameraConfig
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import com.alnelin.api.models.camera.CameraData
import com.alnelin.api.models.camera.CameraStatus
import java.util.TimeZone

/**
 * The stream type defaults to the HLS playlist type, and the thumbnail type defaults to the MP4
 * constant declared alongside.
 */
data class CameraUiModel(
    val id: Int,
    var url: String,
    var mimeType: String = "application/x-mpegURL",
    val thumbnailVideoURL: String? = null,
    val thumbnailVideoURLMimeType: String = MIME_TYPE_VIDEO_MP4,
    val drmConfiguration: MediaItem.DrmConfiguration? = null,
    val title: String,
    val name: String,
    val latLng: LatLng,
    var markerState: MarkerState,
    val cameraType: CameraType,
    val cameraTypeId: Int,
    val previewURL: String,
    val cameraStatus: CameraStatus,
    val providerInfo: ProviderInfoUiModel,
    val index: Int,
    val mapInfoBackgroundColor: Color,
    val updatedDateTime: String,
    val visibility: CameraVisibility,
    val pastCameraFiles: CameraData?,
    val sponsorImageUrl: String? = null,
    var isBackwardEnable: Boolean = true,
    var isForwardEnable: Boolean = true,
    var timeZone: TimeZone,
    var cameraConfig: CameraConfig,
)
