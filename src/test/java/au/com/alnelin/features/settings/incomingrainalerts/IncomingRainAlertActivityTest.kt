package au.com.alnelin.features.settings.incomingrainalerts

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.deviceAt
import au.com.alnelin.features.settings.signIn
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The user turns incoming rain alerts on and off; the API stand-in holds the device's one rain alert, enabled then disabled. */
class IncomingRainAlertActivityTest : AppTest() {

    @Test
    fun turningRainAlertsOnRegistersAnEnabledAlertAtTheDevicesLocation() {
        val uid = signIn()
        deviceAt("Sydney")
        val screen = open(IncomingRainAlertActivity::class.java)
        // The switch creates the alert once the screen has read the account's uid (an io thread does).
        waitFor { screen.viewModel.cachedUid != null }
        val switch = nodes(screen).first { SemanticsProperties.ToggleableState in it.config }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { api("GET", "accounts/$uid/notifications.json").asJsonArray.size() > 0 }

        val alert = api("GET", "accounts/$uid/notifications.json").asJsonArray.single().asJsonObject
        assertEquals(true, alert["enabled"].asBoolean)
        assertEquals(624, alert["location"].asJsonObject["id"].asInt)

        // Opened again, the screen shows the alert on and the radar station it follows.
        val reopened = open(IncomingRainAlertActivity::class.java)
        waitFor { texts(reopened).contains("Sydney (Terrey Hills)") }
        assertTrue(texts(reopened).contains("Sydney (Terrey Hills)"))
        assertEquals(ToggleableState.On, nodes(reopened).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])

        // Switched off: the server holds that one alert, now disabled, and the screen shows it off.
        nodes(reopened).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor { api("GET", "accounts/$uid/notifications.json").asJsonArray.let { it.size() == 1 && !it[0].asJsonObject["enabled"].asBoolean } })
        val closed = open(IncomingRainAlertActivity::class.java)
        assertTrue(waitFor { texts(closed).contains("Sydney (Terrey Hills)") })
        assertEquals(ToggleableState.Off, nodes(closed).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])
    }
}
