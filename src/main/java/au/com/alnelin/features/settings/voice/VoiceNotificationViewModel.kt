/*
 * Keeps the voice and sound settings for each alert type in StateFlows that mirror stored
 * preferences. Each flow is seeded from PreferenceService when the view model is built and exposed
 * read-only for the activity to collect. getSettings rereads the stored values into the flows, and
 * the setters write the preference first and then update the flow so the switch shows the new
 * value. A missing preference counts as enabled, and a missing sound falls back to the first entry
 * of Alert.alerts.
 */
package au.com.alnelin.features.settings.voice

import androidx.lifecycle.viewModelScope
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.enums.VoiceAlertVolume
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VoiceNotificationViewModel(
    private val preferenceService: PreferenceService
) : BaseViewModel(Tracking) {

    /**
     * Values are read synchronously while the view model is built, so the first frame already
     * shows stored settings; true is used when a key was never written.
     */
    private val rainAlertVoiceEnabledFlow = MutableStateFlow(
        preferenceService.getBoolean(IS_RAIN_ALERT_TEXT_TO_SPEECH_ENABLED, defaultValue = true)
    )
    private val customAlertVoiceEnabledFlow = MutableStateFlow(
        preferenceService.getBoolean(IS_CUSTOM_ALERT_TEXT_TO_SPEECH_ENABLED, defaultValue = true)
    )
    private val warningVoiceEnabledFlow = MutableStateFlow(
        preferenceService.getBoolean(IS_WARNING_TEXT_TO_SPEECH_ENABLED, defaultValue = true)
    )
    private val dailyForecastSoundEnabledFlow = MutableStateFlow(
        preferenceService.getBoolean(IS_DAILY_FORECAST_SOUND_ENABLED, defaultValue = true)
    )
    private val rainSoundEnabledFlow = MutableStateFlow(
        preferenceService.getBoolean(IS_RAIN_SOUND_ENABLED, defaultValue = true)
    )
    private val customAlertSoundEnabledFlow = MutableStateFlow(
        preferenceService.getBoolean(IS_CUSTOM_ALERT_SOUND_ENABLED, defaultValue = true)
    )
    private val warningSoundEnabledFlow = MutableStateFlow(
        preferenceService.getBoolean(IS_WARNING_SOUND_ENABLED, defaultValue = true)
    )

    /**
     * The getter hands out the mutable flow typed as StateFlow, so callers can collect it but only
     * this class can set it.
     */
    val rainAlertVoiceEnabledState: StateFlow<Boolean> get() = rainAlertVoiceEnabledFlow
    val customAlertVoiceEnabledState: StateFlow<Boolean> get() = customAlertVoiceEnabledFlow
    val warningVoiceEnabledState: StateFlow<Boolean> get() = warningVoiceEnabledFlow
    val dailyForecastSoundEnabledState: StateFlow<Boolean> get() = dailyForecastSoundEnabledFlow
    val rainSoundEnabledState: StateFlow<Boolean> get() = rainSoundEnabledFlow
    val customAlertSoundEnabledState: StateFlow<Boolean> get() = customAlertSoundEnabledFlow
    val warningSoundEnabledState: StateFlow<Boolean> get() = warningSoundEnabledFlow

    /**
     * The !! fails at construction if getStringOrDefault returns null, whereas getSettings maps a
     * null to an empty string.
     */
    private val dailyForecastSoundFlow = MutableStateFlow(
        preferenceService.getStringOrDefault(DAILY_FORECAST_SOUND, Alert.alerts.first().fullName)!!
    )
    private val rainSoundFlow = MutableStateFlow(
        preferenceService.getStringOrDefault(RAIN_SOUND, Alert.alerts.first().fullName)!!
    )
    private val customAlertSoundFlow = MutableStateFlow(
        preferenceService.getStringOrDefault(CUSTOM_ALERT_SOUND, Alert.alerts.first().fullName)!!
    )
    private val warningSoundFlow = MutableStateFlow(
        preferenceService.getStringOrDefault(WARNING_SOUND, Alert.alerts.first().fullName)!!
    )

    val dailyForecastSoundState: StateFlow<String> get() = dailyForecastSoundFlow
    val rainSoundState: StateFlow<String> get() = rainSoundFlow
    val customAlertSoundState: StateFlow<String> get() = customAlertSoundFlow
    val warningSoundState: StateFlow<String> get() = warningSoundFlow

    /**
     * Feeds getPlaybackVolume in the activity, which sets both MediaPlayer and text-to-speech
     * volume.
     */
    private val voiceVolumeFlow = MutableStateFlow(
        preferenceService.adjustFloat(VoiceAlertVolume.High.level)
    )
    private val voiceVolumePercentageFlow = MutableStateFlow(
        preferenceService.getInt(100, VOICE_ALERT_VOLUME_PERCENTAGE)
    )
    val voiceVolumeState: StateFlow<Float> get() = voiceVolumeFlow
    val voiceVolumePercentageState: StateFlow<Int> get() = voiceVolumePercentageFlow

    /**
     * The activity calls this from initialize() and onResume(), so values changed on other screens
     * show when the user returns.
     */
    fun getSettings() {
        viewModelScope.launch {
            rainAlertVoiceEnabledFlow.value = preferenceService.getBoolean(IS_RAIN_ALERT_TEXT_TO_SPEECH_ENABLED, defaultValue = true)
            customAlertVoiceEnabledFlow.value = preferenceService.getBoolean(IS_CUSTOM_ALERT_TEXT_TO_SPEECH_ENABLED, defaultValue = true)
            warningVoiceEnabledFlow.value = preferenceService.getBoolean(IS_WARNING_TEXT_TO_SPEECH_ENABLED, defaultValue = true)
            dailyForecastSoundEnabledFlow.value = preferenceService.getBoolean(IS_DAILY_FORECAST_SOUND_ENABLED, defaultValue = true)
            rainSoundEnabledFlow.value = preferenceService.getBoolean(IS_RAIN_SOUND_ENABLED, defaultValue = true)
            customAlertSoundEnabledFlow.value = preferenceService.getBoolean(IS_CUSTOM_ALERT_SOUND_ENABLED, defaultValue = true)
            warningSoundEnabledFlow.value = preferenceService.getBoolean(IS_WARNING_SOUND_ENABLED, defaultValue = true)
            // An empty string here shows as itself in the sound row, since
            // Alert.findNameByFullName finds no name for it.
            dailyForecastSoundFlow.value = preferenceService.getStringOrDefault(DAILY_FORECAST_SOUND, Alert.alerts.first().fullName) ?: ""
            rainSoundFlow.value = preferenceService.getStringOrDefault(RAIN_SOUND, Alert.alerts.first().fullName) ?: ""
            customAlertSoundFlow.value = preferenceService.getStringOrDefault(CUSTOM_ALERT_SOUND, Alert.alerts.first().fullName) ?: ""
            warningSoundFlow.value = preferenceService.getStringOrDefault(WARNING_SOUND, Alert.alerts.first().fullName) ?: ""
            voiceVolumeFlow.value = preferenceService.adjustFloat(VoiceAlertVolume.High.level)
        }
    }

    /** Stores whether alerts of the type are read out, and shows it. */
    fun setVoiceEnabled(type: AlertType, enabled: Boolean) {
        // DAILY_FORECAST has no read-out preference, so it returns before anything is written.
        val (key, flow) = when (type) {
            AlertType.RAIN -> IS_RAIN_ALERT_TEXT_TO_SPEECH_ENABLED to rainAlertVoiceEnabledFlow
            AlertType.CUSTOM -> IS_CUSTOM_ALERT_TEXT_TO_SPEECH_ENABLED to customAlertVoiceEnabledFlow
            AlertType.WEATHER_WARNING -> IS_WARNING_TEXT_TO_SPEECH_ENABLED to warningVoiceEnabledFlow
            AlertType.DAILY_FORECAST -> return
        }
        // The preference is written before the flow changes, so a settings reload right after the
        // toggle reads the new value.
        preferenceService.putBoolean(key, enabled)
        flow.value = enabled
    }

    /** Stores whether alerts of the type play their sound, and shows it. */
    fun setSoundEnabled(type: AlertType, enabled: Boolean) {
        // All four alert types have a sound toggle, so this when always gives a key and a flow.
        val (key, flow) = when (type) {
            AlertType.RAIN -> IS_RAIN_SOUND_ENABLED to rainSoundEnabledFlow
            AlertType.CUSTOM -> IS_CUSTOM_ALERT_SOUND_ENABLED to customAlertSoundEnabledFlow
            AlertType.WEATHER_WARNING -> IS_WARNING_SOUND_ENABLED to warningSoundEnabledFlow
            AlertType.DAILY_FORECAST -> IS_DAILY_FORECAST_SOUND_ENABLED to dailyForecastSoundEnabledFlow
        }
        preferenceService.putBoolean(key, enabled)
        flow.value = enabled
    }

    /**
     * These strings are the stored preference keys; renaming one makes existing users fall back to
     * the default of true or the first alert sound.
     */
    companion object {
        private const val IS_RAIN_ALERT_TEXT_TO_SPEECH_ENABLED = "is_rain_alert_voice_enabled"
        private const val IS_CUSTOM_ALERT_TEXT_TO_SPEECH_ENABLED = "is_custom_alert_voice_enabled"
        private const val IS_WARNING_TEXT_TO_SPEECH_ENABLED = "is_warning_voice_enabled"
        private const val IS_DAILY_FORECAST_SOUND_ENABLED = "is_daily_forecast_sound_enabled"
        private const val IS_RAIN_SOUND_ENABLED = "is_rain_sound_enabled"
        private const val IS_CUSTOM_ALERT_SOUND_ENABLED = "is_custom_alert_sound_enabled"
        private const val IS_WARNING_SOUND_ENABLED = "is_warning_sound_enabled"
        private const val DAILY_FORECAST_SOUND = "daily_forecast_sound"
        private const val RAIN_SOUND = "rain_sound"
        private const val CUSTOM_ALERT_SOUND = "custom_alert_sound"
        private const val WARNING_SOUND = "warning_sound"
        private const val VOICE_ALERT_VOLUME_PERCENTAGE = "voice_alert_volume_percentage"
    }
}
