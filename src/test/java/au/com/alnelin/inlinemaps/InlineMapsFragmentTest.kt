package au.com.alnelin.inlinemaps

import androidx.fragment.app.FragmentActivity
import au.com.alnelin.AppTest
import au.com.alnelin.features.weather.WeatherFragment
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The inline radar on the weather screen animates the stand-in's regional radar frames. */
class InlineMapsFragmentTest : AppTest() {
    @Test
    fun theWeatherScreensInlineRadarShowsTheLastHoursFrames() {
        pickLocation("Syd", "Sydney")
        val weather = followStarted() as FragmentActivity
        val list = weather.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().first().recyclerView!!
        // The user scrolls down to the map pager, the second last row.
        assertTrue(texts(weather).toString(), waitFor { list.scrollToPosition(list.adapter!!.itemCount - 2); "Rain radar Regional-radar" in texts(weather) })
        // The weather screen asks for the last 60 minutes of the ten-minute radar.
        val map = weather.supportFragmentManager.fragments.filterIsInstance<InlineMapsFragment>().first()
        assertTrue("${map.frameCount} frames", map.frameCount in 6..7)
        // The map card takes the list's width less its margins, at 4:3.
        assertTrue(map.binding!!.parentLayout.height > 0)
    }
}
