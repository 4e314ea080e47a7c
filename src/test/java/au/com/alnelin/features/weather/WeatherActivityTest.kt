package au.com.alnelin.features.weather

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.text.format.DateFormat
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.features.camera.CameraActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import au.com.alnelin.common.background.runWork
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/** The weather screen of the picked location: its forecast, today's sky cameras and the offline view. */
class WeatherActivityTest : AppTest() {
    private val today = LocalDate.now(ZoneId.of("Australia/Sydney"))

    /** The stand-in's value of [key] for Sydney on [day]: its data repeats a seven-day pattern by date. */
    private fun sydney(key: String, day: LocalDate): String {
        val places = JsonParser.parseString(File("stubs/server/data/places.json").readText()).asJsonObject
        val sydney = places.getAsJsonArray("locations").map { it as JsonObject }.first { it["id"].asInt == 624 }
        return sydney.getAsJsonArray(key)[Math.floorMod(day.toEpochDay(), 7L).toInt()].asString
    }

    private fun todayShown(weather: Activity) = texts(weather).containsAll(listOf("Sydney", sydney("min", today), sydney("max", today)))

    @After
    fun free() {
        SubscriptionStatus.backendInfo = null
    }

    @Test
    fun showsTodaysTemperaturesAndTheComingDays() {
        pickLocation("Syd", "Sydney")
        val weather = followStarted()
        assertTrue(texts(weather).toString(), waitFor { todayShown(weather) })
        // The user scrolls down to the next days.
        val list = (weather as WeatherActivity).supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().first().recyclerView!!
        val tomorrow = today.plusDays(1).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        assertTrue(texts(weather).toString(), waitFor { list.scrollToPosition(4); texts(weather).any { it.startsWith(tomorrow) } })
    }

    @Test
    fun todaysSkyCameraIsOfferedToAFreeUserAndPlaysForAPremiumOne() {
        // What Remote Config's camera_option_visibility brings (its bundled default is empty: no cams).
        app.preferenceService.putString("country_specific_camera_option_visibility", """{"au":true,"uk":true,"us":true}""")
        pickLocation("Hob", "Hobart")
        val weather = followStarted()
        assertTrue(texts(weather).toString(), waitFor { "Mount Nelson" in texts(weather) })
        val preview = nodes(weather).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("expand") == true }
        preview.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(1)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), SubscriptionActivity::class.java.name in started)
        // Subscribed (only test code makes a user premium), the user comes back and opens today's card: the camera's video plays there.
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        val premium = open(WeatherActivity::class.java)
        assertTrue(waitFor { premium.findViewById<View>(R.id.expandedHeader) != null })
        premium.findViewById<View>(R.id.expandedHeader)!!.performClick()
        val video = { nodes(premium).firstOrNull { SemanticsProperties.ProgressBarRangeInfo in it.config && it.parent?.config?.contains(SemanticsActions.OnClick) == true } }
        assertTrue(texts(premium).toString(), waitFor { "Mount Nelson" in texts(premium) && video() != null })
        video()!!.parent!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(1)
        assertEquals(CameraActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aRainAlertPushedMinutesAgoIsListedOnTheWeatherScreen() {
        val sent = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("alnelin@fcm").setData(mapOf(
            "category" to "ForecastRadarNotification", "speech" to "Rain expected in 10 minutes",
            "notification" to """{"title":"Rain alert for Sydney","body":"Rain expected in 10 minutes"}""",
            "redirect" to """{"screen":"maps","parameters":{"mapProvider":{"id":71,"lat":-33.86,"lng":151.21},"messageType":{"id":1,"code":"imminent"},
                "notification":{"uid":"n1","name":"Home","utcDeliveryDateTime":"$sent"}}}""")).build())
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        runWork("RainAlertNotiWorker")
        waitFor { DatabaseHelper.database!!.getPushNotifications(DataFacade.instance.defaults.countryCode).isNotEmpty() }
        pickLocation("Syd", "Sydney")
        val weather = followStarted()
        assertTrue(texts(weather).toString(), waitFor { texts(weather).any { "Rain expected in 10 minutes" in it } })
    }

    @Test
    fun offlineAPremiumUserSeesTheLastForecastWithItsTime() {
        // Only test code makes a user premium: the account's subscription as the backend reports it.
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        pickLocation("Syd", "Sydney")
        val online = followStarted()
        assertTrue(texts(online).toString(), waitFor { todayShown(online) })
        // The device loses its network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = open(WeatherActivity::class.java)
        val updated = "Updated " + DateFormat.format("dd/MM/yyyy", System.currentTimeMillis())
        assertTrue(texts(offline).toString(), waitFor { todayShown(offline) && texts(offline).any { it.startsWith(updated) } })
    }

    @Test
    fun offlineAPremiumUserCanTellRetryFromTheOtherButton() {
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        pickLocation("Syd", "Sydney")
        val online = followStarted()
        assertTrue(texts(online).toString(), waitFor { todayShown(online) })
        // The network drops (the API's host no longer resolves) and the user taps the info button at the list's end.
        System.setProperty("alnelin.api.url", "http://offline.invalid/")
        val list = (online as WeatherActivity).supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().first().recyclerView!!
        assertTrue(waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); online.findViewById<View>(R.id.info_button)?.isShown == true })
        online.findViewById<View>(R.id.info_button)!!.performClick()
        assertTrue(texts(online).toString(), waitFor { "Last saved data" in texts(online) })
        assertTrue(texts(online).toString(), listOf("AlneLin+", "Try again").all { it in texts(online) })
    }
}
