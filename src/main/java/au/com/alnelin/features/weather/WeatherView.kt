/*
 * Declares what WeatherPresenter can ask the weather screen to show: the weather from one load,
 * recent warnings, graphs, sky cameras, errors, the graph spinner state and the follow-me
 * notification state. Showing and hiding the loading state come from BaseLoadingView.
 */
package au.com.alnelin.features.weather

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.RegionPrecisForecast
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerPrecis
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineRegionPrecis
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraphs
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphs
import com.alnelin.api.models.weather.observational.Observational
import java.util.ArrayList
import java.util.HashMap

interface WeatherView: BaseLoadingView {

    /**
     * WeatherPresenter passes the result's lastUpdateTime as weatherWarningLastModified,
     * precisHash as summaries and isOfflineData as fromCache. Because followMe is followed by
     * parameters without defaults, a caller must use named arguments to skip it.
     */
    fun showWeatherData(observational: Observational?,
                        dailyForecast: Forecast<out ForecastDay<*>>?,
                        hourlyForecast: Forecast<out ForecastDay<*>>?,
                        sixMinForecast: Forecast<out ForecastDay<*>>?,
                        regionalPrecisForecast: RegionPrecisForecast?,
                        forecastGraphs: ForecastGraphs?,
                        observationalGraphs: ObservationalGraphs?,
                        sunriseSunsetForecasts: Forecast<out ForecastDay<*>>?,
                        units: Units?,
                        inlineMapsData: InlineMapsData?,
                        followMe: Boolean = false,
                        weatherWarningLastModified: Long?,
                        summaries: HashMap<Int, List<String>>?,
                        marinePrecis: MarineRegionPrecis?,
                        fireDangerPrecis: FireDangerPrecis?,
                        fromCache: Boolean)

    /**
     * Takes a raw ArrayList of any element type; the presenter passes the six-hour notification
     * result straight in.
     */
    fun showWarnings(weatherWarnings: ArrayList<*>)

    fun showGraphs(graphResult: GraphResult)

    /**
     * WeatherPresenter sends only cameras of type SKY here.
     */
    fun showCameras(cameras: List<CameraUiModel>)

    /**
     * Can receive null, because messages come from Throwable.message.
     */
    fun showError(errorMessage: String?)

    /**
     * Called with true when each graph request starts and with false on failure; a successful load
     * ends with showGraphs instead.
     */
    fun showGraphLoading(isLoading: Boolean)

    /**
     * True when the follow-me use case emits an item, false when it fails.
     */
    fun showFollowMeNotification(isEnabled: Boolean)

}
