/*
 * Lists weather types from an ordered map of type id to whether that type is enabled, in the map's
 * insertion order. The forecastMode flag decides whether each id is read as a forecast type or an
 * observational type, both for its title and code and for its icon. Rows are bound through
 * ViewHolderWeatherType, which calls back into the dialog when an enabled row is tapped. Items and
 * mode are plain fields that send no change notification, so both must be set before the list
 * first binds.
 */
package au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.RecyclerItemWeatherTypeBinding

class WeatherTypeSelectionAdapter: RecyclerView.Adapter<ViewHolderWeatherType>() {
    /**
     * Every row gets this back-reference; while it is null, taps on enabled rows do nothing.
     */
    var dialog: WeatherTypeSelectionDialog? = null
    /**
     * Keys are type ids and a true value means the type is enabled. A null map counts as an empty
     * list.
     */
    var items: LinkedHashMap<Int, Boolean>? = null
    var forecastMode = false

    /**
     * Maps an id to an icon under the current mode, so the same number can give different icons in
     * each mode. For example, RAIN_DAILY and HOURLY_RAINFALL both give ic_rain. Unmatched ids fall
     * back to ic_weather in forecast mode and to ic_menu_thermometer otherwise.
     */
    fun getIconResource(id: Int): Int {
        if (forecastMode) {
            when(id){
                WeatherTypeForecast.MOON.id -> return R.drawable.ic_menu_moon
                WeatherTypeForecast.RAIN_DAILY.id -> return R.drawable.ic_rain
                WeatherTypeForecast.HOURLY_RAINFALL.id -> return R.drawable.ic_rain
                WeatherTypeForecast.REGION_PRECIS.id -> return R.drawable.ic_weather
                WeatherTypeForecast.SUN.id -> return R.drawable.ic_sun
                WeatherTypeForecast.SWELL.id -> return R.drawable.ic_menu_swell
                WeatherTypeForecast.TEMP_DAILY_MAX.id -> return R.drawable.ic_temperature_high
                WeatherTypeForecast.TEMP_DAILY_MIN.id -> return R.drawable.ic_temperature
                WeatherTypeForecast.HOURLY_TEMP.id -> return R.drawable.ic_hourly_temperature
                WeatherTypeForecast.TIDES.id -> return R.drawable.ic_menu_tides
                WeatherTypeForecast.UV_DAILY_MAX.id -> return R.drawable.ic_menu_uv
                WeatherTypeForecast.UV_HOURLY.id -> return R.drawable.ic_menu_uv
                WeatherTypeForecast.WEATHER_DAILY.id -> return R.drawable.ic_weather
                WeatherTypeForecast.WEATHER_HOURLY.id -> return R.drawable.ic_weather
                WeatherTypeForecast.FORECAST_WIND.id -> return R.drawable.ic_wind
                else ->  return R.drawable.ic_weather
            }
        } else{
            when(id){
                WeatherTypeObservational.CLOUD_COVER.id -> return R.drawable.ic_menu_cloud_rain
                WeatherTypeObservational.DELTA_T.id -> return R.drawable.ic_delta_t
                WeatherTypeObservational.DEWPOINT.id -> return R.drawable.ic_dew_point
                WeatherTypeObservational.HUMIDITY.id -> return R.drawable.ic_low_humidity
                WeatherTypeObservational.PRESSURE.id -> return R.drawable.ic_pressure_icon
                WeatherTypeObservational.RAIN_LAST_HOUR.id -> return R.drawable.ic_rain
                WeatherTypeObservational.TEMPERATURE.id -> return R.drawable.ic_temperature
                WeatherTypeObservational.APPARENT_TEMPERATURE.id -> return R.drawable.ic_feels_like
                WeatherTypeObservational.WIND.id -> return R.drawable.ic_wind
                WeatherTypeObservational.WIND_GUST.id -> return R.drawable.ic_wind
                else -> return R.drawable.ic_menu_thermometer
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolderWeatherType, position: Int) {
        // Walks the map's entries up to the position, so position 2 is the third id inserted. A
        // null map or an out-of-range position leaves the holder unbound.
        items?.entries?.elementAtOrNull(position)?.let {
            if (forecastMode){
                WeatherTypeForecast.fromId(it.key).let { type->
                    holder.bind(type.id, type.code, type.title, it.value, getIconResource(type.id), dialog)
                }
            } else {
                WeatherTypeObservational.fromId(it.key).let { type->
                    holder.bind(type.id, type.code, type.title, it.value, getIconResource(type.id), dialog)
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolderWeatherType(
            RecyclerItemWeatherTypeBinding.bind(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.recycler_item_weather_type, parent, false)
            )
        )
}
