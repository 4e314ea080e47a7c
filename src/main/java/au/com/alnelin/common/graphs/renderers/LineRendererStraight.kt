/*
 * Draws a series as straight segments between points that are not interpolated. drawLine gives a
 * fill-style paint a translucent area at alpha 100 plus an opaque outline, and a stroke paint an
 * outline only, restoring alpha and style afterwards.
 */
package au.com.alnelin.common.graphs.renderers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point

class LineRendererStraight : LineRenderer {

    companion object {
        /**
         * JvmStatic lets Java callers use the plain drawing routine without an instance; it
         * changes nothing on the paint it is given.
         */
        @JvmStatic
        fun drawStraight(graph: GenericGraph, canvas: Canvas, points: List<Point>, unit: String, paint: Paint, fill: Boolean) {
            val height = canvas.height.toFloat()
            val path = Path()

            var previous: Point = points[0]

            val firstx = graph.getXPosition(previous.x.time)
            val firsty = graph.getYPosition(unit, previous.y)

            // For a fill the path starts at the canvas bottom under the first point, so closing it
            // makes an area down to the bottom edge.
            if (fill) {
                path.moveTo(firstx, height)
                path.lineTo(firstx, firsty)
            } else {
                path.moveTo(firstx, firsty)
            }

            for (i in 1 until points.size) {
                val current = points[i]
                // Interpolated points are bridged by a single segment from the last drawn point.
                if (current.isInterpolated) {
                    continue
                }

                val px = graph.getXPosition(current.x.time)
                val py = graph.getYPosition(unit, current.y)

                path.lineTo(px, py)

                previous = current
            }

            // Close the fill down to the bottom.
            if (fill) {
                path.lineTo(graph.getXPosition(previous.x.time), height)
                path.close()
            }

            canvas.drawPath(path, paint)
        }
    }

    override fun drawLine(graph: GenericGraph, canvas: Canvas, points: List<Point>, unit: String, paint: Paint) {
        val isFill = Paint.Style.FILL == paint.style
        val originalAlpha = paint.alpha
        if (isFill) {
            paint.alpha = 100
            drawStraight(graph, canvas, points, unit, paint, true)
            paint.alpha = 255
            paint.style = Paint.Style.STROKE
            drawStraight(graph, canvas, points, unit, paint, false)
            paint.style = Paint.Style.FILL
        } else {
            paint.alpha = 255
            drawStraight(graph, canvas, points, unit, paint, false)
        }
        paint.alpha = originalAlpha
    }

}
