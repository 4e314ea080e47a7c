/*
 * Fulfils PointFormatter by delegating formatPoint to format with a new list and null wind
 * direction and average label, returning that list.
 */
package au.com.alnelin.common.graphs.renderers

import au.com.alnelin.common.model.Point
import com.alnelin.api.models.weather.graphs.Overlay

class PointFormatterCircle : PointFormatter {

    override fun format(items: ArrayList<Any>, graphColour: Int, point: Point, units: String, overlays: List<Overlay>?, windDirectionString: String?, averageLabelId: Int?): List<Any?> {
        throw NullPointerException()
    }

    override fun formatPoint(point: Point, graphColour: Int, units: String, overlays: List<Overlay>?): List<Any> {
        val items = ArrayList<Any>()
        format(items, graphColour, point, units, overlays, null, null)
        return items
    }
}
