/*
 * Callback through which UvWidgetPresenter hands over a weather result, the target widget ids and
 * the location to display.
 */
package au.com.alnelin.features.widget.uv

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult

interface UvWidgetView : BaseView {
    fun showWeatherResult(weatherResult: WeatherResult, widgetIds: List<Int>, location: Location)
}
