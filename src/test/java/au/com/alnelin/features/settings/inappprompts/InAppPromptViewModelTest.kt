package au.com.alnelin.features.settings.inappprompts

import au.com.alnelin.common.preferences.SharedPreferenceService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 56: the in-app prompt toggles are stored and read back when the screen opens again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InAppPromptViewModelTest {

    @Test
    fun togglesAreShownAgainOnReopening() {
        val preferences = SharedPreferenceService(RuntimeEnvironment.getApplication())
        val first = InAppPromptViewModel(preferences)
        assertEquals(true, first.locationAlertsFlow.value)
        assertEquals(false, first.locationSwitchPromptFlow.value)

        first.updateLocationAlertsPrompts(false)
        first.updateLocationChangePrompts(true)

        val reopened = InAppPromptViewModel(preferences)
        assertEquals(false, reopened.locationAlertsFlow.value)
        assertEquals(true, reopened.locationSwitchPromptFlow.value)
    }
}
