/*
 * Draws each point as an arrow glyph, moved to the point's pixel position and rotated by its
 * direction in degrees, with a fill pass followed by an outline pass. drawPoints reuses one cached
 * path and prefers the colour strings in the point's style, falling back to the constructor
 * colours. drawPoint builds a path 1.3 times larger and uses the constructor colours unless they
 * are 0. Both methods share one Paint whose colour, style and stroke width are rewritten before
 * each draw.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

import au.com.alnelin.R
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.model.PointStyle

class PointRendererArrow(context: Context,
                         private val fillColor: Int,
                         private val strokeColor: Int) : PointRenderer {
    /**
     * Screen density turns the dp coordinates in createArrowPath into pixels; for example, at
     * density 2 the arrow tip sits at (0, -18) px.
     */
    private val density = context.resources.displayMetrics.density
    /**
     * This must stay declared after density, because property initialisers run in order and
     * createArrowPath would otherwise read a density of 0 and build a collapsed path.
     */
    private val arrowPath: Path = createArrowPath()

    private val strokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.graph_stroke_width).toFloat()
    private val highlightStrokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.graph_wind_arrow_stroke_width_highlight).toFloat()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@PointRendererArrow.strokeWidth
    }

    override fun drawPoint(graph: GenericGraph, canvas: Canvas, point: Point, seriesName: String?) {
        val x = graph.timeToPixel(point.x.time)
        val y = graph.valueToPixel(seriesName, point.y)

        // Builds a fresh path here so that the scaling below leaves the shared arrowPath used by
        // drawPoints unchanged.
        val tempArrowPath = createArrowPath()

        val matrix = Matrix()
        // The scale is about the origin, which is the arrow's anchor point, so the enlarged arrow
        // still centres on the point after translation.
        matrix.setScale(1.3f, 1.3f)
        tempArrowPath.transform(matrix)


        // save/translate/rotate put the arrow's origin on the point and turn it by point.direction
        // degrees clockwise; the matching restore at the end undoes both for later drawing.
        canvas.save()
        canvas.translate(x, y)
        canvas.rotate(point.direction)

        //Set colors for the arrow path handling null values along the way
        val pointStyle = point.pointStyle
        var fillPoint = ""

        //Set the fill color
        if (null != pointStyle) {
            // The style's fill string is used only when the constructor fillColor is 0 (unset);
            // with any other fillColor that colour wins, and the string stays empty and is never
            // parsed.
            fillPoint = if (0 == fillColor) {
                pointStyle.fill
            } else {
                ""
            }

            try {
                paint.color = if (0 == fillColor) Color.parseColor(fillPoint) else fillColor
            } catch (e: Exception) {
                paint.color = Color.WHITE
            }
        } else {
            // With no style, fillColor is used as it is, even when it is 0 (fully transparent
            // ARGB).
            paint.color = fillColor
        }

        paint.style = Paint.Style.FILL
        canvas.drawPath(tempArrowPath, paint)

        //Set the stroke color
        var strokePoint = ""
        if (null != pointStyle) {
            // The same rule as the fill: the style's stroke string is consulted only when
            // strokeColor is 0.
            if (0 == strokeColor) {
                strokePoint = pointStyle.stroke
            }

            try {
                paint.color = if (0 == strokeColor) Color.parseColor(strokePoint) else strokeColor
            } catch (e: Exception) {
                // An unparsable stroke string falls back to black.
                paint.color = Color.BLACK
            }
        } else {
            paint.color = strokeColor
        }

        paint.style = Paint.Style.STROKE
        // This leaves the highlight width on the shared paint, which is why drawPoints sets its
        // own stroke width before each outline.
        paint.strokeWidth = highlightStrokeWidth
        canvas.drawPath(tempArrowPath, paint)

        canvas.restore()
    }

    /**
     * Unlike drawPoint, colours from the point's style take priority here, and the constructor
     * colours are used only when there is no style or its string fails to parse.
     */
    override fun drawPoints(graph: GenericGraph, canvas: Canvas, points: List<Point>,
                            seriesName: String?, linePaint: Paint) {
        //Cache the paint instance...
        val paint = paint

        //Init a pointStyle to null for ease of logic later
        var pointStyle: PointStyle? = null

        for (point in points) {
            val x = graph.timeToPixel(point.x.time)
            val y = graph.valueToPixel(seriesName, point.y)

            // pointStyle is reassigned for every point, so a style from one point never carries
            // over to the next.
            pointStyle = point.pointStyle

            canvas.save()
            canvas.translate(x, y)
            canvas.rotate(point.direction)

            val color = fillColor
            if (null != pointStyle) {
                val fillPoint = pointStyle.fill
                //Try to set the color and if it throws an exception fall back to the class color
                try {
                    paint.color = Color.parseColor(fillPoint)
                } catch (e: Exception) {
                    paint.color = color
                }
            } else {
                paint.color = color
            }

            paint.style = Paint.Style.FILL
            canvas.drawPath(arrowPath, paint)

            val strokeColor = strokeColor
            if (null != pointStyle) {
                val strokePoint = pointStyle.stroke
                //Try to set the color and if it throws an exception fall back to the class color
                try {
                    paint.color = Color.parseColor(strokePoint)
                } catch (e: Exception) {
                    paint.color = strokeColor
                }
            } else {
                paint.color = strokeColor
            }

            paint.style = Paint.Style.STROKE
            // This resets the normal width on every point, because the shared paint may still hold
            // the highlight width from drawPoint.
            paint.strokeWidth = strokeWidth
            canvas.drawPath(arrowPath, paint)

            canvas.restore()
        }
    }

    /**
     * Outline, in dp, with the tip at (0, -9) so that at 0 degrees the arrow points to the top of
     * the screen; the wings are at x = ±6, and the tail notch at (0, 5) sits below the anchor.
     */
    private fun createArrowPath(): Path {
        val path = Path()
        path.moveTo(0f * density, 5f * density)
        path.lineTo(6f * density, 0f * density)
        path.lineTo(2f * density, -1f * density)
        path.lineTo(0f * density, -9f * density)
        path.lineTo(-2f * density, -1f * density)
        path.lineTo(-6f * density, 0f * density)
        path.close()

        return path
    }
}
