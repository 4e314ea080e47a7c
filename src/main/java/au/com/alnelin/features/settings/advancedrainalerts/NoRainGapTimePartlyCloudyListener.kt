/*
 * Releasing the slider stores its value as the partly cloudy no-rain gap time in the shared alert
 * conditions, then calls onSettingsChanged. The write comes first, so the field is already updated
 * when that call runs.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class NoRainGapTimePartlyCloudyListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{
    override fun onStartTrackingTouch(slider: Slider) {
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // Truncated toward zero, so 30.4 becomes 30.
        var value = slider.value.toInt()
        alertConditions.noRainGapTimePartlyCloudy = value
        activity.viewModel.onSettingsChanged()
    }
}
