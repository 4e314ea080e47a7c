package au.com.alnelin.features.settings.forecastradarruns

import au.com.alnelin.AppTest
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The forecast radar run log lists the stand-in's runs for the account; a run opens the map with it. */
class ForecastRadarRunsActivityTest : AppTest() {

    @Test
    fun runLogListsTheAccountsRunsAndOpensOneOnTheMap() {
        val uid = signIn()
        api("POST", "accounts/$uid/notifications.json", """{"name":"Rain at home","notificationType":{"id":1},"location":624}""")
        val screen = open(ForecastRadarRunsActivity::class.java)
        waitFor { texts(screen).any { it.contains("Rain at home") } }
        val run = texts(screen).first { it.contains("Rain at home") }
        assertEquals("Checked notification Rain at home", run)

        clickText(screen, run)
        val map = shadowOf(app).nextStartedActivity
        assertEquals(MappingActivity::class.java.name, map.component!!.className)
        assertTrue(map.getStringExtra("extra_log_debugger_notification_text")!!.contains("Rain at home"))
    }
}
