/*
 * Builds the display items for one forecast point: a legend shape tinted to the graph colour, a
 * bold HTML date, the value with its units, then items from any overlay renderers, all appended to
 * the given list, which is also returned.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import au.com.alnelin.R
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.FormatUtils
import com.alnelin.api.models.weather.graphs.Overlay
import java.math.BigDecimal
import java.util.Date
import kotlin.math.roundToInt

class PointFormatterCircleForForecast(
    private val context: Context
) : PointFormatter {

    override fun format(items: ArrayList<Any>, graphColour: Int, point: Point, units: String, overlays: List<Overlay>?, windDirectionString: String?, averageLabelId: Int?): List<Any?> {
        // mutate() gives this drawable its own state so tinting it does not change other users of
        // the same resource.
        val shape = context.resources.getDrawable(R.drawable.graph_legend_line_blue).mutate()
        when (shape) {
            is ShapeDrawable -> {
                shape.paint.color = graphColour
            }

            is GradientDrawable -> {
                shape.setColor(graphColour)
            }

            is ColorDrawable -> {
                shape.color = graphColour
            }

        }

        items.add(shape)
        items.add("<b>${FormatUtils.formatDateInDefaultZone(FormatUtils, Date(point.x.time))}</b>")

        // Oktas and Fahrenheit show whole numbers; other units get one decimal, rounded half up
        // from the exact double value, so 2.25 with mm gives 2.3mm. Units are appended untrimmed.
        if (units.trim() == "oktas" || units.trim() == "\u00b0F") {
            items.add("${point.y.roundToInt()}$units")
        } else {
            var bigDecimal = BigDecimal(point.y.toDouble())
            bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP)
            items.add("${bigDecimal.toFloat()}$units")
        }

        if (overlays != null) {
            for (overlay in overlays) {
                val overlayDraw: OverlayRenderer? = RendererFactory.createOverlayRenderer(context, overlay)
                if (overlayDraw != null) {
                    // Throws if a created renderer returns null items.
                    items.addAll(overlayDraw.getItems()!!)
                }
            }
        }

        return items
    }

    override fun formatPoint(point: Point, graphColour: Int, units: String, overlays: List<Overlay>?): List<Any> {
        val items = ArrayList<Any>()
        format(items, graphColour, point, units, overlays, null, null)
        return items
    }

}
