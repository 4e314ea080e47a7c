/*
 * Runs media3 downloads as a foreground service with a progress notification on the camera
 * download channel. The download manager comes from VideoDownloadManager's shared instance, so the
 * service and the rest of the app act on the same downloads. Each notification update rebuilds a
 * progress notification from the current download list and the count of unmet requirements.
 */
package au.com.alnelin.features.camera

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import au.com.alnelin.R

/**
 * The trailing 0 supplies no channel description resource alongside the channel name.
 */
class MyDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.camera_timelapse_download,
    0
) {
    override fun getDownloadManager(): DownloadManager =
        VideoDownloadManager.getInstance(this).downloadManager

    override fun getForegroundNotification(downloads: List<Download>, notMetCount: Int): Notification {
        // A new helper is built on each call, and null is passed as the notification's content
        // intent.
        val res = DownloadNotificationHelper(this, CHANNEL_ID)
            .buildProgressNotification(
            this,
            R.drawable.ic_notification_status,
            null,
            getString(R.string.camera_timelapse_download),
            downloads,
            notMetCount
        )
        return res
    }

    /**
     * Downloads run only while the app runs; nothing reschedules them.
     */
    override fun getScheduler(): Scheduler? = null

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "camera_download"
    }
}
