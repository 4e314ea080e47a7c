/*
 * On release, the slider's value becomes the imminent high-predictability minutes in the shared
 * alert conditions, and the view model's onSettingsChanged runs after the field is updated. Touch
 * start only logs.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class ImminentHighPredictabilityListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{

    override fun onStartTrackingTouch(slider: Slider) {
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("intensity onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // toInt drops the fraction, so 15.5 becomes 15.
        var value = slider.value.toInt()
        alertConditions.imminentHighPredictabilityMinutes = value
        activity.viewModel.onSettingsChanged()
    }
}
