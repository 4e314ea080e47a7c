/*
 * Base class for the legend pills. Each constructor reads sizes and colours from resources, lets
 * the subclass set its own colours in setup, then builds a fill paint and an outline paint from
 * paintColor. onDraw strokes only the rounded outline, and subclasses draw their fill first so the
 * outline lands on top.
 */
package au.com.alnelin.common.widget.legends

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import au.com.alnelin.R

/**
 * Class that is used to draw a pill in various colours.
 */
abstract class LegendView : View {

    var mStrokeWidth = 0f
    var mCircleRadius = 0f

    var drawPaint = Paint()
    var drawPaintOutline = Paint()
    var mCornerRadius = 0f
    var mLineHeight = 0f
    var mLineColor = 0
    open var paintColor = 0
    var mCircleColor = 0

    constructor(context: Context) : super(context) {
        initDimensions(context)
        setupPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initDimensions(context)
        setupPaint()
    }

    private fun initDimensions(context: Context) {
        mCircleRadius = context.resources.getDimensionPixelSize(R.dimen.circle_radius).toFloat()
        mCornerRadius = context.resources.getDimensionPixelSize(R.dimen.corner_radius).toFloat()
        mLineHeight = context.resources.getDimensionPixelSize(R.dimen.line_height).toFloat()
        mStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.graph_stroke_width).toFloat()
        // These copy paintColor before it is assigned below, so both colours start from its
        // initial value rather than the outline colour.
        mCircleColor = paintColor
        mLineColor = mCircleColor
        paintColor = context.resources.getColor(R.color.graph_outline_color)
        // setup runs inside the base constructor, after paintColor already holds the outline
        // colour, so subclasses can read that colour there.
        setup(context)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(RectF(mStrokeWidth, mStrokeWidth, canvas.width - mStrokeWidth, canvas.height - mStrokeWidth), mCornerRadius, mCornerRadius, drawPaintOutline)
    }

    abstract fun setup(context: Context)

    /**
     * Both paints take paintColor as it is at the time of the call. Changing paintColor later does
     * not recolour them unless this runs again.
     */
    open fun setupPaint() {
        drawPaint = Paint()
        drawPaint.isAntiAlias = true
        drawPaint.style = Paint.Style.FILL
        drawPaint.color = paintColor
        drawPaintOutline = Paint()
        drawPaintOutline.isAntiAlias = true
        drawPaintOutline.style = Paint.Style.STROKE
        drawPaintOutline.color = paintColor
        drawPaintOutline.strokeWidth = mStrokeWidth
        drawPaintOutline.strokeJoin = Paint.Join.ROUND
        drawPaintOutline.strokeCap = Paint.Cap.ROUND
    }
}
