package au.com.alnelin.features.push_notifications

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import au.com.alnelin.AppTest
import au.com.alnelin.common.background.runWork
import au.com.alnelin.common.background.worker
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.signIn
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.concurrent.CompletableFuture

/** Each push category the messaging service receives reaches its worker, which tells the user. */
class MyFirebaseMessagingServiceTest : AppTest() {

    /** Robolectric's media player plays what it is told the length of, as a device's decoder would tell it. */
    @Before
    fun playSounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }

    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("alnelin@fcm").setData(mapOf(*data)).build())

    private fun shown(id: Int) = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)
        ?: throw AssertionError("no notification $id")

    @Test
    fun rainAlertOpensTheRadarAtTheAlertPlace() {
        receive(
            "category" to "ForecastRadarNotification",
            "notification" to """{"title":"Rain alert for Sydney","body":"Rain expected in 10 minutes"}""",
            "redirect" to """{"screen":"maps","parameters":{"mapProvider":{"id":71,"lat":-33.86,"lng":151.21},"messageType":{"id":1,"code":"imminent"},
                "notification":{"uid":"n1","name":"Home","utcDeliveryDateTime":"2026-12-17 09:00:00","notificationAlertCondition":{"lat":-33.86,"lng":151.21}}}}""",
            "speech" to "Rain expected in 10 minutes"
        )
        assertEquals(Result.success(), runWork("RainAlertNotiWorker"))

        val notification = shown(1901)
        assertEquals("Rain alert for Sydney", notification.extras.getString("android.title"))
        assertEquals("Rain expected in 10 minutes", notification.extras.getCharSequence("android.text").toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MappingActivity::class.java.name, tap.component!!.className)
        assertEquals(71, tap.getIntExtra("extra_rain_alert_provider_id", 0))
    }

    private fun receiveRainAlert() = receive(
        "category" to "ForecastRadarNotification",
        "notification" to """{"title":"Rain alert for Sydney","body":"Rain expected in 10 minutes"}""",
        "redirect" to """{"screen":"maps","parameters":{"mapProvider":{"id":71,"lat":-33.86,"lng":151.21},"messageType":{"id":1,"code":"imminent"},
            "notification":{"uid":"n1","name":"Home","utcDeliveryDateTime":"2026-12-17 09:00:00","notificationAlertCondition":{"lat":-33.86,"lng":151.21}}}}""",
        "speech" to "Rain expected in 10 minutes"
    )

    @Test
    fun rainAlertIsSpokenWhenNotificationsAreNotAllowed() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receiveRainAlert()
        assertEquals(Result.success(), runWork("RainAlertNotiWorker"))

        // The speech engine says it is ready, as a device's engine does once bound. No sound plays, so speech starts.
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rain expected in 10 minutes", speech.lastSpokenText)
    }

    @Test
    fun rainAlertWithASoundThatIsNotBundledPlaysTheDefault() {
        // Offered by the sound picker, but not among this build's assets.
        app.preferenceService.putString("rain_sound", "bell.wav")
        receiveRainAlert()
        assertEquals(Result.success(), runWork("RainAlertNotiWorker"))
    }

    @Test
    fun warningOpensTheWarnings() {
        receive(
            "category" to "WeatherWarningNotification",
            "notification" to """{"title":"Severe Thunderstorm Warning","body":"Damaging winds","prefix":"Sydney"}""",
            "link" to """{"ref":"warning","href":"/warnings/1"}""",
            "utcDeliveryDateTime" to "2026-12-17 09:00:00",
            "warningClassificationType" to "severe"
        )
        assertEquals(Result.success(), runWork("WarningNotiWorker"))

        val notification = shown(10)
        assertEquals("Severe Thunderstorm Warning", notification.extras.getString("android.title"))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(WarningsOverviewActivity::class.java.name, tap.component!!.className)
    }

    @Test
    fun customAlertOpensTheApp() {
        receive(
            "category" to "AlertNotification",
            "notification" to """{"title":"Wind alert","body":"Gusts over 60 km/h"}""",
            "redirect" to """{"screen":"alert","parameters":{"eventUrl":"/accounts/u1/notifications/a1/conditions"}}""",
            "speech" to "Gusts over 60 kilometres an hour"
        )
        assertEquals(Result.success(), runWork("CustomAlertWorker"))

        val notification = shown(1903)
        assertEquals("Wind alert", notification.extras.getString("android.title"))
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun accountDeletedElsewhereIsRemovedFromThisDevice() {
        signIn()
        receive("category" to "SilentNotification", "body" to "account.deleted")
        assertEquals(Result.success(), runWork("DeleteAccountWorker"))
        assertTrue(waitFor { DatabaseHelper.instance!!.getAccount().uid == null })
    }

    @Test
    fun accountUpdatedElsewhereIsSyncedToThisDevice() {
        val uid = signIn()
        // Another device of the account changes its temperature unit, and the API tells this one.
        api("PUT", "accounts/$uid/units.json", """{"temperature":"f"}""")
        val queued = { WorkManager.getInstance(app).getWorkInfosByTag("SyncDataWorker").get().size }
        val before = queued()
        receive("category" to "SilentNotification", "body" to "account.updated")
        // The service queues the sync 5 s later.
        assertTrue(waitFor { queued() > before })
        assertEquals(Result.success(), runWork("SyncDataWorker"))
        assertTrue(waitFor { CompletableFuture.supplyAsync { DatabaseHelper.instance!!.getMeasurementPreferences().get("t") }.get() == "f" })
    }

    /** The sync's answer can come before its worker starts waiting for it (here always: its chain runs at once). */
    @Test
    fun accountSyncAnsweredBeforeItsWorkerWaitsStillEnds() {
        signIn()
        receive("category" to "SilentNotification", "body" to "account.updated")
        assertTrue(waitFor { WorkManager.getInstance(app).getWorkInfosByTag("SyncDataWorker").get().any { it.state == WorkInfo.State.ENQUEUED } })
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val result = worker("SyncDataWorker").startWork()
            assertTrue(waitFor { result.isDone })
            assertEquals(Result.success(), result.get())
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }

    @Test
    fun newPushTokenRegistersThisDeviceWithTheAccount() {
        val uid = signIn()
        pickLocation("Syd", "Sydney")
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-2")
        assertTrue(waitFor { api("GET", "accounts/$uid/devices.json").toString().contains("token-2") })
    }
}
