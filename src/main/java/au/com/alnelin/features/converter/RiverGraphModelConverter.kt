/*
 * Maps a river level point from the API model to the app's Point, copying only its time and level.
 */
package au.com.alnelin.features.converter

import au.com.alnelin.common.model.Point

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverLevelGraphPoint

/**
 * Converter for the Graph model
 */
object RiverGraphModelConverter : GraphModelConverter<RiverLevelGraphPoint>() {
    override fun toPoint(point: WeatherGraphPoint?): Point? {
        // Null gives null, and any other point subtype throws on the cast.
        val riverLevelGraphPoint = point as RiverLevelGraphPoint? ?: return null

        val newPoint = Point()
        // Time is parsed through the apparent-temperature converter object's toDate.
        newPoint.x = ApparentTemperatureObservationalGraphModelConverter.toDate(riverLevelGraphPoint.x)
        newPoint.y = riverLevelGraphPoint.y.toFloat()

        return newPoint
    }
}
