package au.com.alnelin.features.rainfall

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.billing.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rainfall screen of the picked location lists the river stations near it and draws the nearest one's level. */
class RainfallActivityTest : AppTest() {
    @Test
    fun listsTheRiverStationsNearTheLocationWithTheNearestOnesLevel() {
        pickLocation("Syd", "Sydney")
        val rainfall = open(RainfallActivity::class.java)
        val list = rainfall.supportFragmentManager.fragments.filterIsInstance<RainfallFragment>().first().recyclerView!!
        // The user scrolls down to the river levels: the stand-in's station nearest Sydney, below its minor flood level.
        val expected = listOf("River level", "Parramatta River at Parramatta", " • No flooding")
        assertTrue(texts(rainfall).toString(), waitFor { list.scrollToPosition(5); texts(rainfall).containsAll(expected) })
    }

    /** Every day of the rainfall forecast has its row, the last day too. */
    @Test
    fun everyForecastDayHasItsRow() {
        pickLocation("Syd", "Sydney")
        val rainfall = open(RainfallActivity::class.java)
        val adapter = rainfall.supportFragmentManager.fragments.filterIsInstance<RainfallFragment>().first().recyclerView!!.adapter as RainfallListAdapter
        val dayRows = { (0 until adapter.itemCount).count { adapter.getItemViewType(it) == R.layout.list_item_rainfall } }
        assertTrue(waitFor { dayRows() > 0 })
        assertEquals(adapter.mRainfallForecast.days.size, dayRows())
    }

    /** The flood cameras near the location show below the river level; watching one is premium. */
    @Test
    fun floodCamerasNearTheLocationAreShownAndAFreeUserIsOfferedTheSubscription() {
        // What Remote Config's camera_option_visibility brings (its bundled default is empty: no cams).
        app.preferenceService.putString("country_specific_camera_option_visibility", """{"au":true,"uk":true,"us":true}""")
        pickLocation("Syd", "Sydney")
        val rainfall = open(RainfallActivity::class.java)
        val list = rainfall.supportFragmentManager.fragments.filterIsInstance<RainfallFragment>().first().recyclerView!!
        // The stand-in's flood camera 7.5 km from Sydney (within the screen's 10 km).
        assertTrue(texts(rainfall).toString(), waitFor { list.scrollToPosition(5); texts(rainfall).containsAll(listOf("Flood camera", "Cooks River at Tempe")) })
        shadowOf(app).clearNextStartedActivities()
        nodes(rainfall).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("expand") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(1)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
