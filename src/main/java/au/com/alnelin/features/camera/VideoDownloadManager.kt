package au.com.alnelin.features.camera

import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Cancellation yields null rather than an error; any IOException counts as a network error.
 */
fun toDownloadError(e: Throwable): DownloadStatus.Error? = when (e) {
    is CancellationException -> null
    else -> DownloadStatus.Error(
        error = e,
        isRetryable = e is InterruptedIOException || e is SocketTimeoutException || e is SocketException || e is IOException
    )
}
