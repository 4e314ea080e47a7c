/*
 * Releasing the slider stores its value as the clearing-after-brief-shower minutes in the alert
 * conditions it shares with the activity, then calls onSettingsChanged. Touch start only logs.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions

import com.google.android.material.slider.Slider

import timber.log.Timber

class ClearingAfterBriefShowerListener (
    private val alertConditions: NotificationAlertConditions,
    private val activity: RainAlertAdvancedSettingActivity
) : Slider.OnSliderTouchListener
{
    override fun onStartTrackingTouch(slider: Slider) {
        // Timber.tag sets the tag for the next log call only, so it must come right before
        // Timber.i.
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: Slider) {
        var value = slider.value.toInt()
        alertConditions.clearingAfterBriefShowerMinutes = value
        activity.viewModel.onSettingsChanged()
    }
}
