package au.com.alnelin.features.graphs.usecase

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph

/**
 * The graphs of one screen from graphStartDate on, with the sunrise/sunset forecast they are drawn
 * over; state tells whether a scroll result merges into the shown graphs. The use case fills the
 * request fields (units, graphType, isUpdated, isRefresh) on the same instance.
 */
data class GraphResult(
    val forecastGraphs: MutableList<ForecastGraph<*>>,
    val observationalGraphs: MutableList<ObservationalGraph<*>>,
    var forecast: Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>?,
    val graphStartDate: String?,
    val location: Location,
    val hasKeepStartDate: Boolean = false,
    var state: GraphState = GraphState.Initial
) {
    var units: Units? = null
    var graphType: String? = null
    var isUpdated = false
    var isRefresh = false
    var allFetched = false

    /** The day range the user picked on the default graph. */
    var days = 0
    var hasError = false
}
