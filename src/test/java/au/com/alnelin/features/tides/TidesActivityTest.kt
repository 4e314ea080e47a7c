package au.com.alnelin.features.tides

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.billing.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 17: the tides screen shows the chosen coastal location's tides; jumping to a date is premium. */
class TidesActivityTest : AppTest() {
    @Test
    fun tidesShowTheLocationsTidesAndAFreeUserIsOfferedJumpToDateAsPremium() {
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
    }
}
