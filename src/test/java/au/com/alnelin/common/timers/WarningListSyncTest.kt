package au.com.alnelin.common.timers

import au.com.alnelin.AppTest
import au.com.alnelin.common.base.AbstractNavigationActivity
import au.com.alnelin.common.utils.JsonParser
import au.com.alnelin.features.graphs.GraphsActivity
import com.alnelin.api.models.Location
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

class WarningListSyncTest : AppTest() {

    private fun here(id: Int) {
        val json = URL(System.getProperty("alnelin.api.url") + "v2/key/locations/$id.json").readText()
        app.locationProvider.javaClass.getDeclaredField("currentLocation").apply { isAccessible = true }
            .set(app.locationProvider, JsonParser.buildGson().fromJson(json, Location::class.java))
    }

    @Test
    fun badgeCountsTheWarningsOfTheLocation() {
        here(624)
        val graphs = open(GraphsActivity::class.java)
        // What the app does when it comes to the foreground (Robolectric starts no process lifecycle).
        app.warningListSync.syncEveryInterval()
        // The graphs screen has no warnings menu item of its own: the count it was sent waits for one.
        val count = { AbstractNavigationActivity::class.java.getDeclaredField("warningCount").apply { isAccessible = true }.get(graphs) }
        // Sydney's region has one warning at the stand-in.
        assertTrue("count ${count()}", waitFor { count() == 1 })
    }
}
