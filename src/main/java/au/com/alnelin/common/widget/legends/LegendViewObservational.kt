package au.com.alnelin.common.widget.legends

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet

/**
 * Custom view for drawing a legend pill with an inset line in the center.
 */
class LegendViewObservational : LegendView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        // This is the same centred band as the forecast legend: height 40, line height 10, stroke
        // 2 gives y = 17 to 25.
        val rect = Rect(mStrokeWidth.toInt(), (canvas.height / 2 - mLineHeight / 2 + mStrokeWidth).toInt(), (canvas.width - mStrokeWidth).toInt(), (canvas.height / 2 + mLineHeight / 2).toInt())
        drawPaint!!.color = mLineColor
        canvas.drawRect(rect, drawPaint!!)
        super.onDraw(canvas)
    }

    /**
     * Takes effect on the next draw; no redraw is requested.
     */
    fun setLineColor(lineColor: Int) {
        this.mLineColor = lineColor
    }

    override fun setup(context: Context) {
        // We have colour set here so do nothing.
    }
}
