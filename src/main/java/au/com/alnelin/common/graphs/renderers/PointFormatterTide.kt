/*
 * Builds tooltip items for one point of a tide graph in one of two shapes. With a non-null label
 * the items are the tinted drawable, the bold time and the label, and overlays are not rendered.
 * Otherwise a body takes the label's place, holding the value to one decimal, its unit and any
 * description in parentheses, followed by overlay renderer items. Items are appended to the
 * caller's list, which is returned.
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

class PointFormatterTide(val context: Context): PointFormatter {

    override fun format(items: ArrayList<Any>, color: Int, point: Point, unit: String,
                        overlays: List<Overlay>?, label: String?, @ColorRes colorRes: Int?): List<Any?> {
        val drawable = context.resources.getDrawable(R.drawable.graph_legend_line_blue, null).mutate()
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
        }

        // Any non-null label takes this branch, even an empty one, so overlays are skipped;
        // formatPoint passes null and so always takes the other branch.
        if (label != null){
            items.add(drawable)
            items.add("<b>" + Date(point.x.time).formattedTime + "</b>")
            items.add(label)
            return items
        }
        else
        {
            items.add(drawable)
            items.add("<b>" + Date(point.x.time).formattedTime + "</b>")

            val body = StringBuilder().apply {
                append(BigDecimal(point.y.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat())
                append(unit)

                // An empty description adds nothing. For a value of 1.25 and a non-empty
                // description, the body is 1.3, the unit, a space and the formatted description in
                // parentheses.
                point.description?.let {
                    if (it.isNotEmpty()) {
                        append(" (")
                        append(ResourceUtils.formatTitle(it))
                        append(")")
                    }
                }
            }
            items.add("$body")

            overlays?.forEach { overlay ->
                RendererFactory.createOverlayRenderer(context, overlay)?.let {
                    items.addAll(it.getItems()!!)
                }
            }
            return items
        }

    }

    override fun formatPoint(point: Point, color: Int, unit: String, overlays: List<Overlay>?): List<Any> {
        val items = arrayListOf<Any>()
        format(items, color, point, unit, overlays, null,null)
        return items
    }
}
