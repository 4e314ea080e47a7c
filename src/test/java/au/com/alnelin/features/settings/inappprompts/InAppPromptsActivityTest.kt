package au.com.alnelin.features.settings.inappprompts

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import au.com.alnelin.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The in-app prompt switches as the user flips them, kept when the screen opens again. */
class InAppPromptsActivityTest : AppTest() {
    private fun switches(screen: Activity) = nodes(screen).filter { SemanticsProperties.ToggleableState in it.config }

    @Test
    fun flippedPromptSwitchesStaySoOnReopening() {
        val screen = open(InAppPromptsActivity::class.java)
        assertTrue(texts(screen).containsAll(listOf("Location alerts", "Location change prompt")))
        assertEquals(listOf(ToggleableState.On, ToggleableState.Off), switches(screen).map { it.config[SemanticsProperties.ToggleableState] })

        switches(screen).forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        waitFor(1)

        val reopened = open(InAppPromptsActivity::class.java)
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On), switches(reopened).map { it.config[SemanticsProperties.ToggleableState] })
    }
}
