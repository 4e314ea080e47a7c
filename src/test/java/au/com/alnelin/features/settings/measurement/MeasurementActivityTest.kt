package au.com.alnelin.features.settings.measurement

import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.accounts.tapInDialog
import au.com.alnelin.features.wind.WindActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId

/** Units of measurement: a unit picked for a measurement is kept, and the forecast screens show their values in it. */
class MeasurementActivityTest : AppTest() {

    @Test
    fun pickedWindSpeedUnitChangesTheWindScreen() {
        pickLocation("Syd", "Sydney")
        // The stand-in's Sydney wind for today (places.json repeats a seven-day pattern by date), in km/h.
        val speed = listOf(15, 20, 30, 12, 18, 35, 22)[Math.floorMod(LocalDate.now(ZoneId.of("Australia/Sydney")).toEpochDay(), 7L).toInt()]
        clickText(open(MeasurementActivity::class.java), "Wind speed")
        tapInDialog("knots")
        assertTrue(waitFor { "knots" in texts(open(MeasurementActivity::class.java)) })

        val wind = open(WindActivity::class.java)
        val knots = Math.round(speed * 5.39957) / 10.0
        assertTrue(texts(wind).toString(), waitFor { texts(wind).any { it.startsWith("$knots") } })
    }
}
