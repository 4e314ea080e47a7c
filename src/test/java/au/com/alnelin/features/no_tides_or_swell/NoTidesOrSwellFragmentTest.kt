package au.com.alnelin.features.no_tides_or_swell

import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.tides.TidesActivity
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 18: tides for an inland place (the stand-in's Brisbane has none) lead to the nearest tide locations. The list and
 * its markers come once Google Maps has its map ready; here, with no Play services, the job runs until Maps takes over.
 */
class NoTidesOrSwellFragmentTest : AppTest() {
    @Test
    fun inlandTidesOfferTheNearestTideLocationsOnTheMap() {
        pickLocation("Bris", "Brisbane")
        val tides = open(TidesActivity::class.java)
        val nearest = { tides.supportFragmentManager.findFragmentByTag("NoTidesOrSwellFragment") as NoTidesOrSwellFragment? }
        assertTrue(tides.supportFragmentManager.fragments.toString(), waitFor { nearest()?.isResumed == true })
        assertTrue(nearest()!!.requireArguments().getBoolean("tidesData"))
        assertTrue(tides.supportFragmentManager.findFragmentById(R.id.mapStub) is SupportMapFragment)
    }
}
