package au.com.alnelin.features.sun

import au.com.alnelin.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 20: the sun screen shows the chosen location's first light, sunrise and sunset. */
class SunActivityTest : AppTest() {
    @Test
    fun sunShowsTheLocationsDay() {
        pickLocation("Syd", "Sydney")
        val sun = open(SunActivity::class.java)
        assertTrue(texts(sun).toString(), waitFor { texts(sun).any { it.startsWith("First light") } && texts(sun).contains("Sydney") })
    }
}
