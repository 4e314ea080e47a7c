package au.com.alnelin.features.settings.advancedrainalerts

import android.os.Bundle
import androidx.activity.viewModels
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import au.com.alnelin.R
import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker
import au.com.alnelin.databinding.ActivityRainAlertAdvancedSettingBinding
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Advanced rain alert settings (premium): notification hours, minimum intensity, predictability,
 * heads-up, brief shower, no-rain gap and reset times of the device's rain alert. The rows are
 * filled by RainAlertSetupUiAction once the alert is loaded; changed settings are sent in the
 * background when the screen is left.
 */
@AndroidEntryPoint
class RainAlertAdvancedSettingActivity : Hilt_RainAlertAdvancedSettingActivity() {
    val viewModel: RainAlertAdvancedSettingViewModel by viewModels()
    lateinit var binding: ActivityRainAlertAdvancedSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRainAlertAdvancedSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.advanced_rain_alert_dialog_title)
        val setupUi = RainAlertSetupUiAction(this)
        viewModel.cachedForecastLiveData.observe(this) { setupUi(it) }
        viewModel.loadRainAlerts(null)
    }

    /** A switched-off alert keeps its slider visible but not adjustable. */
    fun applySliderEnabledState(enabled: Boolean, slider: Slider) {
        slider.isEnabled = enabled
    }

    override fun onPause() {
        super.onPause()
        viewModel.takeChangedSettings()?.let { settings ->
            WorkManager.getInstance(this).enqueue(
                OneTimeWorkRequestBuilder<UpdateRainAlertAdvancedSettingWorker>()
                    .setInputData(workDataOf("advanced_alert_settings_payload" to Gson().toJson(settings)))
                    .build()
            )
            // The rain alert screen confirms the change when it comes back.
            AdvancedRainAlertSettingsRunTimeCache.notificationResponse = settings
            AdvancedRainAlertSettingsRunTimeCache.responseLoaded = true
        }
    }

    companion object {
        /** A predictability lead time in whole minutes, as its row shows it. */
        fun formatMinutesLabel(minutes: Float): String = "${minutes.toInt()} mins"
    }
}
