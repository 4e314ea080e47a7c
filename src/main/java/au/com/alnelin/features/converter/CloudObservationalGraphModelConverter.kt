/*
 * Converts an observational cloud cover graph from the weather API into the app's Graph model.
 * toGraph fills the header and hands the series to the inherited toDataConfig, which calls toPoint
 * on each point.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.CloudObservationalGraphPoint

/**
 * Cloud Cover Observational Graph converter.
 */
object CloudObservationalGraphModelConverter : GraphModelConverter<CloudObservationalGraphPoint>() {

    fun toGraph(
        weatherGraph: ObservationalGraph<*>?
    ): Graph? {
        if (weatherGraph == null) {
            return null
        }

        val graph = Graph()
        graph.name = "Cloud Cover Real-Time"
        graph.id = "cloud" + ":" + weatherGraph.provider.id
        graph.dataConfig = toDataConfig(weatherGraph.getDataConfig())
        graph.issueDateTime = Utils.parseDate(weatherGraph.getIssueDateTime())
        // The unit is fixed to oktas and is not read from the graph's units.
        graph.unit = "oktas"
        graph.provider = weatherGraph.provider

        return graph
    }

    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // Null maps to null. Any other point type throws ClassCastException, and a missing y
        // throws at the !!.
        val graphPoint = point as CloudObservationalGraphPoint?
        if (graphPoint == null) {
            return null
        }

        val cloudPoint = Point()
        cloudPoint.x = toDate(graphPoint.getX())
        cloudPoint.y = graphPoint.getY()!!.toFloat()

        return cloudPoint
    }
}
