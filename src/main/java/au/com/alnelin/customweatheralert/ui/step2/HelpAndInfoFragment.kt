/*
 * Shows a read-only list of help entries for one category on step 2. The category comes from the
 * fragment's "weather_info" string argument and is matched against WeatherInfoCategory names. It
 * then picks which collection on CustomWeatherAlertViewModel's companion fills a
 * WeatherInfoAdapter. While the view exists, the toolbar shows the help title, and onDestroyView
 * sets it back and drops the binding.
 */
package au.com.alnelin.customweatheralert.ui.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.FragmentWeatherInfoBinding
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel
import au.com.alnelin.customweatheralert.ui.step2.adapter.WeatherInfoAdapter
import au.com.alnelin.customweatheralert.ui.step2.adapter.WeatherInfoData
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HelpAndInfoFragment: Hilt_HelpAndInfoFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws because of the !! in the getter.
     */
    private var _binding: FragmentWeatherInfoBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentWeatherInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // requireViewById throws when the activity has no such toolbar, so the lookup is
            // caught and logged and the list below is still filled.
            val toolbar = requireActivity().requireViewById<Toolbar>(R.id.toolbar)
            toolbar.setTitle(R.string.help_and_info)
        } catch (e: Exception) {
            Timber.tag("HelpAndInfoFragment").e("setToolbarTitle() ${e}")
        }

        val arguments = this.arguments
        if (arguments != null) {
            val value = arguments.getString("weather_info", null)
            if (value != null) {
                // The argument must equal a constant name exactly, e.g. "FORECAST_CONDITION"; any
                // other string gives null, so no adapter is attached and the list stays empty.
                val category = WeatherInfoCategory.entries.firstOrNull { it.name == value }
                if (category != null) {
                    val listWeatherInfo = mutableListOf<WeatherInfoData>()
                    when(category) {
                        WeatherInfoCategory.REAL_TIME_CONDITION -> {
                            listWeatherInfo.addAll(CustomWeatherAlertViewModel.weatherConditionInfo["real-time"]?.values?.flatten() ?: emptyList())
                        }
                        WeatherInfoCategory.FORECAST_CONDITION -> {
                            // Forecast entries pass through a set, so entries with equal title and
                            // summary appear once, in first-seen order; real-time entries above
                            // keep duplicates.
                            listWeatherInfo.addAll(CustomWeatherAlertViewModel.weatherConditionInfo["forecast"]?.values?.flatten()?.toSet()?.toList() ?: emptyList())
                        }
                        WeatherInfoCategory.VALUE -> {
                            listWeatherInfo.addAll(CustomWeatherAlertViewModel.contactCache.values)
                        }
                        WeatherInfoCategory.DATA_TYPE -> {
                            listWeatherInfo.addAll(CustomWeatherAlertViewModel.forecastCache.values)
                        }
                    }
                    // toList gives the adapter its own copy of the builder list.
                    binding.infoRecyclerView.adapter = WeatherInfoAdapter(items = listWeatherInfo.toList())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Back on the step it was opened from, the toolbar shows the activity's title again.
        requireActivity().requireViewById<Toolbar>(R.id.toolbar).setTitle(R.string.text_menu_custom_weather_alert)
        _binding = null
    }
}
