/*
 * Declares the calls WindPresenter makes on the wind screen: weather sections from a load, graph
 * results, the graph loading state and error messages.
 */
package au.com.alnelin.features.wind

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.Observational

interface WindView : BaseLoadingView {

    /**
     * The presenter passes its isRefresh flag as isForce and null for lastTidesUpdateTimestamp.
     */
    fun showWeatherData(observational: Observational?,
                        weatherForecast: Forecast<*>?,
                        forecastGraph: ForecastGraph<*>?,
                        observationalGraph: ObservationalGraph<*>?,
                        sunrisesunsetForecasts: Forecast<*>?,
                        metric: Units,
                        isForce: Boolean,
                        lastTidesUpdateTimestamp: Long?)

    fun showGraphs(graphResult: GraphResult)

    /**
     * Called with true when a graph fetch or its delay starts, and with false when it ends, fails
     * or is cancelled.
     */
    fun setGraphsLoading(loading: Boolean)

    fun showError(message: String?)
}
