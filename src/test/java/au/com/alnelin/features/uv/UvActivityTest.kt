package au.com.alnelin.features.uv

import au.com.alnelin.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 21: the UV screen shows the chosen location's UV forecast. */
class UvActivityTest : AppTest() {
    @Test
    fun uvShowsTheLocationsForecast() {
        pickLocation("Syd", "Sydney")
        val uv = open(UvActivity::class.java)
        assertTrue(texts(uv).toString(), waitFor { texts(uv).contains("Sydney") && texts(uv).contains("Reset graphs") })
    }
}
