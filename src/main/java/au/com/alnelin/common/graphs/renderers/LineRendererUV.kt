/*
 * Draws a series as a smoothed curve and paints fixed horizontal colour bands only inside the area
 * the curve encloses. In fill style drawLine runs a translucent pass at alpha 179 then an opaque
 * outline pass, otherwise just the outline; each pass clips to its path, lays down five bands from
 * the resource colours, then strokes the path. Band heights depend only on canvas height, not on
 * the graph's y scale.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import au.com.alnelin.R
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point

class LineRendererUV(context: Context) : LineRenderer {

    private val lowColor = context.resources.getColor(R.color.uv_low_gradient_color, null)
    private val moderateColor = context.resources.getColor(R.color.uv_moderate_gradient_color, null)
    private val highColor = context.resources.getColor(R.color.uv_high_gradient_color, null)
    private val veryHighColor = context.resources.getColor(R.color.uv_very_high_gradient_color, null)
    private val extremeColor = context.resources.getColor(R.color.uv_extreme_gradient_color, null)

    // Reusable paint for drawing the UV bands.
    private val bandPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1f
    }

    override fun drawLine(graph: GenericGraph, canvas: Canvas, points: List<Point>, unit: String, paint: Paint) {
        val isFill = Paint.Style.FILL == paint.style
        val originalAlpha = paint.alpha
        if (isFill) {
            paint.alpha = 179 // 0.7 opacity
            drawSmoothPath(graph, canvas, points, unit, paint, true)
            paint.alpha = 255
            paint.style = Paint.Style.STROKE
            drawSmoothPath(graph, canvas, points, unit, paint, false)
            paint.style = Paint.Style.FILL
        } else {
            paint.alpha = 255
            drawSmoothPath(graph, canvas, points, unit, paint, false)
        }
        paint.alpha = originalAlpha
    }

    private fun drawSmoothPath(graph: GenericGraph, canvas: Canvas, points: List<Point>, unit: String, paint: Paint, fill: Boolean) {

        val path = Path()
        val height = canvas.height
        val width = canvas.width

        var previous: Point = points[0]

        val firstx = graph.getXPosition(previous.x.time)
        val firsty = graph.getYPosition(unit, previous.y)

        if (fill) {
            path.moveTo(firstx, height.toFloat())
            path.lineTo(firstx, firsty)
        } else {
            path.moveTo(firstx, firsty)
        }

        for (i in 1 until points.size) {
            val current = points[i]
            if (current.isInterpolated) {
                continue
            }

            val px = graph.getXPosition(current.x.time)
            val py = graph.getYPosition(unit, current.y)

            // Use a quadratic bezier smoothing: control point at previous, end at (current + previous)/2
            val prevx = graph.getXPosition(previous.x.time)
            val prevy = graph.getYPosition(unit, previous.y)
            // Each segment ends at the midpoint between previous and current, so the curve stops
            // halfway between the last two drawn points rather than at the last one.
            path.quadTo(prevx, prevy, (px + prevx) / 2f, (py + prevy) / 2f)

            previous = current
        }

        // Close the fill down to the bottom.
        if (fill) {
            // The fill edge runs from that midpoint to the bottom under the last drawn point.
            path.lineTo(graph.getXPosition(previous.x.time), height.toFloat())
            path.close()
        }

        canvas.save()
        // Canvas treats the path as closed for clipping, so in both passes the bands and stroke
        // appear only inside it; restore() at the end removes the clip.
        canvas.clipPath(path)

        // Bands are cut at 2.9, 5.9, 7.9 and 10.9 twentieths of the height up from the bottom.
        // Example: height 400 gives interval 20 and band edges at y 342, 282, 242 and 182, with
        // the last band reaching the top.
        val interval = height / 20f

        bandPaint.apply {
            color = lowColor
            // Alpha is set after colour because assigning a colour also replaces the alpha.
            alpha = 177 // 0.7 opacity
        }
        canvas.drawRect(Rect(0, (height - interval * 2.9f).toInt(), width, height), bandPaint)

        bandPaint.apply {
            color = moderateColor
            alpha = 177
        }
        canvas.drawRect(Rect(0, (height - interval * 5.9f).toInt(), width, (height - interval * 2.9f).toInt()), bandPaint)

        bandPaint.apply {
            color = highColor
            alpha = 177
        }
        canvas.drawRect(Rect(0, (height - interval * 7.9f).toInt(), width, (height - interval * 5.9f).toInt()), bandPaint)

        bandPaint.apply {
            color = veryHighColor
            alpha = 177
        }
        canvas.drawRect(Rect(0, (height - interval * 10.9f).toInt(), width, (height - interval * 7.9f).toInt()), bandPaint)

        bandPaint.apply {
            color = extremeColor
            alpha = 177
        }
        canvas.drawRect(Rect(0, (height - interval * 20f).toInt(), width, (height - interval * 10.9f).toInt()), bandPaint)

        // Round join and cap stay set on the caller's paint after return.
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawPath(path, paint)

        canvas.restore()
    }

}
