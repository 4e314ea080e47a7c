/*
 * Draws the UV legend as a column of six equal boxes clipped to a rounded shape, with the base
 * outline drawn over it. From top to bottom the boxes are mLineColor, then extreme, very high,
 * high, moderate and low. Category colours are loaded in setup, which the base constructor calls,
 * and the paintColor override keeps mLineColor equal to paintColor.
 */
package au.com.alnelin.common.widget.legends

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import au.com.alnelin.R
import au.com.alnelin.common.utils.GraphUtils

class LegendViewUV : LegendView {

    private var lowColor = 0
    private var moderateColor = 0
    private var highColor = 0
    private var veryHighColor = 0
    private var extremeColor = 0

    // Setting the paint colour also sets the line colour of this legend.
    override var paintColor: Int
        get() = super.paintColor
        set(lineColor) {
            // Assignments made in LegendView's constructor also land here, so they are passed on to
            // the base value that setupPaint reads.
            super.paintColor = lineColor
            mLineColor = lineColor
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        val offset = mStrokeWidth.toInt()
        // Each box is a sixth of the height, using integer division. For example, height 100 gives
        // boxes of 16 px, so the six boxes span from offset to offset + 96.
        val boxHeight = canvas.height / 6
        val path = GraphUtils.createRoundedRectPath(offset.toFloat(), offset.toFloat(), canvas.width - offset.toFloat(), canvas.height - offset.toFloat(), mCornerRadius, mCornerRadius, true, true, true, true)
        // The clip rounds the corners of the top and bottom boxes. restore removes it before the
        // outline is drawn.
        canvas.save()
        canvas.clipPath(path)
        val currentPosition = offset + boxHeight

        // The top box uses mLineColor, which the paintColor override set to the outline colour
        // during construction.
        val start = Rect(offset, offset, canvas.width - offset, currentPosition)
        drawPaint!!.color = mLineColor
        canvas.drawRect(start, drawPaint!!)
        val extremeEnd = currentPosition + boxHeight

        // The categories run from extreme at the top down to low at the bottom, the same order as
        // the UV graph's top-to-bottom gradient.
        val extreme = Rect(offset, currentPosition, canvas.width - offset, extremeEnd)
        drawPaint!!.color = extremeColor
        canvas.drawRect(extreme, drawPaint!!)
        val veryHighEnd = extremeEnd + boxHeight

        val veryHigh = Rect(offset, extremeEnd, canvas.width - offset, veryHighEnd)
        drawPaint!!.color = veryHighColor
        canvas.drawRect(veryHigh, drawPaint!!)
        val highEnd = veryHighEnd + boxHeight

        val high = Rect(offset, veryHighEnd, canvas.width - offset, highEnd)
        drawPaint!!.color = highColor
        canvas.drawRect(high, drawPaint!!)
        val moderateEnd = highEnd + boxHeight

        val moderate = Rect(offset, highEnd, canvas.width - offset, moderateEnd)
        drawPaint!!.color = moderateColor
        canvas.drawRect(moderate, drawPaint!!)

        val low = Rect(offset, moderateEnd, canvas.width - offset, moderateEnd + boxHeight)
        drawPaint!!.color = lowColor
        canvas.drawRect(low, drawPaint!!)
        canvas.restore()
        super.onDraw(canvas)
    }

    /**
     * This is called from the base constructor before any draw. It reads the same five colour
     * resources that the UV graph's gradient uses.
     */
    override fun setup(context: Context) {
        lowColor = context.resources.getColor(R.color.uv_low_gradient_color)
        moderateColor = context.resources.getColor(R.color.uv_moderate_gradient_color)
        highColor = context.resources.getColor(R.color.uv_high_gradient_color)
        veryHighColor = context.resources.getColor(R.color.uv_very_high_gradient_color)
        extremeColor = context.resources.getColor(R.color.uv_extreme_gradient_color)
    }
}
