/*
 * Converts real-time temperature observations from the API model into the app's Point and Graph
 * models. Points keep only time and value. Graphs carry the provider and an id keyed by it, so
 * graphs from separate providers do not share an id.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.TemperatureObservationalGraphPoint

/**
 * Converter for the Graph model
 */
object TemperatureObservationalGraphModelConverter : GraphModelConverter<TemperatureObservationalGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // Null returns null. A non-null point of another subtype throws ClassCastException.
        val temperatureForecastGraphPoint = point as TemperatureObservationalGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(temperatureForecastGraphPoint.x)
        newPoint.y = temperatureForecastGraphPoint.y.toFloat()

        return newPoint
    }

    /**
     * A null graph gives null. The header is filled from the observational graph's own config,
     * issue time, units and provider.
     */
    fun toGraph(graph: ObservationalGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "Temperature Real-Time"
            // For example, a provider id of 3 gives "temperature:3".
            it.id = "temperature:${provider.id}"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            it.unit = units.temperature
            // Provider is stored alongside the id that already embeds its id.
            it.provider = provider
        }
    }
}
