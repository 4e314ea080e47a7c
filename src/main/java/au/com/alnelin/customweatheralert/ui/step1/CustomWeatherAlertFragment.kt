package au.com.alnelin.customweatheralert.ui.step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.data.model.ActiveTimeRanges
import au.com.alnelin.customweatheralert.ui.widgets.calendar.CalenderView
import au.com.alnelin.customweatheralert.ui.widgets.days.ActiveDaysSelectionView
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingViewModel.Companion.formatTimeOfDay
import com.google.android.material.slider.RangeSlider
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel
import au.com.alnelin.customweatheralert.ui.step2.CustomWeatherAlertConditionFragment
import com.google.android.material.snackbar.Snackbar

/** Step 1: the alert's name and location, and the days, months and hours it is active. */
class CustomWeatherAlertFragment : Fragment() {

    val viewModel: CustomWeatherAlertViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_custom_weather_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (viewModel.location == null) viewModel.selectLastViewedLocation()
        view.requireViewById<TextView>(R.id.inputTextView).text = viewModel.location?.name
        val name = view.requireViewById<EditText>(R.id.nameEditText)
        if (savedInstanceState == null) name.setText(viewModel.alertTitle)
        // The days and the hours of the day (in minutes, 6 am to 9 pm unless saved otherwise) the alert is active.
        val days = view.requireViewById<ActiveDaysSelectionView>(R.id.daysSelector)
        viewModel.notificationDays?.let { days.setSelectedDays(it) }
        val months = view.requireViewById<CalenderView>(R.id.monthsSelector)
        viewModel.notificationMonths?.let { months.setSelectedMonths(it) }
        val times = view.requireViewById<RangeSlider>(R.id.timeRangeSlider)
        val activeTimes = view.requireViewById<TextView>(R.id.activeTimesTextView)
        val range = viewModel.timeRangesLiveData.value?.firstOrNull() ?: ActiveTimeRanges(360, 1260)
        times.valueFrom = 0f
        times.valueTo = 1440f
        times.stepSize = 60f
        times.values = listOf(range.startTime.toFloat(), range.endTime.toFloat())
        val showTimes = { activeTimes.text = getString(R.string.cwa_active_times) + ": " + times.values.joinToString(" - ") { formatTimeOfDay(it) } }
        showTimes()
        times.setLabelFormatter { formatTimeOfDay(it) }
        times.addOnChangeListener { _, _, _ -> showTimes() }
        view.requireViewById<View>(R.id.nextButton).setOnClickListener {
            // The name first, then the location, then at least one day or month, as the checks of the original flow run.
            when {
                name.text.isNullOrEmpty() -> Snackbar.make(name, "Alert Name is Required", Snackbar.LENGTH_LONG).show()
                viewModel.location == null -> Snackbar.make(view, "Location is Required", Snackbar.LENGTH_LONG).show()
                !days.selectedDays.second && !months.getSelectedMonths().second -> Snackbar.make(view, R.string.cwa_error_no_day, Snackbar.LENGTH_LONG).show()
                else -> {
                    viewModel.alertTitle = name.text.toString()
                    viewModel.notificationDays = days.selectedDays.first
                    viewModel.notificationMonths = months.getSelectedMonths().first
                    viewModel.timeRangesLiveData.value = (listOf(ActiveTimeRanges(times.values[0].toInt(), times.values[1].toInt())) +
                        viewModel.timeRangesLiveData.value.orEmpty().drop(1)).toMutableList()
                    (requireActivity() as CustomWeatherAlertActivity).showStep(CustomWeatherAlertConditionFragment())
                }
            }
        }
    }
}
