/*
 * Callbacks UvPresenter uses to update the UV screen: forecast data with units, offline flag and
 * last update time, graph results, loading changes and error messages.
 */
package au.com.alnelin.features.uv

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.features.graphs.usecase.GraphResult

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph

interface UvView : BaseLoadingView {

    fun showError(error: String?)

    fun showGraphs(graphResult: GraphResult)

    fun setLoading(loading: Boolean)

    fun showForecast(weatherForecast: Forecast<*>?, weatherGraph: ForecastGraph<*>?, todayForecast: Forecast<*>?,
                     units: Units?, loadOfflineData: Boolean, t: Long?)
}
