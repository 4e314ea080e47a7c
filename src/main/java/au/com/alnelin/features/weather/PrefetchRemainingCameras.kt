/*
 * Walks the camera list and fetches the clip of every camera that is not the current one, has
 * status 1, has a usable URL and is not already marked true in prefetchStates. Each download is
 * awaited until its first Success or Error, so cameras are fetched one after another in list
 * order. prefetchStates is shared with other calls: a camera is marked before its download starts
 * and unmarked on failure, so a later call retries only the failed ones. Successful URIs go into
 * uriCache, which VideoPreviewLoadEffect reads before it downloads anything itself.
 */
package au.com.alnelin.features.weather

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateMap

import au.com.alnelin.features.camera.DownloadStatus
import au.com.alnelin.features.camera.VideoDownloadManager
import au.com.alnelin.features.camera.models.CameraUiModel

import kotlinx.coroutines.flow.first

/**
 * Downloads the clips of the other online cameras ahead of time and caches their URIs.
 */
internal suspend fun prefetchRemainingCameras(
    cameras: List<CameraUiModel>,
    current: CameraUiModel,
    prefetchStates: SnapshotStateMap<Int, Boolean>,
    downloadManager: VideoDownloadManager,
    context: Context,
    uriCache: SnapshotStateMap<Int, Uri>
) {
    cameras.forEach { cam ->
        if (cam.id != current.id && cam.cameraStatus.status == 1) {
            // A missing entry and an entry of false both count as not started.
            val alreadyStarted = prefetchStates[cam.id] == true
            if (!alreadyStarted) {
                // thumbnailVideoURL is preferred and url is the fallback; if both are null or
                // empty, the camera is skipped and stays unmarked.
                val url = cam.thumbnailVideoURL ?: cam.url
                if (!url.isNullOrEmpty()) {
                    // The camera is marked before the download suspends, so another call that
                    // reaches it while this download is in flight skips it.
                    prefetchStates[cam.id] = true
                    runCatching {
                        // first cancels collection at the first terminal status and ignores the
                        // ones before it; if the flow ends without one, first throws, and
                        // onFailure unmarks the camera.
                        val status =
                            downloadManager
                                .downloadVideo(
                                    context = context.applicationContext,
                                    m3u8Url = url,
                                    cameraId = cam.id,
                                    enableThumbnail = false,
                                    mimeType = cam.thumbnailVideoURLMimeType
                                ).first { it is DownloadStatus.Success || it is DownloadStatus.Error }
                        when (status) {
                            is DownloadStatus.Success -> {
                                // The mark stays true after success, so later calls never fetch
                                // this camera again.
                                uriCache[cam.id] = status.uri
                                return@forEach
                            }
                            else -> prefetchStates.remove(cam.id)
                        }
                    }.onFailure { prefetchStates.remove(cam.id) }
                }
            }
        }
    }
}
