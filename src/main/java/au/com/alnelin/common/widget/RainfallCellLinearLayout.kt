/*
 * Draws ten evenly spaced vertical tick lines, centred vertically, and a rounded outline, behind
 * the layout's children. onMeasure keeps the width and height that the spec gives.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import au.com.alnelin.R
import kotlin.math.roundToInt

class RainfallCellLinearLayout : LinearLayout {
    private val gridPaint: Paint
    private val cornerRadius: Float
    private val dividerHeight: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val p: Paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = resources.getColor(R.color.rainfall_progress_color)
        }
        gridPaint = Paint().apply {
            color = context.resources.getColor(R.color.graph_tick_color)
            isAntiAlias = true
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.line_thickness).toFloat()
            style = Paint.Style.STROKE
        }
        dividerHeight = context.resources.getDimensionPixelSize(R.dimen.vertical_divider_height)
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.default_rounded_corner_radius).toFloat()
        // we are drawing directly in this view
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        val numDivisions = 10.0f
        // Each tick is dividerHeight tall and centred; for example, height 40 and dividerHeight 20
        // give dy 10 and ticks from 10 to 30.
        val dy = (canvas.height - dividerHeight) / 2
        val dx = w / numDivisions
        var i = 0
        // Ticks sit at i*w/10 for i from 0 to 9, rounded to whole pixels; for example, width 250
        // gives 0, 25, ..., 225. No tick is drawn at the right edge, where the outline lies.
        while (i < numDivisions) {
            var x = dx * i
            x = x.roundToInt().toFloat()
            canvas.drawLine(x, dy.toFloat(), x, (canvas.height - dy).toFloat(), gridPaint)
            i++
        }

        // draw grid
        val rect = RectF(0.5f, 0.5f, w - .5f, h - .5f)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, gridPaint)
    }

    /**
     * With multiplier 1 the width is the spec size in every mode, and the height is always the
     * spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val multiplier = 1.0f
        val inWidth = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val calculatedWidth: Float = if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            (inWidth * multiplier)
        } else {
            // we don't change here if there is no limit
            inWidth.toFloat()
        }

        // clamp the width down.
        val w = calculatedWidth.toInt()
        setMeasuredDimension(w, MeasureSpec.getSize(heightMeasureSpec))
    }
}
