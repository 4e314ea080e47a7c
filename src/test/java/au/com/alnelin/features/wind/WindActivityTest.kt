package au.com.alnelin.features.wind

import au.com.alnelin.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import au.com.alnelin.features.wind.tablet.WindFragmentTablet
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.LocalDate
import java.time.ZoneId

/** The wind screen shows the wind observed at the station nearest the chosen location. */
class WindActivityTest : AppTest() {
    @Test
    fun windShowsTheNearestStationsObservedWind() {
        // The fan spins forever; frames then come only as the test's clock moves, as on a device.
        ShadowChoreographer.setPaused(true)
        pickLocation("Syd", "Sydney")
        val wind = open(WindActivity::class.java)
        // The stand-in's Sydney wind for today (places.json repeats a seven-day pattern by date).
        val speed = listOf(15, 20, 30, 12, 18, 35, 22)[Math.floorMod(LocalDate.now(ZoneId.of("Australia/Sydney")).toEpochDay(), 7L).toInt()]
        assertTrue(texts(wind).toString(), waitFor { texts(wind).any { it.contains("Sydney (Observatory Hill)") } })
        assertTrue(texts(wind).toString(), texts(wind).any { it.startsWith("$speed.0") })
        // Further down, the screen's own wind forecast graph.
        val graphs = { wind.supportFragmentManager.fragments.filterIsInstance<WindFragment>().first().run { recyclerView!!.scrollToPosition(recyclerView!!.adapter!!.itemCount - 1) }; texts(wind) }
        assertTrue(texts(wind).toString(), waitFor { graphs().any { it.startsWith("Wind") && it.endsWith("Forecast") } })
    }

    /** On a tablet the same screen shows the observed wind beside its graphs. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun onATabletTheWindScreenShowsTheObservedWindBesideItsGraphs() {
        ShadowChoreographer.setPaused(true)
        pickLocation("Syd", "Sydney")
        val wind = open(WindActivity::class.java)
        assertTrue(wind.supportFragmentManager.fragments.any { it is WindFragmentTablet })
        assertTrue(texts(wind).toString(), waitFor { texts(wind).any { it.contains("Sydney (Observatory Hill)") } })
    }
}
