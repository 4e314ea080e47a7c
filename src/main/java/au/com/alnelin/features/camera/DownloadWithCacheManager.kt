/*
 * Turns one video URL into a stream of DownloadStatus events on the calling producer channel. If
 * the URL is already fully downloaded or cached, it returns the stored URI at once; otherwise it
 * enqueues a media3 download request. A HEAD request first estimates the size, and non-MP4 entries
 * with a stored timestamp older than five minutes are dropped. While the download runs, a state
 * listener and an IO polling coroutine both send to the channel. A shared BooleanRef tells the
 * close handler whether to interrupt the download.
 */
package au.com.alnelin.features.camera

import android.content.Intent
import android.net.Uri
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun ProducerScope<DownloadStatus>.downloadWithCacheManager(
    mgr: VideoDownloadManager,
    url: String,
    azimuth: Int,
    mimeType: String?,
) {
    // A failed size probe is not fatal. The value -1 means the size is unknown, so polling never
    // computes a byte-based percentage from it.
    val totalBytes = try {
        fetchRemoteFileSize(url, mgr)
    } catch (e: Exception) {
        -1L
    }
    Timber.tag("VideoDownloadManager").d("Total bytes to download: $totalBytes")

    val uri = Uri.parse(url)
    val isMp4 = uri.path?.endsWith(".mp4") == true
    val lastTimestamp = mgr.preferenceService.getLong(-1L, url)
    // A stored -1 means there is no timestamp and nothing is cleared. For example, a timestamp of
    // 1,000,000 checked at 1,400,000 gives 400,000, which is over 300,000, so a non-MP4 entry is
    // cleared.
    val shouldClear = lastTimestamp != -1L &&
            !isMp4 &&
            (System.currentTimeMillis() - lastTimestamp) > 300_000L

    if (shouldClear) {
        Timber.tag("VideoDownloadManager").e("clearing : $url")
        mgr.downloadManager.removeDownload(url)
        try {
            // Failures here are swallowed so that clearing still goes on to the delay and the
            // fresh request.
            mgr.cache.removeResource(url.hashCode().toString())
        } catch (e: Exception) {
        }
        delay(2000)
    }

    val downloadId = url
    val cacheKey = url
    var existingDownload = mgr.downloadIndex.getDownload(downloadId)

    var isContentFullyCached = false
    val cache = CacheManager.getCache(mgr.context)
    val cachedBytes = cache.getCachedSpans(cacheKey).sumOf { it.length }
    val contentLength = ContentMetadata.getContentLength(cache.getContentMetadata(cacheKey))
    // Cached spans are summed across the whole key. An unknown content length (-1) never counts as
    // fully cached, even when bytes exist.
    if (contentLength != -1L && cachedBytes >= contentLength) {
        isContentFullyCached = true
    }
    Timber.tag("VideoDownloadManager").d("Cached bytes: $cachedBytes, Content length: $contentLength, Fully cached: $isContentFullyCached")
    Timber.tag("VideoDownloadManager").i(url)
    Timber.tag("VideoDownloadManager").i("isMediaDownloaded: ${existingDownload?.state == Download.STATE_COMPLETED}")
    Timber.tag("VideoDownloadManager").i("cacheKey: $cacheKey")
    Timber.tag("VideoDownloadManager").i("downloadId: $downloadId")
    Timber.tag("VideoDownloadManager").i("isContentFullyCached: $isContentFullyCached")
    Timber.tag("VideoDownloadManager").i("shouldClearDownload: $shouldClear")

    if (existingDownload?.state == Download.STATE_COMPLETED || isContentFullyCached) {
        val completedUri = mgr.getDownloadUri(downloadId)
        Timber.tag("VideoDownloadManager").w("sending back cached Uri: $completedUri")
        // If getDownloadUri returns null, the code falls through and enqueues a new request, even
        // for completed content.
        if (completedUri != null) {
            trySend(DownloadStatus.Success(completedUri, azimuth, null))
            close()
            return
        }
    }

    // Determine MIME type
    val determinedMimeType = mimeType ?: when {
        uri.path?.endsWith(".mp4") == true -> MimeTypes.APPLICATION_MP4
        uri.path?.endsWith(".m3u8") == true -> MimeTypes.APPLICATION_M3U8
        else -> MimeTypes.APPLICATION_M3U8
    }

    // Only MP4 requests get the full URI string as a custom cache key. HLS requests pass null.
    val finalCacheKey = if (isMp4) uri.toString() else null
    val downloadRequest = DownloadRequest.Builder(downloadId, uri)
        .setMimeType(determinedMimeType)
        .setCustomCacheKey(finalCacheKey)
        .build()

    Timber.tag("VideoDownloadManager").w("VideoDownloadManager: cacheKey = $cacheKey and mimetype = $determinedMimeType")

    mgr.downloadManager.addDownload(downloadRequest)
    mgr.context.applicationContext.startService(
        Intent(mgr.context.applicationContext, MyDownloadService::class.java)
            .setAction(DownloadService.ACTION_INIT)
    )

    // Shared with the listener, which may change it while the download runs
    val isWaitingForCompletion = Ref.BooleanRef()
    // The flag starts true, so closing the channel interrupts the download only after the listener
    // has set it to false.
    isWaitingForCompletion.element = true
    val downloadListener = DownloadStateListener(
        mgr,
        downloadId,
        url,
        isWaitingForCompletion,
        this@downloadWithCacheManager,
        uri,
        azimuth,
    )
    mgr.downloadManager.addListener(downloadListener)

    // Polling is launched inside the producer scope and runs until it is cancelled in awaitClose.
    val progressJob = launch(Dispatchers.IO) { // Use IO dispatcher for polling
        pollDownloadProgress(mgr, this@downloadWithCacheManager, totalBytes, downloadId)
    }

    // This suspends until the channel is closed. Polling is cancelled and the listener detached
    // before any interrupt, so neither sends after cleanup.
    awaitClose {
        progressJob.cancel()
        mgr.downloadManager.removeListener(downloadListener)
        if (!isWaitingForCompletion.element) {
            mgr.interruptDownload(downloadId)
        }
    }
}
