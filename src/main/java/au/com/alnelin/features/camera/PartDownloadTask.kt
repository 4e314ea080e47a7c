package au.com.alnelin.features.camera

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Request
import okio.Buffer
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Downloads a single byte-range part of a multi-threaded MP4 download.
 *
 * @param partDir Directory where the finished part file will be written.
 * @param partIndex Zero-based index of this part (used to name the temp file).
 * @param url Remote URL of the video file.
 * @param rangeStart Inclusive start byte offset for this part.
 * @param rangeEnd Inclusive end byte offset for this part.
 * @param manager Parent manager, used to access the shared OkHttpClient.
 * @param lock Object guarding the shared [bytesRead] counter across concurrent parts.
 * @param progressCallback Called after every chunk written with the new [0–100] value.
 * @param bytesRead Shared counter updated by all parts as bytes are written.
 * @param totalSize Total remote file size in bytes, used as the progress denominator.
 */
internal class PartDownloadTask(
    private val partDir: File,
    private val fileName: String,
    private val partIndex: Int,
    private val url: String,
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val manager: VideoDownloadManager,
    private val lock: Any,
    private val progressCallback: (Int) -> Unit,
    private val bytesRead: Ref.LongRef,
    private val totalSize: Long,
) {
    companion object {
        private const val BUFFER_READ_BYTE = 8192L
    }

    /**
     * Executes the byte-range HTTP request and streams the response body into a temp part file.
     *
     * Progress is computed as `(totalWritten * 100) / totalSize` and forwarded via [progressCallback].
     * [lock] keeps the updates of the shared counter from the four parts atomic.
     */
    suspend fun run() {
        // This name must match the pattern that cleanupPartialFiles deletes.
        val partFile = File(partDir, "$fileName.part.$partIndex")
        val request = Request.Builder()
            .url(url)
            .header("Range", "bytes=$rangeStart-$rangeEnd")
            .build()

        val okHttpClient =
            manager.lazyLoader.value
        val call = okHttpClient.newCall(request)

        // use closes the response even when the status check or a read throws.
        FirebasePerfOkHttpClient.execute(call).use { response ->
            if (!response.isSuccessful) throw IOException("Part $partIndex failed: ${response.code}")

            val responseBody = response.body ?: throw IOException("Empty response body for part $partIndex")
            responseBody.source().use { source ->
                partFile.sink().buffer().use { sink ->
                    val tempSink = Buffer()
                    while (true) {
                        // Reads at most 8192 bytes. Writing exactly read bytes afterwards drains
                        // tempSink for the next loop.
                        val read = source.read(tempSink, BUFFER_READ_BYTE)
                        if (read == -1L) break
                        sink.write(tempSink, read)

                        // Lock to ensure atomic update of shared bytesRead counter
                        val newPct = synchronized(lock) {
                            // The counter is shared by all parts, so the percent covers the whole
                            // file. Multiplying before dividing keeps precision: 2_500_000 of
                            // 10_000_000 gives 25.
                            bytesRead.element += read
                            (bytesRead.element * 100 / totalSize).toInt()
                        }
                        // The callback runs outside the lock, so values from different parts can
                        // arrive slightly out of order.
                        progressCallback(newPct)
                    }
                }
            }
        }
    }
}
