/*
 * Releasing the slider stores its value as the heads-up advance warning minutes in the shared
 * alert conditions, then calls the view model's onSettingsChanged. Intermediate drag positions are
 * never written.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class HeadsUpMessageListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{
    override fun onStartTrackingTouch(slider: Slider) {
       Timber.tag("RainAlertAdvancedSettingActivity")
       Timber.i("onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // The Float is truncated toward zero, so 29.9 is stored as 29.
        var value = slider.value.toInt()
        alertConditions.headsUpMessageAdvancedWarningMinutes = value
        activity.viewModel.onSettingsChanged()
    }
}
