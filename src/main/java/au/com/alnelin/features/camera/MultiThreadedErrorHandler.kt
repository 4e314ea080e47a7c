package au.com.alnelin.features.camera

import au.com.alnelin.common.RxBusEvent
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * Handles errors that propagate from [VideoDownloadManager.downloadMp4MultiThreaded].
 */
internal class MultiThreadedErrorHandler(
    private val manager: VideoDownloadManager,
) {
    /**
     * Logs [error], maps it to a [DownloadStatus.Error] and posts it to [RxBusEvent.bus].
     * A [CancellationException] is only logged — it is a normal cancellation signal.
     */
    suspend fun onError(error: Throwable) {
        Timber.tag("VideoDownloadManager").e(error, "Multi-thread MP4 download failed")
        // Cancellation is still logged above, but it is never posted as an error.
        if (error is CancellationException) return
        val downloadError = error.toDownloadError()
        // Only errors that map to a non-null DownloadError reach the bus.
        if (downloadError != null) RxBusEvent.bus.onNext(downloadError)
    }
}
