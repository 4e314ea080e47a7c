/*
 * Draws a series as solid line runs broken at ignored or interpolated points, then translucent
 * fills down to the canvas bottom wherever consecutive drawn points differ in height, then a
 * dashed level line from the last point to the graph's midnight position. The caller's paint is
 * forced to opaque stroke for the line and restored afterwards. An empty list throws at points[0].
 */
package au.com.alnelin.common.graphs.renderers

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import androidx.core.graphics.ColorUtils
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point

class LineRendererBar : LineRenderer {

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Takes the caller's colour and stroke width on each call, with a 10 on, 10 off dash.
     */
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun drawLine(graph: GenericGraph, canvas: Canvas, points: List<Point>, unit: String, paint: Paint) {

        // Save original attributes
        val originalAlpha = paint.alpha
        val originalColor = paint.color
        val originalStyle = paint.style

        paint.alpha = 255
        // Stroke is forced so a paint passed in fill style still outlines the line runs.
        paint.style = Paint.Style.STROKE

        // Set up the fill paint and the dashed stroke paint
        fillPaint.color = ColorUtils.setAlphaComponent(originalColor, 100)
        strokePaint.color = originalColor
        strokePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        strokePaint.strokeWidth = paint.strokeWidth

        var previous: Point = points[0]
        val height = canvas.height.toFloat()
        val width = graph.midnightXPosition

        val path = Path()
        val fillPath = Path()
        var fillOpen = false
        var nullSection = false
        var nullSectionCy = 0f

        var px = graph.getXPosition(previous.x.time)
        var py = graph.getYPosition(unit, previous.y)

        // First we draw the entire line.
        path.moveTo(px, py)

        for (i in 1 until points.size) {
            val current = points[i]
            // An ignored or interpolated point draws the run so far and empties the path; the next
            // usable point then starts a fresh run with moveTo rather than joining across the gap.
            if (current.ignore || current.isInterpolated) {
                canvas.drawPath(path, paint)
                path.reset()
                nullSection = true
                continue
            }

            px = graph.getXPosition(current.x.time)
            py = graph.getYPosition(unit, current.y)

            if (nullSection) {
                path.moveTo(px, py)
                nullSection = false
            } else {
                path.lineTo(px, py)
            }
        }

        canvas.drawPath(path, paint)

        // Seeded with the first point's y so a flat opening step opens no fill.
        nullSectionCy = graph.getYPosition(unit, points[0].y)

        // Next we draw the fill
        for (i in 1 until points.size) {
            previous = points[i - 1]
            val current = points[i]
            if (current.isInterpolated) {
                continue
            }

            px = graph.getXPosition(current.x.time)
            py = graph.getYPosition(unit, current.y)

            path.lineTo(px, py)

            // A step with the same y as the last drawn point closes any open fill down to the
            // bottom under the previous point; a change of y opens one. Example: y pixels 80, 80,
            // 40, 40 at x 0, 10, 20, 30 give one trapezoid through (10, bottom), (10, 80), (20,
            // 40) and (20, bottom).
            if (nullSectionCy == py) {
                if (fillOpen) {
                    fillPath.lineTo(graph.getXPosition(previous.x.time), height)
                    fillPath.close()
                    canvas.drawPath(fillPath, fillPaint)
                    fillPath.reset()
                    fillOpen = false
                }
            } else {
                if (!fillOpen) {
                    val previousPx = graph.getXPosition(previous.x.time)
                    val previousPy = graph.getYPosition(unit, previous.y)

                    fillPath.moveTo(previousPx, height)
                    fillPath.lineTo(previousPx, previousPy)

                    fillOpen = true
                }
                fillPath.lineTo(px, py)
            }

            // Close any fill still open at the final point.
            if (i + 1 == points.size && fillOpen) {
                fillPath.lineTo(graph.getXPosition(current.x.time), height)
                fillPath.close()
                canvas.drawPath(fillPath, fillPaint)
                fillPath.reset()
                fillOpen = false
            }
            nullSectionCy = py
        }

        previous = points[points.size - 1]

        val finalx = width
        val finaly = graph.getYPosition(unit, previous.y)
        val startx = graph.getXPosition(previous.x.time)
        // The dashed line stays at the last point's height from its x to midnightXPosition.
        canvas.drawLine(startx, finaly, finalx, finaly, strokePaint)


        // Reset attributes
        paint.alpha = originalAlpha
        paint.color = originalColor
        paint.style = originalStyle
    }

}
