/*
 * Converts swell period forecast data from the API model into the app's Point and Graph models.
 * Each point keeps its time, period value and style, and each graph gets a fixed name, id and the
 * period unit.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.SwellPeriodForecastGraphPoint

/**
 * Converter for the Graph model
 */
object SwellPeriodGraphModelConverter : GraphModelConverter<SwellPeriodForecastGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // Null gives null. A point of another type throws ClassCastException on the cast.
        val swellPeriodGraphPoint = point as SwellPeriodForecastGraphPoint? ?: return null

        val newPoint = Point()
        newPoint.x = toDate(swellPeriodGraphPoint.x)
        newPoint.y = swellPeriodGraphPoint.y.toFloat()
        // The forecast style is mapped through the inherited toPointStyle. Direction and
        // description are not copied for this graph.
        newPoint.pointStyle = toPointStyle(swellPeriodGraphPoint.forecastGraphPointStyle)

        return newPoint
    }

    /**
     * A null graph gives null. Otherwise the header is built from the graph's own config, issue
     * time and units.
     */
    fun toGraph(graph: ForecastGraph<*>?): au.com.alnelin.common.model.Graph? = graph?.run {
        au.com.alnelin.common.model.Graph().also {
            it.name = "Swell Period Forecast"
            it.id = "swell-period"
            it.dataConfig = toDataConfig(dataConfig)
            it.issueDateTime = Utils.parseDate(issueDateTime)
            // Period has its own unit field, separate from the height unit used by the swell
            // height graph.
            it.unit = units.period
        }
    }
}
