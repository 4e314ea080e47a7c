/*
 * Declares what the tides presenter calls on its screen besides the base loading calls: the tide
 * forecast, messages, graph results and the refresh indicator.
 */
package au.com.alnelin.features.tides

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.features.graphs.usecase.GraphResult

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph

interface TidesView : BaseLoadingView {
    fun showTides(
        forecast: Forecast<*>?,
        forecastExtended: Forecast<*>?,
        graph: ForecastGraph<*>?,
        cameras: List<*>,
        units: Units,
        isRefresh: Boolean,
        time: Long?,
        showDataNote: Boolean,
    )
    fun showMessage(message: String)
    fun showGraphs(graphResult: GraphResult)
    /**
     * The presenter sets this to true when a graph fetch starts and to false when it ends.
     */
    fun setRefreshing(refreshing: Boolean)

}
