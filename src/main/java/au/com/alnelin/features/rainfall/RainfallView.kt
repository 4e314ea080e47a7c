/*
 * Declares what the rainfall presenter calls on its screen: rainfall weather parts with flood
 * cameras as table points, graph and river graph results, loading state and error messages.
 */
package au.com.alnelin.features.rainfall

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.features.graphs.model.RiverGraphResult
import au.com.alnelin.features.graphs.usecase.GraphResult

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.Observational

interface RainfallView : BaseLoadingView {
    fun showRiverGraph(result: RiverGraphResult)

    /**
     * isFromCacheData is true for loads that fetched cameras; nowcastTimestampSeconds is the
     * receipt time in epoch seconds, or null when there is no observation time.
     */
    fun showWeatherData(
        observational: Observational?,
        forecast: Forecast<*>?,
        forecastGraph: ForecastGraph<*>?,
        observationalGraph: ObservationalGraph<*>?,
        sunriseSunsetForecast: Forecast<*>?,
        tablePoints: List<*>?,
        units: Units?,
        inlineMapsData: InlineMapsData,
        isFromCacheData: Boolean,
        nowcastTimestampSeconds: Long?
    )

    fun setLoading(loading: Boolean)
    fun showError(errorMessage: String)
    fun showGraphResult(result: GraphResult)
}
