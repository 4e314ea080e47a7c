/*
 * Converts a rainfall probability forecast graph from the weather API into the app's Graph model.
 * The inherited toDataConfig builds the series and calls toPoint on each point.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.RainfallprobabilityForecastGraphPoint

/**
 * Rainfall Probability Forecast Graph converter.
 */
object RainfallForecastGraphModelConverter : GraphModelConverter<RainfallprobabilityForecastGraphPoint>() {

    fun toGraph(
        weatherGraph: ForecastGraph<*>?
    ): Graph? {
        if (weatherGraph == null) {
            return null
        }

        val graph = Graph()
        graph.name = "Rainfall Probability Forecast"
        // The id is the fixed string "rainfall" with no provider suffix, and no provider is set on
        // the graph.
        graph.id = "rainfall"
        graph.dataConfig = toDataConfig(weatherGraph.getDataConfig())
        graph.issueDateTime = Utils.parseDate(weatherGraph.getIssueDateTime())
        // The unit stays unset when the graph has no units.
        if (weatherGraph.getUnits() != null) {
            graph.unit = weatherGraph.getUnits().percentage
        }

        return graph
    }

    public override fun toPoint(point: WeatherGraphPoint?): Point? {
        // Null gives null. Another point type throws ClassCastException, and a null y throws at
        // the !!.
        val graphPoint = point as RainfallprobabilityForecastGraphPoint?
        if (graphPoint == null) {
            return null
        }

        val rainfallPoint = Point()
        rainfallPoint.x = toDate(graphPoint.getX())
        rainfallPoint.y = graphPoint.getY()!!.toFloat()

        return rainfallPoint
    }

}
