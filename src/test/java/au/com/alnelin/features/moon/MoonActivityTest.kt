package au.com.alnelin.features.moon

import androidx.drawerlayout.widget.DrawerLayout
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.tides.TidesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt

/** Job 19: the moon screen lists the chosen location's moon phases by day; the side menu leads on to the other screens. */
class MoonActivityTest : AppTest() {
    /** The stand-in's moon: days since the new moon of 6 January 2000 18:14 UTC, lit fraction from the age. */
    private fun percentFull(day: LocalDate): Int {
        val age = ((day.atTime(12, 0).toEpochSecond(ZoneOffset.UTC) - 947182440L) / 86400.0).mod(29.530588)
        return (50 * (1 - cos(2 * PI * age / 29.530588))).roundToInt()
    }

    @Test
    fun moonListsTheDaysPhasesAndTheSideMenuOpensTides() {
        pickLocation("Syd", "Sydney")
        val moon = open(MoonActivity::class.java)
        val tomorrow = LocalDate.now(ZoneId.of("Australia/Sydney")).plusDays(1)
        val expected = app.getString(R.string.moon_percent_full, percentFull(tomorrow).toString())
        assertTrue(texts(moon).toString(), waitFor { texts(moon).contains("Sydney") && texts(moon).any { it.endsWith(expected) } })
        // The user opens the side menu and taps Tides.
        moon.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(android.view.Gravity.START, false)
        waitFor(1)
        clickText(moon, "Tides")
        assertEquals(TidesActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
