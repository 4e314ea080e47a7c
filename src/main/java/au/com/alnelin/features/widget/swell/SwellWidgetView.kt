/*
 * The presenter uses this callback to hand its host a weather result, the target widget ids, a
 * location and a fallback flag.
 */
package au.com.alnelin.features.widget.swell

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult

interface SwellWidgetView : BaseView {
    fun showWeather(result: WeatherResult, widgetIds: List<Int>, location: Location, isFallback: Boolean)
}
