package au.com.alnelin.features.request_screen

import au.com.alnelin.AppTest
import android.Manifest
import android.content.Intent
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.features.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The permission request screen explains rain alerts, closes when the user skips and shows when permissions were taken back. */
class RequestScreenTest : AppTest() {
    @Test
    fun rainAlertRequestScreenClosesOnSkip() {
        pickLocation("Syd", "Sydney")
        val weather = followStarted() as AbstractActivity
        weather.screenNavigator.openRequestScreen(weather, RequestScreenType.RainAlert)
        val request = followStarted()
        assertTrue(texts(request).toString(), texts(request).containsAll(listOf("Rain alerts", "Get notified before rain reaches you.")))
        clickText(request, "Skip")
        assertTrue(request.isFinishing)
    }

    /** With location and notifications taken back, the tracker's third session is the first to show the screen. */
    @Test
    fun requestScreenShowsOnTheThirdStartWhenPermissionsWereTakenBack() {
        pickLocation("Syd", "Sydney")
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        var started: Intent? = null
        fun requestScreenStarted(): Boolean {
            while (started == null) started = (shadowOf(app).nextStartedActivity ?: return false).takeIf { it.component?.className == RequestScreen::class.java.name }
            return true
        }
        // Sessions 1 and 2: the screen counts as last shown less than 90 days ago (never, so now), so it stays away.
        followStarted()
        assertFalse(waitFor(4) { requestScreenStarted() })
        leave()
        open(WeatherActivity::class.java)
        assertFalse(waitFor(4) { requestScreenStarted() })
        leave()
        open(WeatherActivity::class.java)
        assertTrue(waitFor(4) { requestScreenStarted() })
        assertEquals(3, app.appPermissionTracker.sessionCount)
        assertTrue(texts(open(RequestScreen::class.java, started!!)).contains("Rain alerts"))
    }
}
