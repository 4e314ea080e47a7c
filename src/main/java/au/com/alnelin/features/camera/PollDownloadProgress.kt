package au.com.alnelin.features.camera

import androidx.media3.exoplayer.offline.Download
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Polls the [DownloadManager] every 500 ms while this coroutine is active,
 * forwarding progress updates to [producerScope].
 *
 * - Known progress: sends [DownloadStatus.Progress] with actual percentage (0–100).
 * - Unknown progress: sends [DownloadStatus.Progress] with -1 (indeterminate).
 * - Download completed, failed or not found: no update sent.
 */
internal suspend fun CoroutineScope.pollDownloadProgress(
    mgr: VideoDownloadManager,
    producerScope: ProducerScope<DownloadStatus>,
    totalBytes: Long,
    downloadId: String,
) {
    while (isActive) {
        val download = mgr.downloadManager.currentDownloads.find {
            it.request.id == downloadId
        }

        // Only an entry in the downloading state reports a number; a completed, failed or absent
        // one sends nothing.
        if (download?.state == Download.STATE_DOWNLOADING) {
            Timber.tag("VideoDownloadManager").d("Download state: STATE_DOWNLOADING, percent: ${download.percentDownloaded}")
            if (download.percentDownloaded > 0f) {
                producerScope.trySend(DownloadStatus.Progress(download.percentDownloaded.toInt()))
            } else if (totalBytes > 0L) {
                // Used when the percentage is zero or unset: 2,500,000 of 10,000,000 bytes gives
                // 25. Multiplying before dividing keeps precision; totalBytes above zero avoids
                // dividing by zero.
                val progress = ((download.bytesDownloaded * 100L).toFloat() / totalBytes).toInt()
                producerScope.trySend(DownloadStatus.Progress(progress))
            } else {
                producerScope.trySend(DownloadStatus.Progress(-1))
            }
        } else if (download != null && download.state != Download.STATE_COMPLETED && download.state != Download.STATE_FAILED) {
            // Queued, stopped or other in-between states send -1 so the UI can show indeterminate
            // progress.
            producerScope.trySend(DownloadStatus.Progress(-1))
        }

        // Completed, failed or missing downloads send no progress event.

        delay(500L)
    }
}
