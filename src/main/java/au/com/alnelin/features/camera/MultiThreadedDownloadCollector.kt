package au.com.alnelin.features.camera

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Orchestrates a 4-way parallel byte-range MP4 download into a [ProducerScope].
 *
 * Flow:
 *  1. If the local file already matches the remote size → emit its status via
 *     [VideoDownloadManager.emitThumbnailStatus] and return.
 *  2. If the file is ≤ 5 MB → delegate to [VideoDownloadManager.downloadMp4SingleThreaded].
 *  3. Otherwise → split into four parts downloaded concurrently using
 *     [kotlinx.coroutines.coroutineScope] + [kotlinx.coroutines.async], then merge and cache.
 *     If this fails, the partial files are removed and the single-threaded download is used instead.
 */
internal class MultiThreadedDownloadCollector(
    private val cameraId: Int,
    private val url: String,
    private val context: Context,
    private val manager: VideoDownloadManager,
    private val delegateFlag: Boolean,
) {
    private companion object {
        const val THREAD_COUNT = 4
        /**
         * 5 * 1024 * 1024 bytes, so files of 5 MiB or less take the single-threaded path.
         */
        const val SINGLE_THREAD_THRESHOLD_BYTES = 5_242_880L
    }

    /**
     * Runs the appropriate download strategy and sends [DownloadStatus] events into [scope].
     * Closes [scope] before returning in all paths (success, delegate, or error fallback);
     * a cancellation is rethrown instead.
     */
    suspend fun collectInto(scope: ProducerScope<DownloadStatus>) {
        val startTime = SystemClock.elapsedRealtime()
        Timber.tag("VideoDownloadManager")
            .d("MP4 MULTI-THREAD download started | cameraId=%d | url=%s", cameraId, url)

        val outputDir = File(context.filesDir, "timestamp_videos").also { if (!it.exists()) it.mkdirs() }
        // Drops the first two path segments and joins the rest with "_". For example,
        // /a/b/cam/clip.mp4 becomes "cam_clip.mp4".
        val fileName = Uri.parse(url).pathSegments.drop(2).joinToString("_")
        val outputFile = File(outputDir, fileName)

        // A failed size lookup is treated as an unknown size (-1)
        val remoteSize = runCatching { manager.fetchRemoteFileSize(url) }.getOrDefault(-1L)

        // The cached check comes before the size threshold, so a matching local file of any size
        // is reused without a download.
        if (skipIfAlreadyCached(outputFile, remoteSize)) {
            manager.emitThumbnailStatus(outputFile, cameraId, delegateFlag, scope)
            scope.close()
            return
        }
        // An unknown size (-1) also lands here, because the byte ranges below need a positive
        // total.
        if (remoteSize <= SINGLE_THREAD_THRESHOLD_BYTES) {
            Timber.tag("VideoDownloadManager").d("File too small for multi-thread, delegating to single-thread")
            manager.downloadMp4SingleThreaded(context, url, cameraId, delegateFlag)
                .collect { scope.send(it) }
            scope.close()
            return
        }
        try {
            downloadInParallel(outputDir, fileName, outputFile, remoteSize, scope)
            manager.emitThumbnailStatus(outputFile, cameraId, delegateFlag, scope)
            // The timestamp is stored under the url only after the merge succeeds.
            manager.preferenceService.putLong(System.currentTimeMillis(), url)
            val elapsed = SystemClock.elapsedRealtime() - startTime
            Timber.tag("VideoDownloadManager")
                .d("Multi-thread finished in ${VideoDownloadManager.formatDuration(elapsed)}")
            scope.close()
        } catch (error: Exception) {
            // Parts are deleted before a cancellation is rethrown, so a cancelled download also
            // leaves no partial files behind.
            cleanupPartialFiles(outputDir, fileName, THREAD_COUNT, outputFile)
            if (error is CancellationException) throw error
            Timber.tag("VideoDownloadManager")
                .e(error, "Multi-threaded MP4 download failed, falling back to single-threaded")
            manager.downloadMp4SingleThreaded(context, url, cameraId, delegateFlag)
                .collect { status -> scope.send(status) }
            scope.close()
        }
    }

    /**
     * Returns `true` if [outputFile] already exists with the correct remote size —
     * caller should report the cached file, close the scope and skip further work.
     */
    private fun skipIfAlreadyCached(
        outputFile: File,
        remoteSize: Long,
    ): Boolean {
        if (!outputFile.exists() || remoteSize <= 0 || outputFile.length() != remoteSize) return false
        return true
    }

    /**
     * Splits the download into [THREAD_COUNT] byte-range workers, runs them concurrently,
     * emits progress, then merges parts into [outputFile].
     */
    private suspend fun downloadInParallel(
        outputDir: File,
        fileName: String,
        outputFile: File,
        remoteSize: Long,
        scope: ProducerScope<DownloadStatus>,
    ) {
        val progressLock = Any()
        val bytesRead = Ref.LongRef()
        // The last range takes the remainder. For 10_000_003 bytes the chunk is 2_500_000, and the
        // ranges are 0–2499999, 2500000–4999999, 5000000–7499999 and 7500000–10000002.
        val chunkSize = remoteSize / THREAD_COUNT
        val ranges = (0 until THREAD_COUNT).map { index ->
            Triple(
                index,
                index * chunkSize,
                if (index == THREAD_COUNT - 1) remoteSize - 1 else (index * chunkSize + chunkSize - 1),
            )
        }
        // If one part fails, coroutineScope cancels the others and rethrows the failure, which
        // lands in the catch in collectInto.
        coroutineScope {
            ranges.map { (index, start, end) ->
                async {
                    PartDownloadTask(
                        partDir = outputDir,
                        fileName = fileName,
                        partIndex = index,
                        url = url,
                        rangeStart = start,
                        rangeEnd = end,
                        manager = manager,
                        lock = progressLock,
                        progressCallback = { pct -> scope.trySend(DownloadStatus.Progress(pct)) },
                        bytesRead = bytesRead,
                        totalSize = remoteSize,
                    ).run()
                }
            }.awaitAll()
        }
        // trySend does not suspend, so a progress value is dropped when the channel cannot accept
        // it.
        scope.trySend(DownloadStatus.Progress(100))
        manager.mergeParts(outputDir, fileName, THREAD_COUNT, outputFile)
    }

    /**
     * Removes all partial chunk files and the output file if something went wrong.
     *
     * @param partCount how many part files to delete starting from index 0.
     */
    private fun cleanupPartialFiles(
        outputDir: File,
        fileName: String,
        partCount: Int,
        outputFile: File,
    ) {
        // The name must match the part file pattern used in PartDownloadTask.
        repeat(partCount) { index -> File(outputDir, "$fileName.part.$index").delete() }
        outputFile.delete()
    }
}
