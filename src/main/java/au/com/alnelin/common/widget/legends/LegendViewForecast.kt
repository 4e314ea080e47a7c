/*
 * Draws a legend pill with a horizontal band in mLineColor across its middle and a circle in
 * mCircleColor at its centre, then the base outline on top. Both colours come from setPaintColor.
 */
package au.com.alnelin.common.widget.legends

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet

/**
 * Custom view for drawing a legend pill with a circle in the center.
 */
class LegendViewForecast : LegendView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        // The top of the band is pushed down by the stroke width. For example, height 20, line
        // height 6 and stroke 2 give a top of 10 - 3 + 2 = 9 and a bottom of 13.
        val rect = Rect(mStrokeWidth.toInt(), (canvas.height / 2 - mLineHeight / 2 + mStrokeWidth).toInt(), (canvas.width - mStrokeWidth).toInt(), (canvas.height / 2 + mLineHeight / 2).toInt())
        drawPaint!!.color = mLineColor
        canvas.drawRect(rect, drawPaint!!)
        drawPaint!!.color = mCircleColor
        canvas.drawCircle((canvas.width / 2).toFloat(), (canvas.height / 2).toFloat(), mCircleRadius, drawPaint!!)
        super.onDraw(canvas)
    }

    fun setPaintColor(lineColor: Int, circleColor: Int) {
        this.mLineColor = lineColor
        this.mCircleColor = circleColor
    }

    override fun setup(context: Context) {
        // We have colour set here so do nothing.
    }
}
