/*
 * Draws points as filled, outlined circles, like PointRendererCircle, but both colours for regular
 * points come from the constructor and the series line paint is not used. Any colour passed as 0
 * falls back to white for fills and black for outlines. drawPoints draws every point at the normal
 * radius and stroke width, and drawPoint draws one point at the larger highlight radius and width.
 * Both share one Paint that is reconfigured before each circle.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import au.com.alnelin.R
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point

class SwellPeriodPointRendererCircle(context: Context,
                                     fillColor: Int,
                                     strokeColor: Int,
                                     highlightFillColor: Int,
                                     highlightStrokeColor: Int) : PointRenderer {

    /**
     * 0 is treated as unset here; for example, passing fillColor 0 and strokeColor 0 gives white
     * circles with black outlines.
     */
    private val fillColor = if (fillColor == 0) Color.WHITE else fillColor
    private val strokeColor = if (strokeColor == 0) Color.BLACK else strokeColor
    private val highlightFillColor = if (highlightFillColor == 0) Color.WHITE else highlightFillColor
    private val highlightStrokeColor = if (highlightStrokeColor == 0) Color.BLACK else highlightStrokeColor
    private val radius: Float
    private val highlightRadius: Float
    private val paint: Paint

    private val strokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.graph_stroke_width).toFloat()
    private val highlightStrokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.graph_stroke_width_highlight).toFloat()

    init {
        // Both radii are pixel sizes from dimension resources, so they scale with density.
        radius = context.resources.getDimensionPixelSize(R.dimen.point_render_circle_radius).toFloat()
        highlightRadius = context.resources.getDimensionPixelSize(R.dimen.highlighted_point_render_circle_radius).toFloat()
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.graph_tick_stroke_width).toFloat()
    }

    override fun drawPoint(graph: GenericGraph, canvas: Canvas, point: Point, seriesName: String?) {
        val x = graph.timeToPixel(point.x.time)
        val y = graph.valueToPixel(seriesName, point.y)

        // The highlight is filled first and then outlined at the same radius, so the outline stays
        // visible on top.
        paint.color = highlightFillColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(x, y, highlightRadius, paint)

        paint.color = highlightStrokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = highlightStrokeWidth
        canvas.drawCircle(x, y, highlightRadius, paint)
    }

    override fun drawPoints(graph: GenericGraph, canvas: Canvas, points: List<Point>, seriesName: String?, linePaint: Paint) {
        for (point in points) {
            val x = graph.timeToPixel(point.x.time)
            val y = graph.valueToPixel(seriesName, point.y)

            paint.color = fillColor
            paint.style = Paint.Style.FILL
            canvas.drawCircle(x, y, radius, paint)

            // The outline colour comes from the constructor, and linePaint is not read in this
            // method.
            paint.color = strokeColor
            paint.style = Paint.Style.STROKE
            // The stroke width is reset for each circle because drawPoint may have left the
            // highlight width on the shared paint.
            paint.strokeWidth = strokeWidth
            canvas.drawCircle(x, y, radius, paint)
        }
    }

}
