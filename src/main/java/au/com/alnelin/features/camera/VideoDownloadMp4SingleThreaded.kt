/*
 * Downloads an MP4 into the app's timestamp_videos directory in one HTTP stream and reports
 * progress and results through the producer channel. An existing file whose length equals the
 * remote size is reused without fetching the body. Otherwise the body streams into a .part file,
 * optional duration and thumbnail extraction runs, and the file is renamed to its final name with
 * a timestamp stored under the URL. The .part file is exposed through fileToDeleteOnError before
 * writing, and closing the channel runs the logger registered with invokeOnClose.
 */
package au.com.alnelin.features.camera

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import androidx.core.net.toUri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.Request
import okio.buffer
import okio.sink
import timber.log.Timber
import unnamed.VideoDownloadLogger

private const val TAG = "VideoDownloadManager"

internal suspend fun ProducerScope<DownloadStatus>.downloadMp4SingleThreaded(
    manager: VideoDownloadManager,
    cameraId: Int,
    url: String,
    enableThumbnail: Boolean,
    context: Context,
    fileToDeleteOnError: Ref.ObjectRef<File?>
) {
    val cacheDatabase = manager.preferenceService
    val startTime = SystemClock.elapsedRealtime()
    Timber.tag(TAG).d("MP4 download started | cameraId=%d | url=%s | thumbnails=%s", cameraId, url, enableThumbnail)
    // The handler gets the close cause, which is null after a normal close().
    invokeOnClose { VideoDownloadLogger(cameraId, startTime, url).invoke(it) }
    val videosDir = File(context.filesDir, "timestamp_videos")
    if (!videosDir.exists()) videosDir.mkdirs()
    // Drops the first two path segments and joins the rest with underscores, e.g.
    // /a/b/cam1/clip.mp4 becomes cam1_clip.mp4; the same name is used for the .part and final
    // files.
    val fileName = Uri.parse(url).pathSegments.drop(2).joinToString("_")
    Timber.tag(TAG).d("fileName = $fileName")
    val tmpFile = File(videosDir, "$fileName.part")
    fileToDeleteOnError.element = tmpFile
    val targetFile = File(videosDir, fileName)

    //Check if remote file with same name has the same size
    val remoteFileSize = if(targetFile.exists()) {
        // Only queried when a finished file exists; any lookup failure maps to -1, which can never
        // match and so forces a fresh download.
        runCatching {
            withContext(Dispatchers.IO) {
                fetchRemoteFileSize(url, manager)
            }
        }.getOrElse { _ -> -1L }
    } else -1L

    // If the file exists and matches the remote size, it's a full download.
    if (targetFile.exists() && remoteFileSize > 0 && targetFile.length() == remoteFileSize) {
            var duration = 0L
            if (enableThumbnail) {
                // 1. Inform the UI what is happening
                trySend(DownloadStatus.Progress(-1))
                trySend(DownloadStatus.GeneratingThumbnails)

                // 2. Extract the duration
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(targetFile.absolutePath)
                    val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // Duration stays 0 when the metadata is missing or not numeric.
                    durationStr?.toLongOrNull()?.let { duration = it }
                } finally {
                    retriever.release()
                }
                // 3. Extract the thumbnails
                val thumbs = manager.extractThumbnails(targetFile, duration)

                // 4. Send the final success state
                trySend(DownloadStatus.Success(targetFile.toUri(), cameraId, thumbs))
            }else {
                Timber.tag(TAG).d("File already exists and is complete: ${targetFile.absolutePath}")
                trySend(DownloadStatus.Success(targetFile.toUri(), cameraId, null))
            }
            close()
            return@downloadMp4SingleThreaded
    }

    val request = Request.Builder()
        .url(url)
        .build()
    // use closes the response on every path, and a non-successful status throws before tmpFile is
    // opened.
    FirebasePerfOkHttpClient.execute(manager.mpegOkHttpClient.newCall(request)).use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val body = response.body ?: throw IOException("Empty response body")
        val contentLength = body.contentLength()

        body.source().use { input ->
            tmpFile.sink().buffer().use { output ->
                var totalRead = 0L
                var readBytes: Long
                // Each read moves up to 4 MiB into the sink's buffer; the loop ends when the
                // source returns -1 at the end of the body.
                while (input.read(output.buffer, 4 * 1024 * 1024L).also { readBytes = it } > 0) {
                    coroutineContext.ensureActive()
                    // Writes full segments to the file as they fill, so the in-memory buffer does
                    // not grow with the body.
                    output.emitCompleteSegments()
                    totalRead += readBytes
                    // Example: 25 MB read of a 100 MB body gives 25; when the server gives no
                    // length (-1), progress stays 0 throughout.
                    val progress = if (contentLength > 0) {
                        (totalRead * 100 / contentLength).toInt()
                    } else 0
                    coroutineContext.ensureActive()
                    trySend(DownloadStatus.Progress(progress))
                }
                output.flush()
            }
        }
        // Download complete, rename .part to video file
        try {
            if (enableThumbnail) {
                // 1. Inform the UI what is happening
                coroutineContext.ensureActive()
                trySend(DownloadStatus.GeneratingThumbnails)

                // 2. Extract the duration
                val retriever = MediaMetadataRetriever()
                val duration = try {
                    retriever.setDataSource(tmpFile.absolutePath)
                    val durationStr =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    durationStr?.toLongOrNull() ?: 0L
                } finally {
                    retriever.release()
                }
                // 3. Extract the thumbnails
                coroutineContext.ensureActive()
                val thumbs = manager.extractThumbnails(tmpFile, duration)

                coroutineContext.ensureActive()
                // Thumbnails are read from the .part file before the rename, and the timestamp is
                // stored only once the rename succeeds.
                if (tmpFile.renameTo(targetFile)) {
                    cacheDatabase.putLong(System.currentTimeMillis(), url)
                    trySend(DownloadStatus.Success(targetFile.toUri(), cameraId, thumbs))
                } else {
                    throw IOException("Rename failed")
                }
            } else {
                coroutineContext.ensureActive()
                if (tmpFile.renameTo(targetFile)) {
                    cacheDatabase.putLong(System.currentTimeMillis(), url)
                    Timber.tag(TAG).d("Success: ${targetFile.absolutePath}")
                    trySend(DownloadStatus.Success(targetFile.toUri(), cameraId, null))
                } else {
                    throw IOException("Rename failed")
                }
            }
        }catch (_: Exception){
            // Any failure in the thumbnail branch, including a failed rename, falls back to a
            // plain rename without thumbnails. This check rethrows if the coroutine was cancelled,
            // because the catch also catches CancellationException.
            coroutineContext.ensureActive()
            if (tmpFile.renameTo(targetFile)) {
                cacheDatabase.putLong(System.currentTimeMillis(), url)
                Timber.tag(TAG).d("Success: ${targetFile.absolutePath}")
                trySend(DownloadStatus.Success(targetFile.toUri(), cameraId, null))
            } else {
                throw IOException("Rename failed")
            }
        }
    }
    // Closes the channel so collectors finish and the close handler runs with a null cause.
    close()
}
