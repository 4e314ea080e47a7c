/*
 * Converts rainfall observation data from the API model into the app's Point and Graph models.
 * toPoint maps one point, and toGraph fills one graph's header fields; neither method calls the
 * other.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.RainfallObservationalGraphPoint

/**
 * Converter for the Graph model
 */
object RainfallObservationalGraphModelConverter : GraphModelConverter<RainfallObservationalGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // A null point returns null. A non-null point of any other WeatherGraphPoint subtype makes
        // the cast throw ClassCastException instead of returning null.
        val rainfallGraphGraphPoint = point as RainfallObservationalGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(rainfallGraphGraphPoint.x)
        newPoint.y = rainfallGraphGraphPoint.y.toFloat()

        return newPoint
    }

    /**
     * Returns null for a null graph. Inside run, dataConfig, issueDateTime, provider and units are
     * read from the API graph.
     */
    fun toGraph(graph: ObservationalGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "Rain Today Real-Time"
            // The id carries the provider, so a provider id of 7 gives "rainfall:7".
            it.id = "rainfall:${provider.id}"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            it.provider = provider
            // Unit is set only when the API graph has units.
            units?.let { units ->
                it.unit = units.percentage
                it.unit = units.amount
            }
        }
    }
}
