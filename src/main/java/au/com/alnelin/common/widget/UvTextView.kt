/*
 * Paints a rounded fill behind the text, built by GraphUtils.createRoundedRectPath over the whole
 * canvas. The fill colour comes from setBackgroundColor, and onDraw lays the fill down before the
 * superclass draws the text over it.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import au.com.alnelin.R
import au.com.alnelin.common.utils.GraphUtils

/**
 * Custom [TextView] that has rounded backgrounds.
 */
class UvTextView : AppCompatTextView {

    private val backgroundPaint: Paint

    private val cornerRadius: Float

    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(GraphUtils.createRoundedRectPath(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), cornerRadius, cornerRadius, false, false, false, false), backgroundPaint)
        super.onDraw(canvas)
    }

    /**
     * Only the fill paint takes the colour, and super is not called, so the view's standard
     * background is left unchanged. Nothing is invalidated here either.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundPaint.color = color
    }

    init {
        val desiredHeight = resources.getDimensionPixelSize(R.dimen.uv_hour_bottom_bar_height)
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.default_rounded_corner_radius).toFloat()
        backgroundPaint = Paint()
        backgroundPaint.style = Paint.Style.FILL
    }
}
