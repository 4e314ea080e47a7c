/*
 * Releasing the slider writes its value as the cloudy no-rain gap time in the shared alert
 * conditions, then calls the view model's onSettingsChanged. Touch start only logs.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class NoRainGapTimeCloudyListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{
    override fun onStartTrackingTouch(slider: Slider) {
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // toInt truncates the Float, so 45.9 becomes 45.
        val value = slider.value.toInt()
        alertConditions.noRainGapTimeCloudy = value
        activity.viewModel.onSettingsChanged()
    }
}
