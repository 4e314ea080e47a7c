package au.com.alnelin.features.swell

import au.com.alnelin.AppTest
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment
import com.alnelin.api.models.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The swell screen shows the chosen coastal location's swell. */
class SwellActivityTest : AppTest() {
    @Test
    fun swellShowsTheLocationsSwell() {
        pickLocation("Syd", "Sydney")
        val swell = open(SwellActivity::class.java)
        assertTrue(texts(swell).toString(), waitFor { texts(swell).any { it.startsWith("Max today") } && texts(swell).contains("Sydney") })
    }

    @Test
    fun swellOfALocationWithoutSwellSaysThereIsNoSwellData() {
        pickLocation("Syd", "Sydney")
        val swell = open(SwellActivity::class.java)
        assertTrue(texts(swell).toString(), waitFor { texts(swell).any { it.startsWith("Max today") } })
        // While the swell shows, the location becomes Melbourne, which the stand-in gives no swell.
        app.locationProvider.setCurrentLocation(Location().apply { id = 5594; name = "Melbourne"; latitude = -37.8136; longitude = 144.9631 })
        val none = { swell.supportFragmentManager.findFragmentByTag("NoTidesOrSwellFragment") as NoTidesOrSwellFragment? }
        assertTrue(swell.supportFragmentManager.fragments.toString(), waitFor { none() != null })
        assertEquals("No swell data", none()!!.requireArguments().getString("noDataSnippet"))
    }
}
