/*
 * Converts temperature forecast data from the API model into the app's Point and Graph models.
 * Points keep only time and value, and graphs get a fixed name and id with the temperature unit.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.TemperatureForecastGraphPoint

/**
 * Converter for the Graph model
 */
object TemperatureGraphModelConverter : GraphModelConverter<TemperatureForecastGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // A null point returns null. A non-null point of another subtype makes the cast throw.
        val temperatureForecastGraphPoint = point as TemperatureForecastGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(temperatureForecastGraphPoint.x)
        // y is converted to Float because Point stores its values that way.
        newPoint.y = temperatureForecastGraphPoint.y.toFloat()

        return newPoint
    }

    /**
     * Returns null when graph is null. Inside run, dataConfig, issueDateTime and units come from
     * the API graph.
     */
    fun toGraph(graph: ForecastGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "Temperature Forecast"
            // The fixed id "temperature" has no provider part, unlike the real-time temperature
            // id.
            it.id = "temperature"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            it.unit = units.temperature
        }
    }
}
