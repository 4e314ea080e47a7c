/*
 * Draws a series as a chain of cubic curves, each leaving one point and reaching the next
 * horizontally. A fill-style paint gets a translucent area at alpha 100 plus an opaque outline,
 * and a stroke paint an outline only; the caller's alpha, and in the fill case the fill style, are
 * restored afterwards.
 */
package au.com.alnelin.common.graphs.renderers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import au.com.alnelin.common.graphs.GenericGraph
import kotlin.math.roundToInt
import au.com.alnelin.common.model.Point as GraphPoint

class LineRendererCurved : LineRenderer {

    /**
     * Scratch integer points overwritten for every segment, so each segment's controls and end are
     * rounded to whole pixels.
     */
    private val firstControl: Point = Point()
    private val secondControl: Point = Point()
    private val endPoint: Point = Point()

    override fun drawLine(graph: GenericGraph, canvas: Canvas, points: List<GraphPoint>, unit: String, paint: Paint) {
        val isFill = Paint.Style.FILL == paint.style
        val originalAlpha = paint.alpha
        if (isFill) {
            paint.alpha = 100
            drawCurve(graph, canvas, points, unit, paint, true)
            paint.alpha = 255
            paint.style = Paint.Style.STROKE
            drawCurve(graph, canvas, points, unit, paint, false)
            paint.style = Paint.Style.FILL
        } else {
            paint.alpha = 255
            drawCurve(graph, canvas, points, unit, paint, false)
        }
        paint.alpha = originalAlpha
    }

    private fun drawCurve(graph: GenericGraph, canvas: Canvas, points: List<GraphPoint>, unit: String, paint: Paint, fill: Boolean) {
        val height = canvas.height
        val path = Path()
        // Interpolated points are skipped, so one curve spans from the last drawn point to the
        // next real one; an empty list throws here.
        var point: GraphPoint = points[0]

        val firstx = graph.getXPosition(point.x.time)
        val firsty = graph.getYPosition(unit, point.y)

        if (fill) {
            path.moveTo(firstx, height.toFloat())
            path.lineTo(firstx, firsty)
        } else {
            path.moveTo(firstx, firsty)
        }

        for (i in 1 until points.size) {

            val next: GraphPoint = points[i]
            if (next.isInterpolated) {
                continue
            }

            val px = graph.getXPosition(point.x.time)
            val py = graph.getYPosition(unit, point.y)

            // Controls sit one third and two thirds along the x gap, at the start and end heights.
            // Example: from (0, 100) to (30, 40) they are (10, 100) and (20, 40), since 0.66 times
            // 30 is 19.8, rounded to 20.
            firstControl.set(
                px.plus(graph.getXPosition(next.x.time).minus(px).times(0.33f)).roundToInt(),
                py.roundToInt())

            val px1 = graph.getXPosition(point.x.time)
            val px2 = graph.getXPosition(next.x.time)
            val py1 = graph.getYPosition(unit, next.y)
            secondControl.set(
                px1.plus(px2.minus(px1).times(0.66f)).roundToInt(),
                py1.roundToInt())

            endPoint.set(
                graph.getXPosition(next.x.time).roundToInt(),
                graph.getYPosition(unit, next.y).roundToInt())

            path.cubicTo(
                firstControl.x.toFloat(), firstControl.y.toFloat(),
                secondControl.x.toFloat(), secondControl.y.toFloat(),
                endPoint.x.toFloat(), endPoint.y.toFloat())

            point = next
        }

        // Close the fill down to the bottom.
        if (fill) {
            // The fill returns down to the bottom under the last drawn point and close() joins
            // back to the starting corner.
            path.lineTo(graph.getXPosition(point.x.time), height.toFloat())
            path.close()
        }

        //plot bezier with colour
        canvas.drawPath(path, paint)
    }

}
