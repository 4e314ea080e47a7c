/*
 * Draws a rounded outline holding ten evenly spaced vertical tick lines, centred vertically, using
 * one stroke paint that is set up once in init.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import au.com.alnelin.R

class DividerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object

    private val paint = Paint()

    private val verticalDividerHeight: Int

    private val cornerRadius: Float

    init {
        with(paint) {
            color = context.resources.getColor(R.color.graph_tick_color)
            isAntiAlias = true
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.line_thickness).toFloat()
            style = Paint.Style.STROKE
        }

        verticalDividerHeight = context.resources.getDimensionPixelSize(R.dimen.vertical_divider_height)

        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.default_rounded_corner_radius).toFloat()

        // Clears the will-not-draw flag so onDraw is called.
        setWillNotDraw(false)
    }

    override final fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val canvasWidth = canvas.width
        val canvasHeight = canvas.height

        val tickInterval : Float = canvas.width / 10f
        // A 100 px canvas with 40 px dividers runs each line from 30 to 70, so ticks are centred;
        // integer division drops an odd remainder.
        val startingVerticalOffset = (canvas.height - verticalDividerHeight) / 2

        var i = 0
        while (i < 10) {

            // Ticks sit at 0, 1/10 … 9/10 of the width, rounded to whole pixels; the right edge is
            // left to the outline.
            val x = Math.round(tickInterval * i).toFloat()

            canvas.drawLine(x, startingVerticalOffset.toFloat(), x, (canvas.height - startingVerticalOffset).toFloat(), paint)
            i++
        }

        val outlineRectF = RectF(0.5f, 0.5f, canvasWidth - 0.5f, canvasHeight - 0.5f)

        canvas.drawRoundRect(outlineRectF, cornerRadius, cornerRadius, paint)
    }
}
