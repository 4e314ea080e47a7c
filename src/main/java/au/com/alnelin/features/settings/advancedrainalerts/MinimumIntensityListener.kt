/*
 * Releasing the slider writes its value to the minimum intensity field of the shared alert
 * conditions, then calls onSettingsChanged on the activity's view model. Dragging alone only logs.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class MinimumIntensityListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{
    override fun onStartTrackingTouch(slider: Slider) {
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // The Float is truncated, so 2.6 becomes 2.
        var value = slider.value.toInt()
        alertConditions.minimumIntensity = value
        activity.viewModel.onSettingsChanged()
    }
}
