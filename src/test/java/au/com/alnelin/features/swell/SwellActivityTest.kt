package au.com.alnelin.features.swell

import au.com.alnelin.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 16: the swell screen shows the chosen coastal location's swell. */
class SwellActivityTest : AppTest() {
    @Test
    fun swellShowsTheLocationsSwell() {
        pickLocation("Syd", "Sydney")
        val swell = open(SwellActivity::class.java)
        assertTrue(texts(swell).toString(), waitFor { texts(swell).any { it.startsWith("Max today") } && texts(swell).contains("Sydney") })
    }
}
