/*
 * Draws points as filled, outlined circles at each point's pixel position. Regular points use the
 * resolved fill colour and take their outline colour from the series line paint. A highlighted
 * point is drawn larger, with separate fill and outline colours. One Paint is shared and
 * reconfigured before every circle.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import au.com.alnelin.R
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point

class PointRendererCircle(context: Context,
                          fillColor: Int,
                          highlightFillColor: Int,
                          highlightStrokeColor: Int) : PointRenderer {
    private val fillColor: Int
    private val highlightFillColor: Int
    private val highlightStrokeColor: Int

    private val radius: Float
    private val highlightRadius: Float
    private val paint: Paint
    private val strokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.graph_stroke_width).toFloat()
    private val highlightStrokeWidth: Float = context
            .resources
            .getDimensionPixelSize(R.dimen.graph_stroke_width_highlight)
            .toFloat()

    init {
        // A colour of 0 means unset: the fill falls back to the graph_forecast_color resource, and
        // the highlight fill and stroke fall back to white and black.
        this.fillColor = if (0 == fillColor)
            context.resources!!.getColor(R.color.graph_forecast_color)
        else
            fillColor
        this.highlightFillColor = if (0 == highlightFillColor)
            Color.WHITE
        else
            highlightFillColor
        this.highlightStrokeColor = if (0 == highlightStrokeColor)
            Color.BLACK
        else
            highlightStrokeColor
        // Both radii are pixel sizes from dimension resources, so they follow screen density.
        radius = context.resources.getDimensionPixelSize(R.dimen.point_render_circle_radius).toFloat()
        highlightRadius = context.resources.getDimensionPixelSize(R.dimen.highlighted_point_render_circle_radius).toFloat()
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
    }

    override fun drawPoint(graph: GenericGraph, canvas: Canvas, point: Point, seriesName: String?) {
        val x = graph.timeToPixel(point.x.time)
        val y = graph.valueToPixel(seriesName, point.y)
        // The highlight is a filled disc followed by an outline of the same radius, drawn in that
        // order so the outline stays on top.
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

            // The outline takes the series line colour, so the circles match the line drawn for
            // the same series.
            paint.color = linePaint.color
            paint.style = Paint.Style.STROKE
            // The stroke width is set for each circle because drawPoint may have left the
            // highlight width on the shared paint.
            paint.strokeWidth = strokeWidth
            canvas.drawCircle(x, y, radius, paint)
        }
    }
}
