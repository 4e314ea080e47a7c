/*
 * Declares the callback through which the presenter delivers tide results, target widget ids, the
 * location and a force-update flag.
 */
package au.com.alnelin.features.widget.tides

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult

interface TidesWidgetView : BaseView {

    fun showTides(weatherResult: WeatherResult, widgetIds: List<Int>, location: Location, forceUpdate: Boolean)
}
