/*
 * On release, the slider's value becomes the imminent medium-predictability minutes in the shared
 * alert conditions, and then the view model's onSettingsChanged is called. The field is written
 * before that call, so it already holds the new value when the call runs.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class ImminentMediumPredictabilityListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{

    override fun onStartTrackingTouch(slider: Slider) {
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("intensity onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // Truncated toward zero, so 7.8 becomes 7.
        var value = slider.value.toInt()
        alertConditions.imminentMediumPredictabilityMinutes = value
        activity.viewModel.onSettingsChanged()
    }
}
