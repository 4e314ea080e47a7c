/*
 * Applies one voice-notification setting change chosen by kind. It pushes the new value into the
 * view model's flow, saves it to preferences, then calls onChanged.
 */
package unnamed;

import au.com.alnelin.features.settings.voice.VoiceNotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoiceSettingsToggleHandler implements Function1 {
    public final int kind;
    public final VoiceNotificationViewModel model;
    public final Function0 onChanged;

    public VoiceSettingsToggleHandler(VoiceNotificationViewModel model, Function0 onChanged, int kind) {
        this.kind = kind;
        this.model = model;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0–6 each map to one setting, and kind 7 or any other value updates the
        // rain-alert-voice setting. The argument must be a Boolean for every kind except 5, or the
        // cast throws.
        int performanceClass = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 onChanged = this.onChanged;
        VoiceNotificationViewModel voiceNotificationViewModel = this.model;
        switch (performanceClass) {
            case 0:
                // The flow is set before the preference, so observers see the new value even if
                // saving fails.
                boolean rainSoundEnabled = ((Boolean) obj).booleanValue();
                voiceNotificationViewModel.rainSoundEnabledFlow.setValue(Boolean.valueOf(rainSoundEnabled));
                voiceNotificationViewModel.preferenceService.putBoolean("is_rain_sound_enabled", rainSoundEnabled);
                // onChanged runs after both the flow and the preference are updated, so any reads
                // it makes see the new value.
                onChanged.invoke();
                return unit;
            case 1:
                // Kinds 1 and 2 update the warning voice and warning sound settings, which are
                // kept separately.
                boolean warningVoiceEnabled = ((Boolean) obj).booleanValue();
                voiceNotificationViewModel.warningVoiceEnabledFlow.setValue(Boolean.valueOf(warningVoiceEnabled));
                voiceNotificationViewModel.preferenceService.putBoolean("is_warning_voice_enabled", warningVoiceEnabled);
                onChanged.invoke();
                return unit;
            case 2:
                boolean warningSoundEnabled = ((Boolean) obj).booleanValue();
                voiceNotificationViewModel.warningSoundEnabledFlow.setValue(Boolean.valueOf(warningSoundEnabled));
                voiceNotificationViewModel.preferenceService.putBoolean("is_warning_sound_enabled", warningSoundEnabled);
                onChanged.invoke();
                return unit;
            case 3:
                // Kinds 3 and 4 follow the same order for the custom alert voice and sound.
                boolean customAlertVoiceEnabled = ((Boolean) obj).booleanValue();
                voiceNotificationViewModel.customAlertVoiceEnabledFlow.setValue(Boolean.valueOf(customAlertVoiceEnabled));
                voiceNotificationViewModel.preferenceService.putBoolean("is_custom_alert_voice_enabled", customAlertVoiceEnabled);
                onChanged.invoke();
                return unit;
            case 4:
                boolean customAlertSoundEnabled = ((Boolean) obj).booleanValue();
                voiceNotificationViewModel.customAlertSoundEnabledFlow.setValue(Boolean.valueOf(customAlertSoundEnabled));
                voiceNotificationViewModel.preferenceService.putBoolean("is_custom_alert_sound_enabled", customAlertSoundEnabled);
                onChanged.invoke();
                return unit;
            case 5:
                // Kind 5 takes an Integer. No range check is made, so 150 is stored as 150.
                int volumePercentage = ((Integer) obj).intValue();
                voiceNotificationViewModel.voiceVolumePercentageFlow.setValue(Integer.valueOf(volumePercentage));
                // putInt takes the value before the key, the reverse of putBoolean.
                voiceNotificationViewModel.preferenceService.putInt(volumePercentage, "voice_alert_volume_percentage");
                onChanged.invoke();
                return unit;
            case 6:
                // Kind 6 covers the daily forecast sound.
                boolean dailyForecastSoundEnabled = ((Boolean) obj).booleanValue();
                voiceNotificationViewModel.dailyForecastSoundEnabledFlow.setValue(Boolean.valueOf(dailyForecastSoundEnabled));
                voiceNotificationViewModel.preferenceService.putBoolean("is_daily_forecast_sound_enabled", dailyForecastSoundEnabled);
                onChanged.invoke();
                return unit;
            default:
                // kind 7 and every value outside 0–6 land here, so a wrong kind silently changes
                // the rain-alert voice setting.
                boolean rainAlertVoiceEnabled = ((Boolean) obj).booleanValue();
                voiceNotificationViewModel.rainAlertVoiceEnabledFlow.setValue(Boolean.valueOf(rainAlertVoiceEnabled));
                voiceNotificationViewModel.preferenceService.putBoolean("is_rain_alert_voice_enabled", rainAlertVoiceEnabled);
                onChanged.invoke();
                return unit;
        }
    }
}
