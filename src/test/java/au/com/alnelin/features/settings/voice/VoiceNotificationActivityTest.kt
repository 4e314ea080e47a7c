package au.com.alnelin.features.settings.voice

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import au.com.alnelin.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Per alert type, the user turns the read-out off and picks a sound on the alert picker; the other types keep theirs. */
class VoiceNotificationActivityTest : AppTest() {

    @Test
    fun rainAlertSoundPickedAndReadOutTurnedOffAreShownOnReturn() {
        val screen = open(VoiceNotificationActivity::class.java)
        assertTrue(texts(screen).containsAll(listOf("Rain alerts", "Weather warnings", "Daily forecast", "AlneLin Default")))
        // The first switch is the rain alerts' read-out.
        nodes(screen).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(1)

        clickText(screen, "Sound")
        val picker = followStarted()
        assertEquals("rain", picker.intent.getStringExtra("alert_type"))
        clickText(picker, "Bell")
        assertTrue(picker.isFinishing)
        back()

        val shown = texts(screen)
        assertEquals("Bell", shown[shown.indexOf("Rain alerts") + 4])
        // Only the rain alerts' sound was picked: the others keep theirs.
        assertEquals("AlneLin Default", shown[shown.indexOf("Weather warnings") + 4])
        assertEquals(ToggleableState.Off, nodes(screen).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])
    }
}
