package au.com.alnelin.features.rainfall

import au.com.alnelin.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 13: the rainfall screen of the picked location lists the river stations near it and draws the nearest one's level. */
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
}
