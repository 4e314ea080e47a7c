/*
 * Draws a tide legend pill. The area below the centre band is filled with mSecondaryColor, clipped
 * so it follows the pill's rounded corners. A band in mLineColor is drawn across the middle, and
 * the base outline goes on top.
 */
package au.com.alnelin.common.widget.legends

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import au.com.alnelin.common.utils.GraphUtils

class LegendViewTides : LegendView {

    var mSecondaryColor = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        val midPoint = GraphUtils.createRoundedRectPath(mStrokeWidth, mStrokeWidth, canvas.width - mStrokeWidth, canvas.height - mStrokeWidth, mCornerRadius, mCornerRadius, true, true, true, true)
        // The save and the restore below confine the clip to the lower fill, so the band and the
        // outline are drawn unclipped.
        canvas.save()
        canvas.clipPath(midPoint)

        // This starts one stroke width above the band's bottom edge, so the fill overlaps the
        // band. The band is drawn afterwards and covers the overlap.
        val rectBase = Rect(mStrokeWidth.toInt(), (canvas.height / 2 + mLineHeight / 2 - mStrokeWidth).toInt(), (canvas.width - mStrokeWidth).toInt(), (canvas.height - mStrokeWidth).toInt())
        drawPaint!!.color = mSecondaryColor
        canvas.drawRect(rectBase, drawPaint!!)
        canvas.restore()

        val rect = Rect(mStrokeWidth.toInt(), (canvas.height / 2 - mLineHeight / 2 + mStrokeWidth).toInt(), (canvas.width - mStrokeWidth).toInt(), (canvas.height / 2 + mLineHeight / 2).toInt())
        drawPaint!!.color = mLineColor
        canvas.drawRect(rect, drawPaint!!)

        super.onDraw(canvas)
    }

    fun setPaintColor(lineColor: Int, secondaryColor: Int) {
        this.mLineColor = lineColor
        this.mSecondaryColor = secondaryColor
    }

    /**
     * This runs from the base constructor, when paintColor already holds the outline colour.
     */
    override fun setup(context: Context) {
        mSecondaryColor = paintColor
    }
}
