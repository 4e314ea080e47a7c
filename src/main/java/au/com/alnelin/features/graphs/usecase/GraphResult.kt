package au.com.alnelin.features.graphs.usecase

import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph

/**
 * The graphs of one screen from the date graphStartDate on, with the sunrise/sunset days they are
 * drawn over; pullUpDownState tells whether a scroll result merges into the shown graphs.
 */
data class GraphResult(
    val forecastGraphs: ArrayList<ForecastGraph<*>>,
    val observationalGraphs: ArrayList<ObservationalGraph<*>>,
    val sunriseSunset: Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>?,
    val graphStartDate: String?,
    val location: Location?,
    val hasKeepStartDate: Boolean = false,
    val pullUpDownState: GraphState = GraphState.Initial
)
