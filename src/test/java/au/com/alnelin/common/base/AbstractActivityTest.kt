package au.com.alnelin.common.base

import android.content.Intent
import au.com.alnelin.AppTest
import au.com.alnelin.features.weather.WeatherActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** In-app update: a screen the launcher starts with the update check asks Play for an update. */
class AbstractActivityTest : AppTest() {

    @Test
    fun updateCheckWithNoPlayStoreStartsNoUpdateFlow() {
        pickLocation("Syd", "Sydney")
        val weather = open(WeatherActivity::class.java, Intent().putExtra("extra_check_for_app_update", true))
        // Play's update service answers "Play Store not found" here, so no update is available and the screen carries on.
        assertNotNull(weather.appUpdateManager)
        assertNull(shadowOf(weather).lastIntentSenderRequest)
    }
}
