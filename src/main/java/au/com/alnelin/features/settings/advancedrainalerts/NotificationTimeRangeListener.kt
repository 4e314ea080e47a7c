/*
 * When the user releases the range slider, this listener builds a new NotificationTimeRanges from
 * its two thumbs, assigns it to the view model and then calls onSettingsChanged. Unlike the
 * single-value listeners, it replaces a whole object on the view model rather than writing into
 * shared alert conditions.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.common.model.forecastrainalert.NotificationTimeRanges

import com.google.android.material.slider.RangeSlider

import timber.log.Timber

 class NotificationTimeRangeListener(private var activity: RainAlertAdvancedSettingActivity) :
    RangeSlider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: RangeSlider) {
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("Notification Time onStartTrackingTouch")
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        Timber.tag("RainAlertAdvancedSettingActivity")
        Timber.i("Notification Time onStopTrackingTouch")
        // Indexes 0 and 1 are read as start and end, so the slider needs at least two values; with
        // fewer, the list access throws.
        val valueStart = slider.values[0].toInt()
        var valueEnd = slider.values[1]
        // End of day (1440 minutes) is stored as the last minute of the day
        if (valueEnd == 1440F) {
            // Only an exact 1440 is adjusted: 1440 becomes 1439, while a value such as 1439.6 is
            // simply truncated to 1439 below.
            valueEnd -= 1F
        }
        val model = activity.viewModel
        // The range is assigned before onSettingsChanged, so it is already in place when that call
        // runs.
        model.notificationTimeRanges = NotificationTimeRanges(valueStart, valueEnd.toInt())
        activity.viewModel.onSettingsChanged()
    }
}
