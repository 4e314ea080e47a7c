package au.com.alnelin.features.moon

import androidx.drawerlayout.widget.DrawerLayout
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.tides.TidesActivity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.features.moon.tablet.MoonFragmentTablet
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.MoonphaseForecast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.format.DateTimeFormatter
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt

/** The moon screen lists the chosen location's moon phases by day, from a picked date for a subscriber; the side menu leads on to the other screens. */
class MoonActivityTest : AppTest() {
    @After
    fun free() {
        SubscriptionStatus.backendInfo = null
    }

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
        // Jumping to a date: a free user is sent to the subscription screen; once subscribed (only test code
        // makes a user premium) the user jumps 40 days ahead and the days start there.
        // The footer's jump-to-date button is at the list's end.
        val list = moon.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(1)
        shadowOf(app).clearNextStartedActivities()
        moon.findViewById<View>(R.id.ui_layout_jump_to_date_button)!!.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        moon.findViewById<View>(R.id.ui_layout_jump_to_date_button)!!.performClick()
        val day = tomorrow.plusDays(39)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The list's days start at the picked day, and once laid out its rows show it.
        assertTrue(waitFor { (list.adapter as MoonListAdapter).moonPhaseForecast.days[0]?.dateTime?.startsWith(day.toString()) == true })
        val shown = { d: LocalDate -> texts(moon).any { it.endsWith(d.format(DateTimeFormatter.ofPattern("MMM d"))) } }
        assertTrue(texts(moon).toString(), waitFor { (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(3, 0); shown(day) && !shown(day.minusDays(1)) })
        list.scrollToPosition(0)
        waitFor(1)
        // The user opens the side menu and taps Tides.
        moon.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(android.view.Gravity.START, false)
        waitFor(1)
        clickText(moon, "Tides")
        assertEquals(TidesActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** On a tablet a moon forecast comes with no days: the left list shows the location bar and then its footer. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun onATabletAForecastWithNoDaysShowsTheFooter() {
        pickLocation("Syd", "Sydney")
        val moon = open(MoonActivity::class.java)
        assertTrue(texts(moon).toString(), waitFor { texts(moon).contains("Sydney") })
        val tablet = moon.supportFragmentManager.fragments.filterIsInstance<MoonFragmentTablet>().single()
        tablet.showForecast(MoonphaseForecast(), Units(), null, false, null)
        assertTrue(waitFor { tablet.recyclerView!!.findViewHolderForAdapterPosition(1) is ViewHolderFooter })
    }

    /** On a phone the same forecast with no days: the list shows its fixed rows, the footer last. */
    @Test
    fun onAPhoneAForecastWithNoDaysShowsTheFooter() {
        pickLocation("Syd", "Sydney")
        val moon = open(MoonActivity::class.java)
        assertTrue(texts(moon).toString(), waitFor { texts(moon).contains("Sydney") })
        val mobile = moon.supportFragmentManager.fragments.filterIsInstance<MoonFragmentMobile>().single()
        mobile.showForecast(MoonphaseForecast().apply { moonphaseQuarters = arrayOf() }, Units(), null, false, null)
        assertTrue(waitFor { mobile.recyclerView!!.findViewHolderForAdapterPosition(3) is ViewHolderFooter })
    }
}
