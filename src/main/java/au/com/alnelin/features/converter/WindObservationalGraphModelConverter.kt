/*
 * Converts real-time wind observations from the API model into the app's Point and Graph models.
 * Points copy the same fields as the wind forecast points: speed, direction, direction text,
 * description and style. Graphs add the provider and an id keyed by it, so each provider's wind
 * graph has its own id.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.WindObservationalGraphPoint

/**
 * Converter for the Graph model
 */
object WindObservationalGraphModelConverter : GraphModelConverter<WindObservationalGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // A null point returns null. A non-null point of another subtype throws
        // ClassCastException.
        val windForecastGraphPoint = point as WindObservationalGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(windForecastGraphPoint.x)
        newPoint.y = windForecastGraphPoint.y.toFloat()
        // Direction becomes a Float, and directionText keeps the text form.
        newPoint.direction = windForecastGraphPoint.direction.toFloat()
        newPoint.directionText = windForecastGraphPoint.directionText
        newPoint.description = windForecastGraphPoint.description
        // The style is mapped from the point's forecastGraphPointStyle through the inherited
        // toPointStyle.
        newPoint.pointStyle = toPointStyle(windForecastGraphPoint.forecastGraphPointStyle)

        return newPoint
    }

    /**
     * Returns null for a null graph. Otherwise it reads config, issue time, units and provider
     * from the observational graph.
     */
    fun toGraph(graph: ObservationalGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "Wind Real-Time"
            // For example, a provider id of 9 gives "wind:9".
            it.id = "wind:${provider.id}"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            it.unit = units.speed
            it.provider = provider
        }
    }
}
