package au.com.alnelin.common.background

import androidx.work.WorkInfo
import androidx.work.WorkManager
import au.com.alnelin.AppTest
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.db.AlneLinDatabase
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService
import au.com.alnelin.features.settings.settings.SettingsActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.concurrent.CompletableFuture

/** Once the app goes to the background its housekeeping drops stale warning pushes and radar overlay files, and keeps fresh pushes. */
class DeleteCacheWorkerTest : AppTest() {

    private fun warnings() = CompletableFuture.supplyAsync {
        AlneLinDatabase.instance!!.pushNotificationsDao.getByCountryAndDateRange(DataFacade.instance.defaults.countryCode, "WeatherWarningNotification", Date(0), Date(Long.MAX_VALUE / 2))
    }.get().map { it.value }

    @Test
    fun backgroundHousekeepingDropsStalePushesAndKeepsFreshOnes() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        for (hours in listOf(48L, 1L)) {
            val delivered = LocalDateTime.now(ZoneOffset.UTC).minusHours(hours).withNano(0).toString().replace('T', ' ')
            service.onMessageReceived(RemoteMessage.Builder("alnelin@fcm").setData(mapOf("category" to "WeatherWarningNotification",
                "notification" to """{"title":"Severe Thunderstorm Warning","body":"Issued $hours hours ago"}""", "link" to """{"ref":"warning","href":"/warnings/1"}""", "utcDeliveryDateTime" to delivered)).build())
            runWork("WarningNotiWorker")
        }
        assertTrue(waitFor { warnings().size == 2 })
        val overlay = File(app.filesDir, "ww_overlay_files/radar/1.png").apply { parentFile!!.mkdirs(); writeText("x") }

        // The user leaves the app.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().pause().stop()
        waitFor { WorkManager.getInstance(app).getWorkInfosByTag("DeleteCacheFileWorker").get().any { it.state == WorkInfo.State.ENQUEUED } }
        runWork("DeleteCacheWorker", online = false)
        runWork("DeleteCacheFileWorker", online = false)
        assertTrue(warnings().toString(), waitFor { warnings().singleOrNull()?.contains("Issued 1 hours ago") == true })
        assertFalse(overlay.exists())
    }
}
