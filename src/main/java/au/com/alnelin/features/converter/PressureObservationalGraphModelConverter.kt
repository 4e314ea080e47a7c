/*
 * Converts an observational pressure graph from the weather API into the app's Graph model, using
 * the graph's pressure unit. toGraph fills the header and hands the series to the inherited
 * toDataConfig, which calls toPoint on each point.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.PressureObservationalGraphPoint

/**
 * Pressure Observational Graph converter.
 */
object PressureObservationalGraphModelConverter : GraphModelConverter<PressureObservationalGraphPoint>() {

    fun toGraph(
        weatherGraph: ObservationalGraph<*>?
    ): Graph? {
        if (weatherGraph == null) {
            return null
        }

        val graph = Graph()
        graph.name = "Pressure Real-Time"
        // The id is "pressure:" plus the provider id, and the unit is the graph's pressure unit.
        graph.id = "pressure" + ":" + weatherGraph.provider.id
        graph.dataConfig = toDataConfig(weatherGraph.getDataConfig())
        graph.issueDateTime = Utils.parseDate(weatherGraph.getIssueDateTime())
        graph.unit = weatherGraph.getUnits().pressure
        graph.provider = weatherGraph.provider

        return graph
    }

    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // Null maps to null. Any other point type throws ClassCastException, and a missing y
        // throws at the !!.
        val graphPoint = point as PressureObservationalGraphPoint?
        if (graphPoint == null) {
            return null
        }

        val cloudPoint = Point()
        cloudPoint.x = toDate(graphPoint.getX())
        cloudPoint.y = graphPoint.getY()!!.toFloat()

        return cloudPoint
    }
}
