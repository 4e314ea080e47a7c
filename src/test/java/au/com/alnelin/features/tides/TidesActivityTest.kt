package au.com.alnelin.features.tides

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The tides screen shows the chosen coastal location's tides; jumping to a date is premium. */
class TidesActivityTest : AppTest() {
    @After
    fun free() {
        SubscriptionStatus.backendInfo = null
    }

    @Test
    fun tidesShowTheLocationsTidesAndJumpToDateIsPremium() {
        pickLocation("Syd", "Sydney")
        val tides = open(TidesActivity::class.java)
        assertTrue(texts(tides).toString(), waitFor { texts(tides).contains("Sydney") && texts(tides).any { it.startsWith("Next high") } })
        // The user scrolls down the days: the stand-in's Sydney tide (range 1.6 m about 1 m) peaks at 1.8 m and ebbs to 0.2 m.
        val list = tides.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(1)
        assertTrue(texts(tides).toString(), texts(tides).any { it.contains(" 1.8 m") } && texts(tides).any { it.contains(" 0.2 m") })
        shadowOf(app).clearNextStartedActivities()
        tides.findViewById<View>(R.id.ui_layout_jump_to_date_button)!!.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // Once subscribed (only test code makes a user premium) the user jumps ten days ahead: the days start there.
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        tides.findViewById<View>(R.id.ui_layout_jump_to_date_button)!!.performClick()
        val day = LocalDate.now(ZoneId.of("Australia/Sydney")).plusDays(10)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val shown = { d: LocalDate -> texts(tides).any { it.endsWith(d.format(DateTimeFormatter.ofPattern("MMM d"))) } }
        assertTrue(texts(tides).toString(), waitFor { (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(6, 0); shown(day) && !shown(day.minusDays(1)) })
    }
}
