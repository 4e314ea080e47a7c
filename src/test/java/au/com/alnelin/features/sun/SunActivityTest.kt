package au.com.alnelin.features.sun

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

/** The sun screen shows the chosen location's first light, sunrise and sunset; jumping to a date is premium. */
class SunActivityTest : AppTest() {
    @After
    fun free() {
        SubscriptionStatus.backendInfo = null
    }

    @Test
    fun sunShowsTheLocationsDay() {
        pickLocation("Syd", "Sydney")
        val sun = open(SunActivity::class.java)
        assertTrue(texts(sun).toString(), waitFor { texts(sun).any { it.startsWith("First light") } && texts(sun).contains("Sydney") })
        // A free user is sent to the subscription screen; a subscriber's picked date starts the days.
        // The footer's jump-to-date button is at the list's end.
        val list = sun.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(1)
        shadowOf(app).clearNextStartedActivities()
        sun.findViewById<View>(R.id.ui_layout_jump_to_date_button)!!.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        sun.findViewById<View>(R.id.ui_layout_jump_to_date_button)!!.performClick()
        val day = LocalDate.now(ZoneId.of("Australia/Sydney")).plusDays(20)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val shown = { d: LocalDate -> texts(sun).any { it.endsWith(d.format(DateTimeFormatter.ofPattern("MMM d"))) } }
        assertTrue(texts(sun).toString(), waitFor { (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(3, 0); shown(day) && !shown(day.minusDays(1)) })
    }
}
