package au.com.alnelin.common.background

import android.Manifest
import android.app.Service
import android.location.Location
import androidx.work.WorkInfo
import androidx.work.WorkManager
import au.com.alnelin.AppTest
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService
import au.com.alnelin.features.settings.weatherWarning.createNotification.NotificationDatabaseModel
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.deviceAt
import au.com.alnelin.features.settings.signIn
import com.alnelin.api.models.Device
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 63-64: once a signed-in user's device is registered, the app's services set up the default alerts (a rain
 * alert following the device, and the warnings Remote Config turns on, kept on the device), and the device's position
 * reaches the API.
 */
class ServiceManagerTest : AppTest() {

    /** The user, signed in at Sydney with location allowed all the time, gets a push token; the services the app starts run until the alerts are made. */
    private fun registered(): String {
        // Remote Config as the app's config handler stores it: rain alerts everywhere but Tasmania, warnings on for Australia.
        app.preferenceService.putString("rain_alert_exclude_list", """{"au":{"exclude_entire_country":false,"state":["tas"]}}""")
        app.preferenceService.putString("warning_default_config_new", """{"au":["severe-thunderstorm"]}""")
        val uid = signIn()
        // Signing in registers the device's push token with the account and keeps the device (SignInPresenter.addTokenToDevice).
        app.preferenceService.putString("push_notification_token", "token-3")
        DatabaseHelper.instance!!.saveDevice(Device(uid = api("POST", "accounts/$uid/devices.json", """{"token":"token-3"}""").asJsonObject["uid"].asString, token = "token-3")).subscribeOn(Schedulers.io()).blockingGet()
        pickLocation("Syd", "Sydney")
        deviceAt("Sydney")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-3")
        // Once the device is stored, the app starts its services (the daily forecast's last) on the same io thread.
        waitFor { DatabaseHelper.instance!!.getDevice() != null && shadowOf(app).allStartedServices.any { it.component?.className == DailyForecastNotificationService::class.java.name } }
        generateSequence { shadowOf(app).nextStartedService }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create().startCommand(0, 1)
        }
        waitFor(20) { notifications(uid).size == 1 && kept().size == 2 }
        return uid
    }

    private fun notifications(uid: String) = api("GET", "accounts/$uid/notifications.json").asJsonArray.map { it.asJsonObject }

    /** The warning notifications kept on the device only. */
    @Suppress("UNCHECKED_CAST")
    private fun kept() = (DatabaseHelper.instance!!.loadInvisibleNotifications() as Single<List<NotificationDatabaseModel>>).blockingGet()

    @Test
    fun registeredDeviceGetsTheDefaultAlerts() {
        val rain = notifications(registered()).single()
        assertEquals("Sydney (Terrey Hills)", rain["radarStation"].asJsonObject["radarStationName"].asString)
        assertTrue(rain["followMe"].asBoolean && rain["location"].asJsonObject["name"].asString == "Sydney")
        // The warnings Remote Config turns on (both levels of Severe Thunderstorm) are kept on the device as invisible
        // records, numbered one above the largest kept, at the last viewed place, with the push token.
        val warnings = kept().sortedBy { it.id }
        assertEquals(listOf(0, 1), warnings.map { it.id })
        assertEquals(listOf(1, 2), warnings.map { it.warning_severity_level.single().id }.sorted())
        assertTrue(warnings.all { it.warning_type.id == 1 && it.location_id == 624 && it.fcm_token == "token-3" })
    }

    @Test
    fun warningDefaultsWithNoPlaceViewedStopTheService() {
        DefaultWarningService.started = false
        app.preferenceService.putString("warning_default_config_new", """{"au":["severe-thunderstorm"]}""")
        val service = Robolectric.buildService(DefaultWarningService::class.java).create().startCommand(0, 1).get()
        // No place viewed yet: nothing to make, so the service stops and a later start can run again.
        assertTrue(waitFor { shadowOf(service).isStoppedBySelf })
        assertTrue(!DefaultWarningService.started)
    }

    @Test
    fun followMeAlertsUploadTheDevicePosition() {
        val uid = registered()
        // Once the rain alert is made, the app queues the location work.
        assertTrue(waitFor(20) { WorkManager.getInstance(app).getWorkInfosByTag("LocationWorkerOnetime").get().any { it.state == WorkInfo.State.ENQUEUED } })
        val worker = worker("LocationWorkerOnetime") as LocationWorker
        // Play services' fused location provider is not on this device (its task fails): the fix it would hand the worker.
        worker.handleLocationChanged(Location("fused").apply { latitude = -37.81; longitude = 144.96 })
        runWork(LocationUploadWorker::class.java.name)
        val device = api("GET", "accounts/$uid/devices.json").asJsonArray.single().asJsonObject
        assertEquals("-37.81", device["lat"].asString)
        assertEquals("144.96", device["lng"].asString)
    }

    /** The upload can be answered before its worker starts waiting for it (here always: its chain runs at once). */
    @Test
    fun positionUploadAnsweredBeforeItsWorkerWaitsStillEnds() {
        val uid = registered()
        assertTrue(waitFor(20) { WorkManager.getInstance(app).getWorkInfosByTag("LocationWorkerOnetime").get().any { it.state == WorkInfo.State.ENQUEUED } })
        (worker("LocationWorkerOnetime") as LocationWorker).handleLocationChanged(Location("fused").apply { latitude = -37.81; longitude = 144.96 })
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        try {
            val result = worker(LocationUploadWorker::class.java.name).startWork()
            assertTrue(waitFor { result.isDone })
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        assertEquals("-37.81", api("GET", "accounts/$uid/devices.json").asJsonArray.single().asJsonObject["lat"].asString)
    }
}
