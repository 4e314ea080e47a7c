/*
 * Holds the moon phase forecast, location and widget id that one render of the worker reads.
 */
package au.com.alnelin.features.widget.moon

import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.MoonphaseForecast

class MoonWidgetViewHelperImpl: MoonWidgetViewHelper {
    var moonphaseForecast: MoonphaseForecast? = null
    var location: Location? = null
    var widgetId: Int = 0
}
