/*
 * Runs downloadPart for each (index, from, to) triple in its own IO coroutine. All parts write to
 * the same file and share one progress listener, downloadedBytes counter and fileSize total, and
 * the function suspends until every part has finished.
 */
package au.com.alnelin.features.camera

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unnamed.DownloadProgressListener

/**
 * Launch parts downloads with the shared progress callback.
 */
internal suspend fun CoroutineScope.downloadMp4Parts(
    parts: List<Triple<Int, Long, Long>>,
    file: File,
    fileName: String,
    url: String,
    manager: VideoDownloadManager,
    dbThreaded: Any?,
    onProgress: DownloadProgressListener,
    downloadedBytes: Ref.LongRef,
    fileSize: Long
) {
    val deferredParts = parts.map { (index, from, to) ->
        async(Dispatchers.IO) {
            downloadPart(
                file,
                fileName,
                index,
                url,
                from,
                to,
                manager,
                dbThreaded,
                onProgress,
                downloadedBytes,
                fileSize
            )
        }
    }
    // Awaits in list order; a failed part rethrows here and, as a child async, also cancels the
    // scope.
    deferredParts.forEach { it.await() }
}
