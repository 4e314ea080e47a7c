/*
 * Builds the tooltip item list for one point of a forecast radar graph: a tinted legend drawable,
 * a bold upper-cased time, any alert text the caller left as the last item, and then the items of
 * each overlay renderer. format rewrites the caller's list in place and returns that same list.
 * formatPoint starts from an empty list, so no alert item is carried over through it.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.format.DateFormat
import androidx.annotation.ColorRes
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.FormatUtils
import com.alnelin.api.models.weather.graphs.Overlay
import java.util.Date
import java.util.Locale

class PointFormatterCircleForForecastRadar(val context: Context) : PointFormatter {

    override fun format(items: ArrayList<Any>, color: Int, point: Point, unit: String, overlays: List<Overlay>?, label: String?, @ColorRes colorRes: Int?): List<Any?> {
        // mutate() gives this drawable its own state, so the colour set below does not tint other
        // uses of the same resource; a drawable of any other type keeps its resource colour.
        val drawable = context.resources.getDrawable(R.drawable.graph_legend_line_blue, null).mutate()
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
        }
        // The last item on entry is kept as the alert text and re-added after the time; clear()
        // drops everything else the caller put in the list.
        val alertTitles = if (items.isNotEmpty()) items[items.lastIndex] else null
        items.clear()
        items.add(drawable)
        // Upper-case time, spaces replaced by non-breaking spaces
        val time = synchronized(FormatUtils) {
            val timeFormat = if (DateFormat.is24HourFormat(AlneLinApplication.instance)) FormatUtils.time24HourFormat else FormatUtils.amPmTimeFormat
            timeFormat.format(Date(point.x.time)).uppercase(Locale.getDefault()).replace(" ", "\u00a0")
        }
        items.add("<b>" + time + "</b>")
        if (alertTitles != null)
            items.add(alertTitles)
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
