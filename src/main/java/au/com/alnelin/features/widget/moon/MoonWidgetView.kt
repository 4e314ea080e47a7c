/*
 * Receives a loaded weather result together with the widget ids and location to render.
 */
package au.com.alnelin.features.widget.moon

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult

interface MoonWidgetView: BaseView {
    fun showWeather(weatherResult: WeatherResult, ids: List<Int>, location: Location)
}
