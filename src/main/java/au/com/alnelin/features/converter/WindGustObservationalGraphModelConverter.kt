/*
 * Converts real-time wind gust observations from the API model into the app's Point and Graph
 * models. Points keep time, gust value, description and style but no direction. Graphs carry the
 * provider and an id keyed by it, with the speed unit.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.WindGustObservationalGraphPoint

/**
 * Converter for the Graph model
 */
object WindGustObservationalGraphModelConverter : GraphModelConverter<WindGustObservationalGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // Null gives null. A point of another subtype throws on the cast.
        val windGustObservationalGraphPoint = point as WindGustObservationalGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(windGustObservationalGraphPoint.x)
        newPoint.y = windGustObservationalGraphPoint.y.toFloat()
        newPoint.description = windGustObservationalGraphPoint.description
        // The style is read from the observational point's forecastGraphPointStyle field and
        // mapped through the inherited toPointStyle.
        newPoint.pointStyle = toPointStyle(windGustObservationalGraphPoint.forecastGraphPointStyle)

        return newPoint
    }

    /**
     * A null graph gives null. Otherwise the header uses the observational graph's config, issue
     * time, units and provider.
     */
    fun toGraph(graph: ObservationalGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "Wind Gust Real-Time"
            // For example, a provider id of 5 gives "wind-gust:5".
            it.id = "wind-gust:${provider.id}"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            it.unit = units.speed
            it.provider = provider
        }
    }
}
