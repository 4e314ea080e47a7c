/*
 * Logs media3 transfer lifecycle callbacks under the "VideoDownloadManager" tag. The initializing,
 * start and end callbacks each log the request URI and whether the transfer uses the network.
 */
package au.com.alnelin.features.camera

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import timber.log.Timber

// Custom TransferListener for logging download events
class VideoTransferListener : TransferListener {
    override fun onTransferInitializing(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
        Timber.tag("VideoDownloadManager").d("onTransferInitializing: ${dataSpec.uri}, isNetwork: $isNetwork")
    }

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        Timber.tag("VideoDownloadManager").d("Transfer started: ${dataSpec.uri}, isNetwork: $isNetwork")
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        Timber.tag("VideoDownloadManager").d("Transfer ended: ${dataSpec.uri}, isNetwork: $isNetwork")
    }

    /**
     * This is intentionally empty, so per-chunk byte counts produce no log output and logging
     * volume does not grow with transfer size.
     */
    override fun onBytesTransferred(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean,
        bytesTransferred: Int
    ) {
    }
}
