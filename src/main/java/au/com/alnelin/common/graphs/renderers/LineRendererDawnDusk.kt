package au.com.alnelin.common.graphs.renderers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.GraphUtils

/**
 * Draws a straight-segment area with a white outline. When gradientBitmap is set, the area shows
 * the gradient instead of the paint colour.
 */
class LineRendererDawnDusk : LineRenderer {

    var gradientBitmap: Bitmap? = null

    override fun drawLine(graph: GenericGraph, canvas: Canvas, points: List<Point>, unit: String, paint: Paint) {
        val originalAlpha = paint.alpha
        val originalColor = paint.color
        val originalStyle = paint.style

        // The fill is drawn at alpha 230 and the white stroke at alpha 255. The alpha, colour and
        // style are restored afterwards.
        paint.alpha = 230
        paint.style = Paint.Style.FILL
        drawPath(graph, canvas, points, unit, paint, true)

        paint.alpha = 255
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        drawPath(graph, canvas, points, unit, paint, false)

        paint.alpha = originalAlpha
        paint.color = originalColor
        paint.style = originalStyle
    }

    /**
     * Needs at least one point. Interpolated points are skipped, and their neighbours are joined
     * directly.
     */
    private fun drawPath(graph: GenericGraph, canvas: Canvas, points: List<Point>, unit: String, paint: Paint, isFill: Boolean) {
        val height = canvas.height.toFloat()
        val path = Path()

        var previous: Point = points[0]

        val firstx = graph.getXPosition(previous.x.time)
        val firsty = graph.getYPosition(unit, previous.y)

        if (isFill) {
            path.moveTo(firstx, height)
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

            path.lineTo(px, py)

            previous = current
        }

        // Close the fill down to the bottom.
        if (isFill) {
            // The fill closes at the last drawn point's x, not the last point in the list.
            path.lineTo(graph.getXPosition(previous.x.time), height)
            path.close()
        }

        // If we have a bitmap and we're filling then draw the path onto a temp canvas, mask the
        // bitmap with it and place the result onto the actual canvas.
        if (isFill && gradientBitmap != null) {
            val gradient = gradientBitmap!!
            val thresholds = GraphUtils.uvThresholds

            // This temporary bitmap is sized to the gradient and drawn at the origin. The gradient
            // is expected to line up with the canvas from the top-left corner.
            val bitmap = Bitmap.createBitmap(gradient.width, gradient.height, Bitmap.Config.ARGB_8888)
            val tempCanvas = Canvas(bitmap)

            // Create the path in the bitmap canvas and then fill with gradient.
            tempCanvas.drawPath(path, paint)
            val xfermode = paint.xfermode
            // With SRC_IN, the gradient keeps only the pixels already covered by the path.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            tempCanvas.drawBitmap(gradient, 0f, 0f, paint)
            // The paint's previous xfermode is put back so later draws with this paint are not
            // masked.
            paint.xfermode = xfermode

            // Now draw modified bitmap to the real canvas.
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        } else {
            //plot path with colour
            canvas.drawPath(path, paint)
        }
    }

}
