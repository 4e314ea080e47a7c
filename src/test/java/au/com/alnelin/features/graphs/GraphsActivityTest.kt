package au.com.alnelin.features.graphs

import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.common.utils.JsonParser
import com.alnelin.api.models.Location
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

class GraphsActivityTest : AppTest() {

    /** The current location as the search screen sets it (until pickLocation runs here: its save fails on the TimeZone field). */
    private fun here(id: Int) {
        val json = URL(System.getProperty("alnelin.api.url") + "v2/key/locations/$id.json").readText()
        app.locationProvider.javaClass.getDeclaredField("currentLocation").apply { isAccessible = true }
            .set(app.locationProvider, JsonParser.buildGson().fromJson(json, Location::class.java))
    }

    @Test
    fun graphsPlotTheLocationsGraphs() {
        here(624)
        val graphs = open(GraphsActivity::class.java)
        val list = graphs.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        // The stand-in's temperature forecast graph is the first plot under the location.
        assertTrue(texts(graphs).toString(), texts(graphs).containsAll(listOf("Sydney", "Temperature")))
    }
}
