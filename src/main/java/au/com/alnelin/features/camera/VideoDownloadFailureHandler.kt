package au.com.alnelin.features.camera

import au.com.alnelin.common.RxBusEvent
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Logs a failed download and, unless it was cancelled, deletes the partial file and posts the error.
 */
internal fun handleDownloadFailure(throwable: Throwable, fileToDeleteOnError: Ref.ObjectRef<File?>) {
    Timber.tag("VideoDownloadManager").e(throwable, "Download failed")
    Timber.tag("VideoDownloadManager").w("Download failed with error: $throwable")

    // Returns before deletion, so a cancelled download keeps its .part file and posts no error.
    if (throwable is CancellationException) {
        return
    }

    fileToDeleteOnError.element?.takeIf { it.exists() }?.delete()
    throwable.toDownloadError()?.let { RxBusEvent.bus.onNext(it) }
}
