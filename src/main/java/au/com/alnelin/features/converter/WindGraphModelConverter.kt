/*
 * Converts wind forecast data from the API model into the app's Point and Graph models. Each point
 * carries speed, direction as a number and as text, a description and a style. Each graph gets a
 * fixed name and id with the speed unit, and no provider.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.WindForecastGraphPoint

/**
 * Converter for the Graph model
 */
object WindGraphModelConverter : GraphModelConverter<WindForecastGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // Null returns null. A non-null point of another subtype makes the cast throw
        // ClassCastException.
        val windForecastGraphPoint = point as WindForecastGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(windForecastGraphPoint.x)
        newPoint.y = windForecastGraphPoint.y.toFloat()
        // Direction is converted to Float, and directionText keeps its readable form alongside it.
        newPoint.direction = windForecastGraphPoint.direction.toFloat()
        newPoint.directionText = windForecastGraphPoint.directionText
        newPoint.description = windForecastGraphPoint.description
        // The style is mapped from the API's forecast style through the inherited toPointStyle.
        newPoint.pointStyle = toPointStyle(windForecastGraphPoint.forecastGraphPointStyle)

        return newPoint
    }

    /**
     * A null graph gives null. Inside run, dataConfig, issueDateTime and units are read from the
     * API graph.
     */
    fun toGraph(graph: ForecastGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "Wind Forecast"
            it.id = "wind"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            it.unit = units.speed
        }
    }
}
