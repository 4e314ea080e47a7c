/*
 * Contract through which the presenter hands over a weather result, the widget ids to draw and the
 * location to display.
 */
package au.com.alnelin.features.widget.sun

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult

interface SunWidgetView : BaseView {
    fun showWeather(result: WeatherResult, widgetIds: List<Int>, location: Location)
}
