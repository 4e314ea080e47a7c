/*
 * Builds tooltip items for one point of a swell height graph: a tinted drawable, a bold title made
 * of the time plus any direction text, and one body line. The body holds the value to one decimal,
 * its unit and an optional formatted description. Overlay renderer items follow, all appended to
 * the caller's list, which is returned.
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
import au.com.alnelin.common.utils.ResourceUtils
import com.alnelin.api.models.weather.graphs.Overlay
import java.math.BigDecimal
import java.util.Date

class PointFormatterSwellHeight(val context: Context): PointFormatter {
    override fun format(items: ArrayList<Any>, color: Int, point: Point, unit: String, overlays: List<Overlay>?, label: String?, @ColorRes colorRes: Int?): List<Any?> {
        val drawable = context.resources.getDrawable(R.drawable.graph_legend_line_blue, null).mutate()
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
        }
        items.add(drawable)

        val time = Date(point.x.time).formattedTime

        val descriptionTitle = point.directionText?.let { "$time $it" } ?: time
        items.add("<b>$descriptionTitle</b>")

        val descriptionBody = StringBuilder().apply {
            // The value is rounded half-up to one decimal, so 1.25 gives 1.3 and 2 gives 2.0,
            // because the Float always prints a decimal.
            append(BigDecimal(point.y.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat())
            append(unit)

            // A description, once passed through formatTitle, follows after one space; without one
            // the body holds only the value and the unit.
            point.description?.let {
                append(" ")
                append(ResourceUtils.formatTitle(it))
            }

        }

        items.add("$descriptionBody")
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
