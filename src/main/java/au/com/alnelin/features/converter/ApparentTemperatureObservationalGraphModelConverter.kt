/*
 * Converts an observational feels-like temperature graph from the weather API into the app's Graph
 * model. toGraph sets the header fields and passes the data config to the inherited toDataConfig.
 * toDataConfig calls this object's toPoint for every point and control point, and toPoint uses the
 * inherited toDate for the x value.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.ApparentTemperatureObservationalGraphPoint

/**
 * Apparent Temperature Observational Graph converter.
 */
object ApparentTemperatureObservationalGraphModelConverter : GraphModelConverter<ApparentTemperatureObservationalGraphPoint>() {

    fun toGraph(
        weatherGraph: ObservationalGraph<*>?
    ): Graph? {
        if (weatherGraph == null) {
            return null
        }

        val graph = Graph()
        graph.name = "Feels Like Temperature Real-Time"
        // The id is "apparent-temperature:" plus the provider id, so each provider gets its own
        // key.
        graph.id = "apparent-temperature" + ":" + weatherGraph.provider.id
        graph.dataConfig = toDataConfig(weatherGraph.getDataConfig())
        graph.issueDateTime = Utils.parseDate(weatherGraph.getIssueDateTime())
        graph.unit = weatherGraph.getUnits().temperature
        graph.provider = weatherGraph.provider

        return graph
    }

    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // A null point passes the cast and gives null. A point of another type throws
        // ClassCastException, and a null y throws at the !! below.
        val graphPoint = point as ApparentTemperatureObservationalGraphPoint?
        if (graphPoint == null) {
            return null
        }

        val cloudPoint = Point()
        cloudPoint.x = toDate(graphPoint.getX())
        cloudPoint.y = graphPoint.getY()!!.toFloat()

        return cloudPoint
    }
}
