/*
 * Builds tooltip items for one point of an observational graph: a drawable tinted with the series
 * colour, a bold time, the value with its unit, and then the items of each overlay renderer. All
 * of them are appended to the caller's list, which is returned.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorRes
import au.com.alnelin.R
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.FormatUtils.formattedTime
import com.alnelin.api.models.weather.graphs.Overlay
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class PointFormatterCircleForObservational(val context: Context) : PointFormatter {

    override fun format(items: ArrayList<Any>, color: Int, point: Point, unit: String, overlays: List<Overlay>?, label: String?, @ColorRes colorRes: Int?): List<Any?> {
        val drawable = context.resources.getDrawable(R.drawable.graph_legend_line_black).mutate()
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
        }
        items.add(drawable)
        items.add("<b>" + Date(point.x.time).formattedTime + "</b>")
        // The value is rounded half-up to one decimal through a BigDecimal of its double form, so
        // 21.25 becomes 21.3.
        val y = BigDecimal(point.y.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
        // For a unit containing °F the rounded value is truncated toward zero to a whole number,
        // so 71.8 shows as 71°F; other units keep one decimal, such as 21.3 followed by the unit.
        if (unit.contains("°F")) {
            items.add((y.toInt()).toString() + unit)
        } else
            items.add("$y$unit")
        overlays?.forEach { overlay ->
            RendererFactory.createOverlayRenderer(context, overlay)?.let {
                items.addAll(it.getItems()!!)
            }
        }
        return items
    }

    override fun formatPoint(point: Point, color: Int, unit: String, overlays: List<Overlay>?): List<Any> {
        val items = arrayListOf<Any>()
        format(items, color, point, unit, overlays, null,null)
        return items
    }
}
