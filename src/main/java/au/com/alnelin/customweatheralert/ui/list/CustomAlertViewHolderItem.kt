/*
 * Holds one alert row's binding and the enum values used to name its conditions, and dims the
 * row's texts to show whether the alert is on.
 */
package au.com.alnelin.customweatheralert.ui.list

import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.customweatheralert.databinding.ItemCwaListBinding

class CustomAlertViewHolderItem(val binding: ItemCwaListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * values() returns a new array, so each holder keeps its own copy of both lists.
     */
    val forecastTypes = WeatherTypeForecast.values()
    val observationalTypes = WeatherTypeObservational.values()

    fun setEnabledAppearance(enabled: Boolean) {
        val contentAlpha = if (enabled) 1.0f else 0.3f
        binding.primaryTextView.alpha = contentAlpha
        val isDark =
            (binding.root.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        // In night mode the subtitle is 0.2 more opaque: a disabled alert gets primary 0.3 and
        // secondary 0.5, while in day mode both are 0.3.
        val subAlpha = if (isDark) contentAlpha + 0.2f else contentAlpha
        binding.secondaryTextView.alpha = subAlpha
    }

}
