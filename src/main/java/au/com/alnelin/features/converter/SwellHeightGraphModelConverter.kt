/*
 * Converts swell height forecast data from the API model into the app's Point and Graph models.
 * Each point carries height, direction and a style, and each graph carries a fixed name, id and
 * height unit. The API graph's provider is not copied.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.SwellHeightForecastGraphPoint

/**
 * Converter for the Graph model
 */
object SwellHeightGraphModelConverter : GraphModelConverter<SwellHeightForecastGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // A null point returns null, and a point of another subtype throws ClassCastException on
        // the cast.
        val swellHeightGraphPoint = point as SwellHeightForecastGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(swellHeightGraphPoint.x)
        newPoint.y = swellHeightGraphPoint.y.toFloat()
        // Direction becomes a Float for drawing. directionText is copied as is, so both forms of
        // the direction stay with the point.
        newPoint.direction = swellHeightGraphPoint.direction.toFloat()
        newPoint.directionText = swellHeightGraphPoint.directionText
        newPoint.description = swellHeightGraphPoint.description
        // The API point style is mapped to the app's style through the inherited toPointStyle.
        newPoint.pointStyle = toPointStyle(swellHeightGraphPoint.forecastGraphPointStyle)

        return newPoint
    }

    /**
     * Returns null for a null graph. Otherwise it reads dataConfig, issueDateTime and units from
     * that graph.
     */
    fun toGraph(graph: ForecastGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "Swell Height/Direction Forecast"
            // The id has no provider suffix, so every swell height graph shares "swell-height".
            it.id = "swell-height"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            it.unit = units.height
        }
    }
}
