package au.com.alnelin.features.settings.voice

import au.com.alnelin.common.preferences.SharedPreferenceService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 55: a sound picked for an alert type is the one the voice settings show afterwards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlertPickerViewModelTest {

    @Test
    fun pickedRainSoundIsShownByVoiceSettings() {
        val preferences = SharedPreferenceService(RuntimeEnvironment.getApplication())
        val picked = Alert.alerts.last().fullName

        AlertPickerViewModel(preferences).saveAlert(AlertType.RAIN.type, picked)
        AlertPickerViewModel(preferences).saveAlert(null, Alert.alerts.first().fullName)

        val settings = VoiceNotificationViewModel(preferences)
        assertEquals(picked, settings.rainSoundState.value)
        assertEquals(Alert.alerts.first().fullName, settings.warningSoundState.value)
    }
}
