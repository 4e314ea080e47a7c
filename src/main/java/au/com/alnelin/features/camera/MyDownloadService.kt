package au.com.alnelin.features.camera

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import au.com.alnelin.R

class MyDownloadService : DownloadService() {
    /**
     * The service drives the manager held by VideoDownloadManager.getInstance instead of building
     * its own.
     */
    override fun getDownloadManager(): DownloadManager =
        VideoDownloadManager.getInstance(this).downloadManager

    override fun getForegroundNotification(downloads: List<Download>, notMetCount: Int): Notification {
        // The foreground notification is titled with camera_timelapse_download and passes the
        // download list and notMetCount through unchanged.
        val res = DownloadNotificationHelper(this)
            .a(
            this,
            getString(R.string.camera_timelapse_download),
            downloads,
            notMetCount
        )
        return res
    }

    companion object
}
