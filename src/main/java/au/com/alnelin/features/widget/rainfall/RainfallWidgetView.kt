/*
 * The callback through which loaded weather, its target widget ids and a location reach the widget
 * renderer.
 */
package au.com.alnelin.features.widget.rainfall

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult

interface RainfallWidgetView : BaseView {
    fun showWeather(weatherData: WeatherResult, widgetIds: List<Int>, location: Location)
}
