/*
 * Models the states a camera video download reports: thumbnail generation, percentage progress,
 * success with the file and optional preview thumbnails, or an error.
 */
package au.com.alnelin.features.camera

import android.net.Uri
import au.com.alnelin.R

sealed class DownloadStatus {
    object GeneratingThumbnails : DownloadStatus()

    data class Progress(val percentage: Int) : DownloadStatus()

    data class Success(val uri: Uri, val cameraId: Int, val previewThumbnails: List<Uri>?) :
        DownloadStatus()

    /**
     * Callers must state isRetryable; the message defaults to the retry prompt, and thumbnail
     * fallback defaults to allowed.
     */
    data class Error(
        val error: Throwable,
        val messageResId: Int = R.string.camera_video_download_retry_message,
        val isRetryable: Boolean,
        val canFallbackToThumbnail: Boolean = true
    ) : DownloadStatus()
}
