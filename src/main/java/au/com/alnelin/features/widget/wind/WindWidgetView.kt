/*
 * The wind presenter calls this to pass fetched weather, the target widget ids and the location to
 * the renderer; the location may be null.
 */
package au.com.alnelin.features.widget.wind

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult

interface WindWidgetView : BaseView {

    fun showWeather(
        weatherResult: WeatherResult,
        appWidgetIds: List<Int>,
        lastLocation: Location?
    )
}
