/*
 * Turns download requests into a stream of statuses for one camera video at a time. downloadMedia
 * cancels the previous collector, pushes the request into a one-slot replaying flow and starts a
 * main-thread collector. That collector picks up the latest request from the replay, and
 * flatMapLatest runs the download on the IO dispatcher.
 */
package au.com.alnelin.features.camera

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaLoader(
    private val downloadManager: VideoDownloadManager
) {

    data class DownloadRequest(
        val context: Context,
        val url: String,
        val cameraId: Int,
        val enableThumbnail: Boolean = true,
    )

    /**
     * replay = 1 keeps the latest request, so a collector launched just after the emit still
     * receives it.
     */
    private val requests = MutableSharedFlow<DownloadRequest>(
        replay = 1
    )

    /**
     * Each collector runs its own pipeline: it emits Progress(-1) before the manager's own
     * statuses, and it cancels a running download as soon as a newer request arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val statuses: Flow<DownloadStatus> = requests
        .flatMapLatest { req ->
            downloadManager.downloadVideo(
                context = req.context,
                m3u8Url = req.url,
                cameraId = req.cameraId,
                enableThumbnail = true
            ).onStart { emit(DownloadStatus.Progress(-1)) }
        }
        .flowOn(Dispatchers.IO)

    var downloadJob : Job? = null

    /**
     * Starts downloading the camera's video in [scope]; each status reaches [onStatus] on the main
     * thread. A new call replaces the download before it.
     */
    fun downloadMedia(context: Context, url: String, cameraId: Int, scope: CoroutineScope, onStatus: (DownloadStatus) -> Unit) {
        // Cancelling first stops the old collector, so onStatus for the replaced download gets no
        // further statuses.
        downloadJob?.cancel()
        requests.tryEmit(DownloadRequest(context, url, cameraId))
        downloadJob = scope.launch(Dispatchers.Main) { statuses.collect { onStatus(it) } }
    }
}
