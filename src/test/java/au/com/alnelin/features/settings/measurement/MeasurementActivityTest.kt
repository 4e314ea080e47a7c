package au.com.alnelin.features.settings.measurement

import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.accounts.tapInDialog
import org.junit.Assert.assertTrue
import org.junit.Test

/** Units of measurement: a unit picked for a measurement is kept on the device. */
class MeasurementActivityTest : AppTest() {

    private fun pick(measurement: String, unit: String) {
        val units = open(MeasurementActivity::class.java)
        clickText(units, measurement)
        tapInDialog(unit)
        waitFor(3)
    }

    @Test
    fun pickedUnitIsKept() {
        pick("Temperature", "Fahrenheit")
        assertTrue(waitFor { "Fahrenheit" in texts(open(MeasurementActivity::class.java)) })
        pick("Temperature", "Celsius")
        assertTrue(waitFor { "Celsius" in texts(open(MeasurementActivity::class.java)) })
    }
}
