/*
 * Builds the popup content for one highlighted graph point by appending three items to a
 * caller-supplied list, in this order: a tinted indicator drawable, a bold HTML date line, and a
 * value-plus-description line. formatPoint starts from an empty list and delegates to format,
 * while format can also append after items already in the list.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable

import au.com.alnelin.R
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils

import java.util.ArrayList
import com.alnelin.api.models.weather.graphs.Overlay
import java.util.Date

class PointFormatterUV(private val context: Context) : PointFormatter {

    override fun format(formatText: ArrayList<Any>,
                        seriesFillColor: Int,
                        point: Point,
                        seriesName: String,
                        overlays: List<Overlay>?,
                        overrideTitleFormat: String?,
                        overrideDateFormat: Int?): List<Any?> {
        // mutate() gives this drawable its own state, so tinting it below does not change other
        // drawables loaded from the same resource; only the three drawable types checked here are
        // tinted, and any other type is added with its resource colour.
        val indicatorIcon: Drawable = context.resources.getDrawable(R.drawable.plot_line_indicator_black).mutate()
        if (indicatorIcon is ShapeDrawable) {
            val shape: ShapeDrawable = indicatorIcon
            shape.paint.color = seriesFillColor
        } else if (indicatorIcon is GradientDrawable) {
            val gradient: GradientDrawable = indicatorIcon
            gradient.setColor(seriesFillColor)
        } else if (indicatorIcon is ColorDrawable) {
            val color: ColorDrawable = indicatorIcon
            color.setColor(seriesFillColor)
        }
        formatText.add(indicatorIcon)

        // The date comes from the point's x value and is formatted in the default time zone, then
        // wrapped in bold tags in the next statement.
        var dateText = FormatUtils.formatDateInDefaultZone(FormatUtils, Date(point.x.time))
        formatText.add(
                "<b>$dateText</b>")

        // Joins the string form of the y value, a space, and the description after
        // ResourceUtils.formatTitle has processed it.
        val text = "${point.y}" + " ${ResourceUtils.formatTitle(point.description)}"
        formatText.add(text)

        // Returns the same list instance that was passed in, now three items longer; seriesName,
        // overlays and both override arguments are not read.
        return formatText
    }

    override fun formatPoint(point: Point, seriesFillColor: Int, seriesName: String, overlays: List<Overlay>?): List<Any> {
        val formatText = ArrayList<Any>()
        format(formatText, seriesFillColor, point, seriesName, overlays, null, null)
        return formatText
    }
}
