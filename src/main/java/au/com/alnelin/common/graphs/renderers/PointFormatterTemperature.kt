/*
 * Implements PointFormatter for temperature points without taking a Context; formatPoint hands a
 * fresh empty list to format.
 */
package au.com.alnelin.common.graphs.renderers

import androidx.annotation.ColorRes
import au.com.alnelin.common.model.Point
import com.alnelin.api.models.weather.graphs.Overlay

class PointFormatterTemperature(): PointFormatter {
    override fun format(items: ArrayList<Any>, color: Int, point: Point, unit: String, overlays: List<Overlay>?, label: String?, @ColorRes colorRes: Int?): List<Any?> {
        TODO("Not yet implemented")
    }

    override fun formatPoint(point: Point, color: Int, unit: String, overlays: List<Overlay>?): List<Any> {
        format(arrayListOf<Any>(), color, point, unit, overlays, null,null);
        TODO("Not yet implemented")
    }
}
