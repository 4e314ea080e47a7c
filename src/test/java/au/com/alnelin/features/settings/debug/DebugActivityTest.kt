package au.com.alnelin.features.settings.debug

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.settings.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hidden debug screen: a tap on the settings footer adds the debug entry, and it opens the debug screen. */
class DebugActivityTest : AppTest() {

    @Test
    fun footerTapAddsTheDebugEntryThatOpensTheDebugScreen() {
        val settings = open(SettingsActivity::class.java)
        assertFalse("Debug" in texts(settings))

        // The footer takes taps as raw touches: scroll it into view and touch it as a finger does.
        nodes(settings).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100000f)
        waitFor(1)
        val footer = nodes(settings).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Skycast 4.2.0 (356)" }
        val (x, y) = footer.boundsInWindow.center.let { it.x to it.y }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            settings.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, action, x, y, 0))
            waitFor(1)
        }

        assertTrue(waitFor { "Debug" in texts(settings) })
        clickText(settings, "Debug")
        val debug = followStarted()
        assertTrue(debug is DebugActivity)
        assertTrue(texts(debug).containsAll(listOf("Daily Forecast Alarm", "Daily Forecast Debug Info")))
    }
}
