/*
 * Builds tooltip items for one point of a river level graph: a tinted drawable, a bold time, the
 * raw value with its unit, overlay renderer items, and last an optional label drawn in a colour
 * chosen from colorRes. formatPoint passes a null label, so the label line appears only when
 * format is called directly with a non-empty one.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import au.com.alnelin.R
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.FormatUtils.formattedTime
import com.alnelin.api.models.weather.graphs.Overlay
import java.util.Date

class PointFormatterRiverLevel(val context: Context): PointFormatter {

    override fun format(items: ArrayList<Any>, color: Int, point: Point, unit: String, overlays: List<Overlay>?, label: String?, @ColorRes colorRes: Int?): List<Any?> {
        val drawable = context.resources.getDrawable(R.drawable.graph_legend_line_blue, null).mutate()
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
        }
        items.add(drawable)
        items.add("<b>" + Date(point.x.time).formattedTime + "</b>")
        // The value is shown by its own toString, with no rounding.
        items.add("${point.y}$unit")
        overlays?.forEach { overlay ->
            RendererFactory.createOverlayRenderer(context, overlay)?.let {
                items.addAll(it.getItems()!!)
            }
        }
        if (label != null && label.isNotEmpty()) {
            val spannableString = SpannableString(label)

            // This local shadows the series colour parameter. A null colorRes gives white, and the
            // three speed resources map to fixed ARGB values written here instead of being looked
            // up. Any other id is resolved through context.getColor, which throws
            // Resources.NotFoundException for an id it cannot find.
            val color = when (colorRes) {
                null -> Color.WHITE
                R.color.speed_cyclone -> 0xFFFF5555.toInt()
                R.color.speed_moderate -> 0xFF66DD44.toInt()
                R.color.speed_storm -> 0xFFFF8844.toInt()
                else -> context.getColor(colorRes)
            }

            // The span covers the whole label, so all of its text takes that colour.
            spannableString.setSpan(
                ForegroundColorSpan(color),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            items.add(spannableString)
        }



        return items
    }

    override fun formatPoint(point: Point, color: Int, unit: String, overlays: List<Overlay>?): List<Any> {
        val items = arrayListOf<Any>()
        format(items, color, point, unit, overlays, null,null)
        return items
    }

    companion object

}
