/*
 * Releasing the slider stores its value as the cloudy imminent-message reset minutes in the shared
 * alert conditions, then calls the view model's onSettingsChanged. Touch start only logs.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class ResetAlertTimeCloudyListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{
    override fun onStartTrackingTouch(slider: Slider) {
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("resetAlertSliderPartlyCloudyInclude onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // toInt truncates, so 60.7 becomes 60.
        var value = slider.value.toInt()
        alertConditions.imminentMessageResetMinutesForCloudy = value
        activity.viewModel.onSettingsChanged()
    }
}
