/*
 * Fetches camera videos in two ways, chosen by the URL path. MP4 files are written to disk by a
 * collector that reports progress and then, optionally, extracted thumbnail frames. Other streams
 * are handed to a media3 DownloadManager that writes into a shared cache with four worker threads.
 * Each status from downloadVideo is also pushed into one app-wide shared flow, which replays the
 * latest value. A single instance comes from the double-checked companion accessor and holds only
 * the application context.
 */
package au.com.alnelin.features.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.annotation.OptIn
import androidx.core.net.toUri
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.preferences.SharedPreferenceService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import timber.log.Timber
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Cancellation maps to null so callers send nothing for it. All four listed types are IOException
 * subclasses, so isRetryable is true for any IOException and false for everything else.
 */
fun Throwable.toDownloadError(): DownloadStatus.Error? = when (val e = this) {
    is CancellationException -> null
    else -> DownloadStatus.Error(
        error = e,
        isRetryable = e is InterruptedIOException || e is SocketTimeoutException || e is SocketException || e is IOException
    )
}

/**
 * Downloads camera videos for playback and thumbnails: MP4 timelapses to files (in parallel parts
 * when large), HLS streams into the player cache through the media3 DownloadManager and
 * MyDownloadService. One instance serves the whole app.
 */
@OptIn(UnstableApi::class)
class VideoDownloadManager private constructor(val context: Context) {

    val preferenceService: PreferenceService = SharedPreferenceService(context)

    val cache = CacheManager.getCache(context)

    /**
     * The download index is persisted through StandaloneDatabaseProvider. Segments land in the
     * same cache object held above.
     */
    val downloadManager: DownloadManager = DownloadManager(
        context,
        StandaloneDatabaseProvider(context),
        cache,
        DefaultHttpDataSource.Factory(),
        Executors.newFixedThreadPool(4)
    )

    /**
     * Read through on each access rather than stored.
     */
    val downloadIndex: DownloadIndex get() = downloadManager.downloadIndex

    /**
     * Only the connect timeout is set, so reads use OkHttp's default timeout.
     */
    val mp4HttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(Mp4UserAgentInterceptor(this))
        .build()

    /**
     * Returns the same client instance as mp4HttpClient.
     */
    val mpegOkHttpClient: OkHttpClient get() = mp4HttpClient

    /**
     * Client for the parallel part downloads, built on first use.
     */
    val lazyLoader = lazy { mp4HttpClient.newBuilder().readTimeout(60, TimeUnit.SECONDS).build() }

    /**
     * tryEmit never suspends. If a slow collector leaves all nine slots (one replay plus eight
     * extra) full, a status is dropped from this shared flow, though the flow returned by
     * downloadVideo still delivers it.
     */
    private val statuses = MutableSharedFlow<DownloadStatus>(replay = 1, extraBufferCapacity = 8)

    /**
     * Every status of the downloads started through downloadVideo; the last one is replayed.
     */
    val statusFlow: SharedFlow<DownloadStatus> = statuses.asSharedFlow()

    /**
     * MP4 files go to the app's files (with thumbnails when asked); other streams are downloaded
     * into the player cache.
     */
    fun downloadVideo(context: Context, m3u8Url: String, cameraId: Int, enableThumbnail: Boolean, mimeType: String? = null): Flow<DownloadStatus> =
        channelFlow {
            // Only the path is tested, so a query string such as "?token=x" does not hide ".mp4".
            // The test is case-sensitive, so ".MP4" goes to the cache route.
            if (Uri.parse(m3u8Url).path?.endsWith(".mp4") == true) {
                MultiThreadedDownloadCollector(cameraId, m3u8Url, context, this@VideoDownloadManager, enableThumbnail).collectInto(this)
            } else {
                downloadWithCacheManager(this@VideoDownloadManager, m3u8Url, cameraId, mimeType)
            }
        }.onEach { statuses.tryEmit(it) }

    /**
     * Statuses from this flow are not copied into statusFlow.
     */
    fun downloadMp4SingleThreaded(context: Context, url: String, cameraId: Int, enableThumbnail: Boolean): Flow<DownloadStatus> =
        channelFlow {
            // The callee stores any file it created in this holder, so the catch block can clean
            // it up.
            val fileToDeleteOnError = Ref.ObjectRef<File?>()
            try {
                downloadMp4SingleThreaded(this@VideoDownloadManager, cameraId, url, enableThumbnail, context, fileToDeleteOnError)
            } catch (e: Exception) {
                handleDownloadFailure(e, fileToDeleteOnError)
                // A cancellation yields null, so the flow closes without an error status.
                e.toDownloadError()?.let { send(it) }
                close()
            }
        }

    suspend fun fetchRemoteFileSize(url: String): Long = fetchRemoteFileSize(url, this)

    /**
     * Reports a finished file: with thumbnails the UI first learns they are being made.
     */
    suspend fun emitThumbnailStatus(file: File, cameraId: Int, enableThumbnail: Boolean, scope: ProducerScope<DownloadStatus>) {
        if (!enableThumbnail) {
            scope.send(DownloadStatus.Success(file.toUri(), cameraId, null))
            return
        }
        scope.send(DownloadStatus.GeneratingThumbnails)
        val retriever = MediaMetadataRetriever()
        // Duration is in milliseconds. If the value is missing or not numeric, 0 is used, which
        // makes extractThumbnails return an empty list. The retriever is released even if
        // setDataSource throws.
        val duration = try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } finally {
            retriever.release()
        }
        scope.send(DownloadStatus.Success(file.toUri(), cameraId, extractThumbnails(file, duration)))
    }

    /**
     * Frames taken evenly over the video, saved as JPEG files next to it.
     */
    fun extractThumbnails(file: File, duration: Long): List<Uri> {
        if (duration <= 0) return emptyList()
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.absolutePath)
            // Frames are taken at index/10 of the duration. For 20000 ms, index 3 gives 20000 *
            // 1000 * 3 / 10 = 6,000,000 µs (6 s). The last frame is at 90%. Null frames are
            // skipped, so fewer than ten URIs may return.
            return (0 until THUMBNAIL_COUNT).mapNotNull { index ->
                val timeUs = duration * 1000 * index / THUMBNAIL_COUNT
                // CLOSEST_SYNC snaps to the nearest keyframe, so neighbouring indexes can yield
                // the same picture.
                retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let { frame ->
                    val thumbnail = File(file.parentFile, "${file.nameWithoutExtension}_thumb_$index.jpg")
                    FileOutputStream(thumbnail).use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                    // The bitmap is recycled only after it is compressed to disk.
                    frame.recycle()
                    thumbnail.toUri()
                }
            }
        } finally {
            retriever.release()
        }
    }

    /**
     * Joins the part files in order into outputFile and deletes them.
     */
    fun mergeParts(outputDir: File, fileName: String, partCount: Int, outputFile: File) {
        // Parts are read as "<fileName>.part.0" up to partCount - 1. Each part is deleted right
        // after it is copied. A partCount of 0 leaves an empty outputFile.
        FileOutputStream(outputFile).use { output ->
            repeat(partCount) { index ->
                val part = File(outputDir, "$fileName.part.$index")
                part.inputStream().use { it.copyTo(output) }
                part.delete()
            }
        }
    }

    /**
     * Returns null when the index holds no download with this id.
     */
    fun getDownloadUri(downloadId: String): Uri? = downloadIndex.getDownload(downloadId)?.request?.uri

    fun interruptDownload(downloadId: String) {
        downloadManager.removeDownload(downloadId)
    }

    companion object {
        private const val THUMBNAIL_COUNT = 10

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var manager: VideoDownloadManager? = null

        /**
         * The volatile field and the second check inside synchronized ensure only one instance is
         * built, even under concurrent first calls.
         */
        fun instance(context: Context): VideoDownloadManager =
            manager ?: synchronized(this) {
                manager ?: VideoDownloadManager(context.applicationContext).also { manager = it }
            }

        fun getInstance(context: Context): VideoDownloadManager = instance(context)

        /**
         * 83500 ms gives "1m 23.5s".
         */
        fun formatDuration(millis: Long): String {
            // For 83500 ms, minutes is 1 and seconds is 23500 / 1000.0 = 23.5. For 5000 ms the
            // result is "5.0s", since a Double prints its decimal part.
            val minutes = millis / 60000
            val seconds = (millis % 60000) / 1000.0
            return if (minutes > 0) "${minutes}m ${seconds}s" else "${seconds}s"
        }
    }
}
