/*
 * Converts UV forecast data from the API model into the app's Point and Graph models. Points keep
 * their time, value and description, and graphs get a fixed name and id.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.UVForecastGraphPoint

/**
 * Converter for the Graph model
 */
object UVGraphModelConverter : GraphModelConverter<UVForecastGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // A null point returns null. A point of any other subtype throws ClassCastException on the
        // cast.
        val uvForecastGraphPoint = point as UVForecastGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(uvForecastGraphPoint.x)
        newPoint.y = uvForecastGraphPoint.y.toFloat()
        newPoint.description = uvForecastGraphPoint.description

        return newPoint
    }

    /**
     * Returns null for a null graph. Otherwise dataConfig and issueDateTime come from the forecast
     * graph.
     */
    fun toGraph(graph: ForecastGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "UV Forecast"
            it.id = "uv"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            // The unit is the literal "uv" rather than a value from the graph's units.
            it.unit = "uv"
        }
    }
}
