package au.com.alnelin.common.timers

import androidx.appcompat.widget.Toolbar
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.common.drawable.WarningIconDrawable
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import au.com.alnelin.features.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The warnings button of the top bar shows the count the sync found for the location and opens the warnings. */
class WarningListSyncTest : AppTest() {

    @Test
    fun badgeCountsTheWarningsOfTheLocation() {
        pickLocation("Syd", "Sydney")
        val weather = open(WeatherActivity::class.java)
        // What the app does when it comes to the foreground (Robolectric starts no process lifecycle).
        app.warningListSync.syncEveryInterval()
        val item = { weather.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.action_warnings) }
        val badge = { (item().icon as? WarningIconDrawable)?.let { WarningIconDrawable::class.java.getDeclaredField("badgeText").apply { isAccessible = true }.get(it) } }
        // Sydney's region has one warning at the stand-in.
        assertTrue("badge ${badge()}", waitFor { badge() == "1" })
        weather.onOptionsItemSelected(item())
        assertEquals(WarningsOverviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
