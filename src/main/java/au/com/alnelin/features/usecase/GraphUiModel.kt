/*
 * Holds the graph screen data that GraphDataMapper builds, with fields in the same order as its
 * constructor arguments.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.Graph
import com.alnelin.api.models.weather.WeatherStations
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry

/**
 * Only the sunrise/sunset forecast and weatherStations are non-null. Each of the seventeen graphs,
 * issueDatetime and unit can be null, so readers must handle each missing graph on its own.
 */
data class GraphUiModel(
    val sunriseSunsetForecast: Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>,
    val rainfallProbabilityGraph: Graph?,
    val swellHeightGraph: Graph?,
    val swellPeriodGraph: Graph?,
    val temperatureGraph: Graph?,
    val tideGraph: Graph?,
    val uvGraph: Graph?,
    val windGraph: Graph?,
    val dewPointObservationGraph: Graph?,
    val pressureObservationGraph: Graph?,
    val rainfallObservationGraph: Graph?,
    val temperatureObservationGraph: Graph?,
    val windObservationGraph: Graph?,
    val apparentTemperatureObservationGraph: Graph?,
    val cloudCoverObservationGraph: Graph?,
    val deltaTObservationGraph: Graph?,
    val windGustObservationGraph: Graph?,
    val humidityObservationGraph: Graph?,
    val weatherStations: WeatherStations,
    val issueDatetime: String?,
    val unit: String?
)
