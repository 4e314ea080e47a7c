/*
 * Shows a list of weather types to pick from and writes the chosen type into a ConditionsView.
 * Before showing it, the host fills the list through setSortedWeatherTypeMap and forecastMode and
 * sets conditionsView. The adapter keeps a reference back to this dialog, so tapping an enabled
 * row calls onWeatherTypeSelected. That method updates the view's condition data, refreshes the
 * view and dismisses, while the cancel button only dismisses.
 */
package au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.WeatherTypeSelectionDialogBinding
import au.com.alnelin.customweatheralert.ui.step2.WeatherConditionType
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView
import com.jakewharton.rxbinding4.view.clicks
import timber.log.Timber

class WeatherTypeSelectionDialog : DialogFragment(), WeatherTypeSelectionItemClickListener {
    /**
     * Built with the fragment rather than with its view, so data set before the view exists is
     * kept.
     */
    private val adapter = WeatherTypeSelectionAdapter().apply { dialog = this@WeatherTypeSelectionDialog }
    private var binding: WeatherTypeSelectionDialogBinding? = null
    private val disposeBag = DisposeBag()
    var conditionsView: ConditionsView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it is set here and
        // not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.weather_type_selection_dialog, container, false)
        binding = WeatherTypeSelectionDialogBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the cancel-button subscription made in onViewCreated.
        disposeBag.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.weatherTypeSelectionRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding!!.weatherTypeSelectionRecyclerView.adapter = adapter
        binding!!.cancelButton.clicks().share().subscribe{
            dismiss()
        }.addTo(disposeBag)
    }

    /** The weather types offered, each with whether it can still be picked. */
    fun setSortedWeatherTypeMap(weatherTypeMap: LinkedHashMap<Int, Boolean>) {
        // Nothing notifies the adapter here, so call this before the list is shown.
        adapter.items = weatherTypeMap
    }

    fun forecastMode(isForecast: Boolean) {
        adapter.forecastMode = isForecast
    }

    override fun onWeatherTypeSelected(id: Int, code: String) {
        conditionsView?.apply {
            Timber.tag("ConditionsView")
            Timber.d("onWeatherTypeSelected $id $code")
            // The branch follows the condition type stored in conditionData, not the adapter's
            // mode. The other kind's selection is cleared so only one kind is set.
            if (conditionData.selectedWeatherConditionType == WeatherConditionType.FORECAST_CONDITION) {
                conditionData.selectedWeatherTypeForecast = WeatherTypeForecast.fromId(id)
                conditionData.selectedWeatherTypeObservational = null
                selectForecastWeatherType(id, true)
            } else {
                conditionData.selectedWeatherTypeObservational = WeatherTypeObservational.fromId(id)
                conditionData.selectedWeatherTypeForecast = null
                selectObservationalWeatherType(id, true)
                // Picks the first station listed for the new type. A missing key or an empty list
                // sets the station to null, while a null stationsByType keeps the old station.
                conditionData.selectedWeatherTypeObservational?.let { observational ->
                    stationsByType?.let {
                        it.containsKey(observational.id)
                        conditionData.selectedStationInfo = it[observational.id]?.firstOrNull()
                    }
                }
            }
            refreshViews()
        }
        // Dismisses even when no conditionsView is set.
        dismiss()
    }
}
