/*
 * Used as an RxJava map function that turns a GraphResult into a GraphUiModel. apply reads the
 * weather's forecast and observational graph groups once and sends each graph through its own
 * converter. It passes the converted graphs to the model's constructor by position, together with
 * the sunrise/sunset forecast, the stations, the observation issue time and the distance unit.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.features.converter.ApparentTemperatureObservationalGraphModelConverter
import au.com.alnelin.features.converter.CloudObservationalGraphModelConverter
import au.com.alnelin.features.converter.DeltaTObservationalGraphModelConverter
import au.com.alnelin.features.converter.DewPointObservationalGraphModelConverter
import au.com.alnelin.features.converter.HumidityObservationalGraphModelConverter
import au.com.alnelin.features.converter.PressureObservationalGraphModelConverter
import au.com.alnelin.features.converter.RainfallForecastGraphModelConverter
import au.com.alnelin.features.converter.RainfallObservationalGraphModelConverter
import au.com.alnelin.features.converter.SwellHeightGraphModelConverter
import au.com.alnelin.features.converter.SwellPeriodGraphModelConverter
import au.com.alnelin.features.converter.TemperatureGraphModelConverter
import au.com.alnelin.features.converter.TemperatureObservationalGraphModelConverter
import au.com.alnelin.features.converter.TidesGraphModelConverter
import au.com.alnelin.features.converter.UVGraphModelConverter
import au.com.alnelin.features.converter.WindGraphModelConverter
import au.com.alnelin.features.converter.WindGustObservationalGraphModelConverter
import au.com.alnelin.features.converter.WindObservationalGraphModelConverter
import io.reactivex.functions.Function

/**
 * Turns a graph response into the graph screen's model: each converter takes the matching graph,
 * and the distance unit is null when the units carry none.
 */
class GraphDataMapper : Function<GraphResult, GraphUiModel> {
    /**
     * Runs once for each emitted GraphResult. forecastGraphs and observationalGraphs are read
     * directly, while observational and units go through safe calls. Those two safe-call reads are
     * therefore the only places here where a missing part turns into a null field instead of an
     * exception.
     */
    override fun apply(graphResult: GraphResult): GraphUiModel {
        val weather = graphResult.weatherData
        // Both graph groups are stored in locals so that each of the seventeen converter calls
        // reads from one object.
        val forecastGraphs = weather.forecastGraphs
        val observationalGraphs = weather.observationalGraphs
        // The arguments are positional, so their order must match GraphUiModel's constructor. It
        // takes the sunrise/sunset forecast, then seven forecast graphs, then ten observational
        // graphs, then the stations, the issue time and the unit. For example, the
        // CloudObservationalGraphModelConverter result is the fifteenth argument and fills
        // cloudCoverObservationGraph. Swapping two graph lines of the same type would still
        // compile but would put each graph in the wrong field.
        return GraphUiModel(
            weather.forecasts.sunrisesunsetForecast,
            RainfallForecastGraphModelConverter.toGraph(forecastGraphs.rainfallprobabilityForecastGraph),
            SwellHeightGraphModelConverter.toGraph(forecastGraphs.swellHeightForecastGraph),
            SwellPeriodGraphModelConverter.toGraph(forecastGraphs.swellPeriodForecastGraph),
            TemperatureGraphModelConverter.toGraph(forecastGraphs.temperatureForecastGraph),
            TidesGraphModelConverter.toGraph(forecastGraphs.tidesForecastGraph),
            UVGraphModelConverter.toGraph(forecastGraphs.uvForecastGraph),
            WindGraphModelConverter.toGraph(forecastGraphs.windForecastGraph),
            DewPointObservationalGraphModelConverter.toGraph(observationalGraphs.dewPointObservationalGraph),
            PressureObservationalGraphModelConverter.toGraph(observationalGraphs.pressureObservationalGraph),
            RainfallObservationalGraphModelConverter.toGraph(observationalGraphs.rainfallObservationalGraph),
            TemperatureObservationalGraphModelConverter.toGraph(observationalGraphs.temperatureObservationalGraph),
            WindObservationalGraphModelConverter.toGraph(observationalGraphs.windObservationalGraph),
            ApparentTemperatureObservationalGraphModelConverter.toGraph(observationalGraphs.apparentTemperatureObservationalGraph),
            CloudObservationalGraphModelConverter.toGraph(observationalGraphs.cloudObservationalGraph),
            DeltaTObservationalGraphModelConverter.toGraph(observationalGraphs.deltaTObservationalGraph),
            WindGustObservationalGraphModelConverter.toGraph(observationalGraphs.windGustObservationalGraph),
            HumidityObservationalGraphModelConverter.toGraph(observationalGraphs.humidityObservationalGraph),
            graphResult.weatherStations,
            weather.observational?.issueDateTime,
            graphResult.units?.distance?.value
        )
    }
}
