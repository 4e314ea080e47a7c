package au.com.alnelin.features.settings.debug

import au.com.alnelin.AppTest
import au.com.alnelin.common.preferences.SharedPreferenceService
import au.com.alnelin.features.settings.settings.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hidden debug screen: Settings lists it only once the debug view is switched on, and it shows the debug entries. */
class DebugActivityTest : AppTest() {

    @Test
    fun debugEntryOpensTheDebugScreenOnceSwitchedOn() {
        assertFalse("Debug" in texts(open(SettingsActivity::class.java)))

        SharedPreferenceService(app).putBoolean("add_debug_view", true)
        val settings = open(SettingsActivity::class.java)
        clickText(settings, "Debug")
        val debug = followStarted()
        assertTrue(debug is DebugActivity)
        assertTrue(texts(debug).containsAll(listOf("Daily Forecast Alarm", "Daily Forecast Debug Info")))
    }
}
