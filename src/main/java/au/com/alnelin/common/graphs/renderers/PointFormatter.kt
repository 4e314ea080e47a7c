/*
 * Contract for turning a graph point into display items: format appends to a supplied list, while
 * formatPoint builds and returns a fresh list.
 */
package au.com.alnelin.common.graphs.renderers

import au.com.alnelin.common.model.Point
import com.alnelin.api.models.weather.graphs.Overlay

interface PointFormatter {
    fun format(
        items: ArrayList<Any>,
        graphColour: Int,
        point: Point,
        units: String,
        overlays: List<Overlay>?,
        windDirectionString: String?,
        averageLabelId: Int?
    ): List<Any?>

    fun formatPoint(point: Point, graphColour: Int, units: String, overlays: List<Overlay>?): List<Any>
}
