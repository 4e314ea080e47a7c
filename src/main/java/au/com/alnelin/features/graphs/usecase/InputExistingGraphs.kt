/*
 * Bundles the forecast and observational graph sets with the sunrise/sunset forecast and the
 * location, which buildGraphResult filters by type into a GraphResult.
 */
package au.com.alnelin.features.graphs.usecase

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraphs
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphs

/**
 * units defaults to null and is never read by buildGraphResult.
 */
data class InputExistingGraphs(
    val forecastGraphs: ForecastGraphs,
    val observationalGraphs: ObservationalGraphs,
    val sunriseSunsetForecast: Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>,
    val location: Location,
    val units: Units? = null
)
