package au.com.alnelin.features.camera

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.features.favourites.FavoritesActivity
import au.com.alnelin.features.settings.signIn
import com.alnelin.api.models.Location
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

class CameraActivityTest : AppTest() {

    @Before
    fun camerasShownInAustralia() {
        // What Remote Config's camera_option_visibility brings (its bundled default is empty: no cams).
        app.preferenceService.putString("country_specific_camera_option_visibility", """{"au":true,"uk":true,"us":true}""")
        open(FavoritesActivity::class.java).locationProvider
            .setCurrentLocation(Location().apply { id = 624; name = "Sydney"; latitude = -33.8688; longitude = 151.2093 })
    }

    /** Browse cams: the stand-in's cameras, nearest to Sydney first. */
    @Test
    fun camerasAreListedNearestFirst() {
        val cams = open(CameraActivity::class.java)

        assertTrue(waitFor { texts(cams).any { it.contains("Mount Wellington") } })
        val names = texts(cams).filter { it in listOf("Sydney Harbour", "Bondi Beach", "kunanyi / Mount Wellington") }
        assertEquals(listOf("Sydney Harbour", "Bondi Beach", "kunanyi / Mount Wellington"), names)
    }

    /** Watch: a free user who opens a camera gets the subscription screen instead of the player. */
    @Test
    fun aFreeUserWhoOpensACameraIsOfferedTheSubscription() {
        val cams = open(CameraActivity::class.java)
        waitFor { "Sydney Harbour" in texts(cams) }

        clickText(cams, "Sydney Harbour")

        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** Share (47): a premium user shares a camera's latest seconds; the share sheet hands on the stand-in's link. */
    @Test
    fun aPremiumUserSharesACamerasVideoLink() {
        // Only test code makes a user premium: in the app and on the account the stand-in keeps.
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        val account = ApiServer::class.java.getDeclaredMethod("account", String::class.java).apply { isAccessible = true }
        (account.invoke(server, signIn()) as JsonObject).addProperty("subscription", "premium")
        val cams = open(CameraActivity::class.java)
        waitFor { "Sydney Harbour" in texts(cams) }
        clickText(cams, "Sydney Harbour")

        tap(cams) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Share") }
        tap(cams) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Share video" }

        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER })
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = Regex.escape(System.getProperty("alnelin.api.url")) + "videos/101/\\d{14}-30s\\.mp4"
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex(link)))
    }

    /** Download (46): a premium user opens a timelapse camera; the player downloads its video and stores the file. */
    @Test
    fun aPremiumUserDownloadsACamerasTimelapse() {
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        // What Remote Config's camera_config_v1 brings: Sydney Harbour's camera plays timelapses.
        app.preferenceService.putString("camera_config_v1", """[{"cameraId":101,"isEnable":true,"duration":[30],"frameInterval":[1],"fps":[30],"videoType":"timelapse","rewind":0,"pastDays":2}]""")
        val cams = open(CameraActivity::class.java)
        waitFor { "Sydney Harbour" in texts(cams) }

        clickText(cams, "Sydney Harbour")

        // The stand-in's video of camera 101 (140 bytes), named after its URL's path.
        val stored = File(cams.filesDir, "timestamp_videos/101-timelapse.mp4")
        assertTrue(waitFor { stored.length() == 140L })
        // Under the player: the weather of the named place nearest the camera.
        assertTrue(waitFor { cams.viewModel.weatherResults.replayCache.firstOrNull()?.weather?.location?.name == "Sydney" })
    }

    /** Seek (45): a premium user steps a timelapse back a frame; the player is handed that frame's file. */
    @Test
    fun aPremiumUserStepsATimelapseBackAFrame() {
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        app.preferenceService.putString("camera_config_v1", """[{"cameraId":101,"isEnable":true,"duration":[30],"frameInterval":[1],"fps":[30],"videoType":"timelapse","rewind":0,"pastDays":2}]""")
        val cams = open(CameraActivity::class.java)
        waitFor { "Sydney Harbour" in texts(cams) }
        clickText(cams, "Sydney Harbour")

        tap(cams) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("quick seek back") }

        // From the last of the stand-in's 24 hourly frames, one step back is the 23rd; the player
        // takes the chosen file (and clears the choice), so its camera entry now plays that file.
        val camera = cams.viewModel.cameraItems.first { it.id == 101 }
        val frame = "cameras/101/" + camera.pastCameraFiles!!.files[22].name
        assertTrue(camera.url, waitFor { camera.url == frame })
    }

    /** Taps the last node that [matches] (or the nearest clickable one around it). */
    private fun tap(activity: Activity, matches: (SemanticsNode) -> Boolean) {
        assertTrue(waitFor { nodes(activity).any(matches) })
        var node = nodes(activity).last(matches)
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(1)
    }
}
