/*
 * Builds tooltip items for one point of a swell period graph: a tinted drawable, a bold time, the
 * value rounded to a whole number with its unit, and then each overlay renderer's items. All of
 * them are appended to the caller's list and returned.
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
import java.util.Date

class PointFormatterSwellPeriod(val context: Context): PointFormatter {
    override fun format(items: ArrayList<Any>, color: Int, point: Point, unit: String, overlays: List<Overlay>?, label: String?, @ColorRes colorRes: Int?): List<Any?> {
        val drawable = context.resources.getDrawable(R.drawable.graph_legend_line_black,null).mutate()
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
        }
        items.add(drawable)
        items.add("<b>" + Date(point.x.time).formattedTime + "</b>")
        // Math.round rounds half up, so 8.5 gives 9 and 8.4 gives 8, and the whole-number result
        // prints with no decimal point.
        items.add(Math.round(point.y).toString() + unit)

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
