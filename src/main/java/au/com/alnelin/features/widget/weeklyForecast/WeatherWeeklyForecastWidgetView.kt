/*
 * Callback the weekly-forecast presenter uses to hand one weather result, its location and the
 * current warnings to every listed widget id.
 */
package au.com.alnelin.features.widget.weeklyForecast

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult

import com.alnelin.api.models.warnings.Warning

interface WeatherWeeklyForecastWidgetView: BaseView {
    fun showWeatherData(weatherResult: WeatherResult, appWidgetIds: List<Int>, location: Location, warnings: Array<Warning>)
}
