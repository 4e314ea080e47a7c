/*
 * Callback through which the presenter hands a worker loaded weather, target widget ids, location
 * and warnings.
 */
package au.com.alnelin.features.widget.weather

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import com.alnelin.api.models.warnings.Warning

interface WeatherWidgetView : BaseView {
  fun showWeather(
    weatherResult: WeatherResult,
    list: List<*>,
    location: Location,
    warnings: Array<Warning>
  )
}
