package au.com.alnelin.features.settings.taborder

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.weather.WeatherActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

/** A tab dragged by its own handle to another place on the tab order screen takes that place in the side menu. */
class TabOrderActivityTest : AppTest() {

    @Test
    fun draggedTabTakesItsNewPlaceInTheSideMenu() {
        pickLocation("Syd", "Sydney")
        val screen = open(TabOrderActivity::class.java)
        // Wind's row (the third): the drag handle sits at its far end, 16 dp in from the edge.
        val row = nodes(screen).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Wind" }.parent!!.boundsInWindow
        val x = row.right - 28 * screen.resources.displayMetrics.density
        val down = SystemClock.uptimeMillis()
        // The finger holds the handle and moves down one row, past Moon, then lifts.
        for ((i, step) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.2f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 1.1f, MotionEvent.ACTION_UP to 1.1f).withIndex()) {
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, step.first, x, row.center.y + step.second * row.height, 0))
            waitFor(1)
        }

        val menu = open(WeatherActivity::class.java).findViewById<NavigationView>(R.id.nav_view)!!.menu
        assertEquals(listOf("Weather", "Rainfall", "Moon", "Wind"), (0 until menu.size()).map { menu.getItem(it) }.filter { it.groupId == 1 }.take(4).map { it.title.toString() })
    }
}
