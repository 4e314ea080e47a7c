/*
 * Builds tooltip items for one point of a direction-based graph: a tinted drawable, a bold title
 * made of the time plus any direction text, the raw value with its unit, an optional description
 * line, and then overlay renderer items. Items are appended to the caller's list, which is
 * returned.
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
import java.util.Date

class PointFormatterDirection(val context: Context) : PointFormatter {

    override fun format(items: ArrayList<Any>, color: Int, point: Point, unit: String, overlays: List<Overlay>?, label: String?, @ColorRes colorRes: Int?): List<Any?> {
        val drawable = context.resources.getDrawable(R.drawable.graph_legend_line_blue, null).mutate()
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
        }
        items.add(drawable)

        val time = Date(point.x.time).formattedTime

        // With directionText "NE" the title is the time, a space and "NE"; without it the title is
        // the time alone.
        val descriptionTitle = point.directionText?.let { "$time $it" } ?: time
        items.add("<b>$descriptionTitle</b>")
        items.add(point.y.toString() + unit)
        point.description?.let {
            // Only the text before '@' is shown, trimmed
            val atIndex = it.indexOf('@')
            // For "Strong @ 20" only "Strong" is passed to formatTitle, with spaces and control
            // characters trimmed from both ends. Without an '@' the whole description is passed
            // untrimmed.
            items.add(ResourceUtils.formatTitle(if (atIndex != -1) it.substring(0, atIndex).trim { c -> c <= ' ' } else it))
        }
        overlays?.forEach { overlay ->
            RendererFactory.createOverlayRenderer(context, overlay)?.let { items.addAll(it.getItems()!!) }

        }
        return items
    }

    override fun formatPoint(point: Point, color: Int, unit: String, overlays: List<Overlay>?): List<Any> {
        val items = arrayListOf<Any>()
        format(items, color, point, unit, overlays, null,null)
        return items
    }
}
