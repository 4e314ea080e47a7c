package au.com.alnelin.customweatheralert.ui.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel
import au.com.alnelin.customweatheralert.ui.step3.CustomWeatherAlertMutePeriodFragment
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView
import io.reactivex.subjects.PublishSubject

/** Step 2: the condition that sets the alert off, at the step-1 location. */
class CustomWeatherAlertConditionFragment : Fragment() {

    val viewModel: CustomWeatherAlertViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_custom_weather_alert_conditions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val conditionsLayout = view.requireViewById<LinearLayout>(R.id.conditionsLayout)
        viewModel.conditionsLiveData.observe(viewLifecycleOwner) { result ->
            if (conditionsLayout.childCount > 0) return@observe
            val location = viewModel.location ?: return@observe
            val conditionData = ConditionData().apply {
                conditionsConfigurations = result.configuration
                forecastWeatherTypeMap = result.forecastWeatherTypeMap
                observationalWeatherTypeMap = result.observationalWeatherTypeMap
                selectedLocationInfo = LocationInfo(location.id.toString(), location.name, location.isSwellSupported, location.isTidesSupported)
                // A saved condition (an edited alert's, or this step's on return) is shown with its values.
                viewModel.selectedContacts?.firstOrNull()?.let { saved ->
                    val typeId = saved.notificationAlertConditionType!!.id
                    val absolute = result.configuration.absolute!!
                    if (saved.weatherStation == null) {
                        selectedWeatherTypeForecast = WeatherTypeForecast.fromId(typeId)
                        selectedWeatherConfiguration = absolute.forecast.firstOrNull { it.id == typeId }
                    } else {
                        selectedWeatherConditionType = WeatherConditionType.REAL_TIME_CONDITION
                        selectedWeatherTypeObservational = WeatherTypeObservational.fromId(typeId)
                        selectedWeatherConfiguration = absolute.observational.firstOrNull { it.id == typeId }
                    }
                    applyDefaults(typeId, this, saved, unitValue(typeId, viewModel.getUnits()).orEmpty())
                }
            }
            val conditionsView = ConditionsView(requireContext())
            conditionsView.presenter = viewModel.conditionsViewPresenter()
            conditionsView.setData(0, false, location.id ?: -1, false, conditionData, result, PublishSubject.create(), viewModel.getUnits())
            conditionsLayout.addView(conditionsView)
        }
        viewModel.loadConditions()
        viewModel.loadWeatherInfo(requireContext())
        view.requireViewById<View>(R.id.nextButton).setOnClickListener {
            val conditionsView = conditionsLayout.getChildAt(0) as? ConditionsView ?: return@setOnClickListener
            val condition = conditionsView.buildAlertConditions(false) ?: return@setOnClickListener
            viewModel.selectedContacts = arrayListOf(condition)
            (requireActivity() as CustomWeatherAlertActivity).showStep(CustomWeatherAlertMutePeriodFragment())
        }
    }
}
