/*
 * Reacts to range slider moves for one of three owners, chosen by type: a time-range row in a
 * list, the advanced rain alert settings screen, or a RangeSliderView. Each handler reads the two
 * thumb values, so a slider with fewer than two values throws on index 1, and fromUser is never
 * checked.
 */
package unnamed

import au.com.alnelin.common.utils.SystemUtils
import au.com.alnelin.customweatheralert.databinding.ItemRangeSliderBinding
import au.com.alnelin.customweatheralert.databinding.ListItemActiveTimeSliderBinding
import au.com.alnelin.customweatheralert.formatTimeOfDay
import au.com.alnelin.customweatheralert.ui.step1.ActiveTimesViewHolder
import au.com.alnelin.customweatheralert.ui.widgets.slider.RangeSliderView
import au.com.alnelin.databinding.ActivityRainAlertAdvancedSettingBinding
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity
import com.google.android.material.slider.RangeSlider

/** Range slider listener; [type] selects the owner that [target] is. */
class SliderChangeListener(private val target: Any, private val type: Int) :
    RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        when (type) {
            0 -> {
                val holder = target as ActiveTimesViewHolder
                val itemBinding: ListItemActiveTimeSliderBinding = holder.binding
                val binding: ItemRangeSliderBinding = itemBinding.timeRangeSlider
                val context = itemBinding.root.context
                // A wake lock is requested on every change, before the item check.
                SystemUtils.acquireWakeLock(context)

                // Without a bound item only the wake lock is taken; otherwise the item's times and
                // labels follow the thumbs.
                holder.item?.let { item ->
                    item.fromTime = slider.values[0].toInt()
                    val toTimeFloat = slider.values[1]
                    // An end of exactly 1440 is stored as 1439: values [60, 1440] give fromTime 60
                    // and toTime 1439.
                    val endValue = if (toTimeFloat == 1440f) toTimeFloat - 1f else toTimeFloat
                    item.toTime = endValue.toInt()
                    binding.minLevelTextView.text = formatTimeOfDay(item.fromTime)
                    binding.maxLevelTextView.text = formatTimeOfDay(item.toTime)
                }
            }
            1 -> {
                val activity = target as RainAlertAdvancedSettingActivity
                // Here only the labels change; the values are formatted by the view model but not
                // stored, and no wake lock is taken.
                val fromValue = slider.values[0]
                val toTimeFloat = slider.values[1]
                val endValue = if (toTimeFloat == 1440f) toTimeFloat - 1f else toTimeFloat
                val binding: ActivityRainAlertAdvancedSettingBinding = activity.binding
                binding.timeRangeSlider.minLevelTextView.text = activity.viewModel.formatTime(fromValue)
                activity.binding.timeRangeSlider.maxLevelTextView.text = activity.viewModel.formatTime(endValue)
            }
            else -> {
                val view = target as RangeSliderView
                val context = view.context
                SystemUtils.acquireWakeLock(context)
                view.updateRangeLabels(slider, false)
            }
        }
    }
}
