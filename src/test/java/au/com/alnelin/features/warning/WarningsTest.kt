package au.com.alnelin.features.warning

import au.com.alnelin.AppTest
import au.com.alnelin.common.utils.JsonParser
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import com.alnelin.api.models.Location
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

class WarningsTest : AppTest() {

    /** The current location as the search screen sets it (until pickLocation runs here: its save fails on the TimeZone field). */
    private fun here(id: Int) {
        val json = URL(System.getProperty("alnelin.api.url") + "v2/key/locations/$id.json").readText()
        app.locationProvider.javaClass.getDeclaredField("currentLocation").apply { isAccessible = true }
            .set(app.locationProvider, JsonParser.buildGson().fromJson(json, Location::class.java))
    }

    @Test
    fun overviewListsTheWarningsAffectingTheLocation() {
        here(624)
        val overview = open(WarningsOverviewActivity::class.java)
        // The stand-in's one warning in Sydney's region, and Sydney among the areas.
        assertTrue(waitFor { texts(overview).containsAll(listOf("WARNINGS AFFECTING SYDNEY", "Severe Thunderstorm Warning for Sydney Metropolitan", "Sydney")) })
    }

    @Test
    fun tappedWarningOpensItsDetail() {
        here(624)
        val overview = open(WarningsOverviewActivity::class.java)
        waitFor { texts(overview).contains("Severe Thunderstorm Warning for Sydney Metropolitan") }
        clickText(overview, "Severe Thunderstorm Warning for Sydney Metropolitan")
        // The detail is headed by the warning's type.
        assertTrue(texts(overview).toString(), waitFor { texts(overview).contains("Severe Thunderstorm Warning") })
    }
}
