/*
 * Supplies the point mapping for observational rainfall radar graphs to the series conversion in
 * ForecastRadarGraphModelConverter.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.RainfallObservationalGraphPoint

object ObservationalRainfallRadarGraphModelConverter : ForecastRadarGraphModelConverter<RainfallObservationalGraphPoint>() {

    public override fun toPoint(point: WeatherGraphPoint?): Point? {
        // Null gives null. Another point type throws ClassCastException, and a null y throws at
        // the !!. x goes through the companion toDate.
        val graphPoint = point as RainfallObservationalGraphPoint?
        if (graphPoint == null) {
            return null
        }

        val rainfallPoint = Point()
        rainfallPoint.x = toDate(graphPoint.getX())
        rainfallPoint.y = graphPoint.getY()!!.toFloat()

        return rainfallPoint
    }

}
