package au.com.alnelin.features.mapping

import au.com.alnelin.AppTest
import au.com.alnelin.common.dagger.module.LocationProviderEntryPoint
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.Location
import dagger.hilt.EntryPoints
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MappingActivityTest : AppTest() {

    private fun sydney() {
        val location = Location().apply {
            id = 624; name = "Sydney"; state = "NSW"; postcode = "2000"
            latitude = -33.8688; longitude = 151.2093; typeId = 1
        }
        EntryPoints.get(app, LocationProviderEntryPoint::class.java).getLocationProvider().setCurrentLocation(location)
    }

    @Test
    fun radarFramesForSydneyDownloadAndShow() {
        sydney()
        val activity = open(MappingActivity::class.java, MappingActivity.createIntent(app, MapType.RADAR_RAINFALL, null))
        assertTrue(waitFor { activity.binding.statusText.text == "Regional Radar added" })
        // The stand-in's rain radar for Sydney: 10-minute frames of the last 90 minutes, each saved as a file.
        val radar = activity.cachedResults[1]!!.map
        assertEquals("Rain radar", radar.name)
        val frames = radar.overlays.map { it.name }
        assertTrue(frames.size in 9..10 && frames.all { it.startsWith("1-") })
        assertEquals(frames.toSet(), File(activity.filesDir, "ww_overlay_files/au/1").list()!!.toSet())
        assertEquals("Radar", activity.legendKeys[1]!!.title)
    }
}
