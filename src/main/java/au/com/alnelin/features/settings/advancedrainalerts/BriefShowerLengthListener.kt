/*
 * Releasing the slider stores its value in the shared alert conditions as the brief shower length,
 * then calls the view model's onSettingsChanged. Only the final released value is written, because
 * dragging alone just logs.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class BriefShowerLengthListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{
    override fun onStartTrackingTouch(slider: Slider) {
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("onStartTrackingTouch")
    }


    override fun onStopTrackingTouch(slider: Slider) {
        // toInt truncates the Float, so 12.7 becomes 12.
        var value = slider.value.toInt()
        alertConditions.briefShowerLengthMinutes = value
        activity.viewModel.onSettingsChanged()
    }
}
