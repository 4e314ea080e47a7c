/*
 * A custom View that draws a wind direction marker: a filled circle with a two-colour arrow whose
 * fill and outline come from a Point's style. Nothing is drawn until setPoint supplies a point.
 * The arrow is defined once in small unit coordinates. On each draw it is copied, scaled and
 * shifted before being painted, so the stored shape never changes.
 */
package au.com.alnelin.features.widget.wind

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import au.com.alnelin.R
import au.com.alnelin.common.model.Point

class WindDirectionIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var point: Point? = null
    private val secondaryColor: Int = context.getColor(R.color.tide_meter_secondary_color)
    private val primaryColor: Int = context.getColor(R.color.tide_meter_primary_color)
    /**
     * The outline width, converted to pixels from the d3dp dimension, is reapplied before every
     * outline pass.
     */
    private val strokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.d3dp).toFloat()

    private val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@WindDirectionIcon.strokeWidth
    }
    private val fillPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = context.getColor(R.color.widget_wind_icon_bg_color)
    }
    private val arrowPath: Path = getArrowPath()

    /**
     * Returns the custom path for the wind arrow
     */
    private fun getArrowPath(): Path {
        // The shape uses unit coordinates: the tip is at (0, -9), the wings at (±6, 0) and the
        // tail at (0, 5). That makes it 14 units tall and 12 wide around the origin.
        val path = Path()
        path.moveTo(0.0f, 5f)
        path.lineTo(6f, 0f)
        path.lineTo(2f, -1f)
        path.lineTo(0f, -9f)
        path.lineTo(-2f, -1f)
        path.lineTo(-6f, 0f)
        path.close()
        return path
    }

    override fun onDraw(canvas: Canvas) {
        // With no point set, nothing is drawn, not even the circle. setPoint only stores the
        // point, so the drawing appears on the next onDraw.
        point?.let { point ->
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                width / 2f,
                fillPaint
            )
            // For a height of 200, arrowHeight is 10, so the origin sits at y = 90, ten pixels
            // above the centre.
            val arrowHeight = height / 2f / 10
            val centreY = height / 2f - arrowHeight
            val centreX = width / 2f
            val pointStyle = point.pointStyle
            canvas.save()
            canvas.translate(centreX, centreY)
            val matrix = Matrix()
            // The scale is fixed and does not depend on the view's size. The tip moves to y = -108
            // and the tail to y = 60.
            matrix.setScale(12f, 12f)
            // Work on a copy so the stored arrow is not rescaled on every draw
            val path = Path(arrowPath)
            path.transform(matrix)
            val defaultFill = secondaryColor
            // Color.parseColor throws on an unknown string, and then the secondary colour is used
            // instead.
            strokePaint.color = if (pointStyle?.fill != null) {
                val fill = pointStyle.fill
                try {
                    Color.parseColor(fill)
                } catch (e: Exception) {
                    defaultFill
                }
            } else {
                defaultFill
            }
            // One Paint serves both passes, so colour and style are set again before each pass.
            // The fill must come first so the outline is drawn on top.
            strokePaint.style = Paint.Style.FILL
            // Shifts the arrow 30 px down, so with a scale of 12 the tip ends at y = -78 and the
            // tail at y = 90 from the translated origin.
            path.offset(0f, 30f)
            canvas.drawPath(path, strokePaint)
            val defaultStroke = primaryColor
            strokePaint.color = if (pointStyle?.stroke != null) {
                val stroke = pointStyle.stroke
                try {
                    Color.parseColor(stroke)
                } catch (e: Exception) {
                    defaultStroke
                }
            } else {
                defaultStroke
            }
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = strokeWidth
            canvas.drawPath(path, strokePaint)
            canvas.restore()
        }
    }

    fun setPoint(point: Point) {
        this.point = point
    }
}
