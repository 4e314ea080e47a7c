package au.com.alnelin.common.base

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.wind.WindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The side menu opens from the toolbar and a tap on an entry opens that screen. */
class AbstractNavigationActivityTest : AppTest() {
    @Test
    fun sideMenuEntryOpensItsScreen() {
        pickLocation("Syd", "Sydney")
        val weather = followStarted() as WeatherActivity
        val toolbar = weather.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The drawer slides in as the screen is drawn, frame by frame.
        val drawer = weather.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        assertTrue(waitFor { save(weather, "side-menu"); drawer.isDrawerOpen(weather.findViewById<View>(R.id.nav_view)!!) })
        clickText(weather, "Wind")
        assertEquals(WindActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
