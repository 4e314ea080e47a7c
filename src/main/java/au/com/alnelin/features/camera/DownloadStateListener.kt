/*
 * Turns a media3 DownloadManager's callbacks for one download id into DownloadStatus values on a
 * coroutine producer channel. On completion it stores the current time under the URL, clears the
 * caller-owned failedFlag cell, sends Success, then unregisters itself and closes the channel; on
 * failure it sets the flag, sends a retryable Error and cleans up the same way. An HTTP 416 error
 * seen in any other state is reported as Success while the listener stays registered.
 */
package au.com.alnelin.features.camera

import android.net.Uri
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

class DownloadStateListener(
    private val manager: VideoDownloadManager,
    private val downloadId: String,
    private val url: String,
    private val failedFlag: Ref.BooleanRef,
    private val producer: ProducerScope<DownloadStatus>,
    private val uri: Uri,
    private val cameraId: Int,
) : DownloadManager.Listener {
    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        val state = download.state
        val request = download.request

        // Errors are logged before the id check, so errors from other downloads are logged here
        // too.
        finalException?.let { Timber.tag("VideoDownloadManager").e(it, "Download error") }

        // Events for other downloads return early, and the listener stays registered.
        if (request.id != downloadId) {
            Timber.tag("VideoDownloadManager").w("error in download id: ${request.id} != $downloadId")
            return
        }

        when {
            state == Download.STATE_COMPLETED -> {
                manager.preferenceService.putLong(System.currentTimeMillis(), url)
                failedFlag.element = false
                // Prefers the URI the manager reports for this id and falls back to the
                // constructor's uri when that is null.
                val finalUri = manager.getDownloadUri(downloadId) ?: uri
                producer.trySend(
                    DownloadStatus.Success(
                        finalUri,
                        cameraId,
                        null
                    )
                )
                // Unregistering stops further callbacks to this listener, and closing the producer
                // ends the channel for its collector.
                downloadManager.removeListener(this)
                producer.close()
                Timber.tag("VideoDownloadManager").d("Download state: STATE_COMPLETED with uri: $finalUri")
            }

            state == Download.STATE_FAILED -> {
                failedFlag.element = true
                // A null finalException is replaced by a generic one.
                producer.trySend(DownloadStatus.Error(finalException ?: Exception("Unknown error"), isRetryable = true))
                downloadManager.removeListener(this)
                producer.close()
                Timber.tag("VideoDownloadManager").w("Download state: STATE_FAILED with error: $finalException")
            }
            (finalException is HttpDataSource.InvalidResponseCodeException) && (finalException.responseCode == 416) -> {
                Timber.tag("VideoDownloadManager").i("Got 416; assuming already downloaded")
                failedFlag.element = false
                val finalUri = manager.getDownloadUri(downloadId) ?: uri
                producer.trySend(
                    DownloadStatus.Success(
                        finalUri,
                        cameraId,
                        null
                    )
                )
                Timber.tag("VideoDownloadManager").d("Download state else : $state with error: $finalException or ${download.failureReason}")
            }

            else -> {
                Timber.tag("VideoDownloadManager").d("Download state else : $state with error: $finalException or ${download.failureReason}")
            }
        }
    }
}
