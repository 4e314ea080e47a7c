/*
 * Converts tide height forecast data from the API model into the app's Point and Graph models.
 * Points keep their time, height, description and interpolated flag, and graphs get a fixed name,
 * id and height unit.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.TidesForecastGraphPoint

/**
 * Converter for the Graph model
 */
object TidesGraphModelConverter : GraphModelConverter<TidesForecastGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // A null point returns null. A point of another subtype throws on the cast.
        val tidesGraphPoint = point as TidesForecastGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(tidesGraphPoint.x)
        newPoint.y = tidesGraphPoint.y.toFloat()
        newPoint.description = tidesGraphPoint.description
        // This copies whether the API marked the point as interpolated, so the flag travels with
        // the point.
        newPoint.isInterpolated = tidesGraphPoint.isInterpolated

        return newPoint
    }

    /**
     * A null graph gives null. Otherwise config, issue time and units come from the forecast
     * graph.
     */
    fun toGraph(graph: ForecastGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "Tide Height"
            it.id = "tides"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            // Tides use the same height unit field as swell height.
            it.unit = units.height
        }
    }
}
