/*
 * Estimates a remote file's size with a HEAD request on the IO dispatcher. A non-success status
 * throws IOException.
 */
package au.com.alnelin.features.camera

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

internal suspend fun fetchRemoteFileSize(
    url: String,
    mgr: VideoDownloadManager,
): Long = withContext(Dispatchers.IO) {
    val headRequest = Request.Builder()
        .url(url)
        .head()
        .build()
    FirebasePerfOkHttpClient.execute(mgr.mp4HttpClient.newCall(headRequest)).use { response: Response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} on HEAD ${response.request.url}")
        // The Content-Length header is tried first, then a non-negative body length, and -1
        // otherwise.
        response.header("Content-Length")?.toLongOrNull()
            ?: response.body?.contentLength()?.takeIf { it >= 0 }
            ?: -1L
    }
}
