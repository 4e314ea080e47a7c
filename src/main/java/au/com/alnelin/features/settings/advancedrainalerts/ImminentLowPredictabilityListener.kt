/*
 * On release, the slider's value is written as the imminent low-predictability minutes into the
 * alert conditions shared with the activity, and then onSettingsChanged is called. Touch start
 * only logs.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class ImminentLowPredictabilityListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{
    override fun onStartTrackingTouch(slider: Slider) {
        // The tag applies to the next Timber call only.
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: Slider) {
        var value = slider.value.toInt()
        alertConditions.imminentLowPredictabilityMinutes = value
        activity.viewModel.onSettingsChanged()
    }
}
