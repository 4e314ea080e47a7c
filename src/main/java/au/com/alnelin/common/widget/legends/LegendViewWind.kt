/*
 * Draws a wind legend sample: a bar in the line colour across the vertical middle, with an arrow
 * glyph centred on it and turned half a turn. setup reads the density and dimensions and builds
 * arrowPaint. setupPaint builds the bar paints from paintColor and seeds arrowColor. setPaintColor
 * can then give the bar and arrow separate colours, read on the next onDraw.
 */
package au.com.alnelin.common.widget.legends

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet

import au.com.alnelin.R

class LegendViewWind : LegendView {

    private lateinit var arrowPath: Path
    private lateinit var arrowPaint: Paint
    private var arrowColor: Int = 0
    /**
     * Pixel width of the black outline stroked under the filled arrow.
     */
    private var highlightStrokeWidth: Int = 0

    /**
     * Zero until setup runs, and buildArrowPath multiplies every arrow coordinate by it.
     */
    private var density = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        val left = mStrokeWidth.toInt()
        // With height 40, mLineHeight 4 and mStrokeWidth 2: top = 2 + (20 - 2) = 20 and bottom = 2
        // + 20 = 22.
        val top = (mStrokeWidth + (canvas.height / 2 - mLineHeight / 2f)).toInt()
        val right = (canvas.width - mStrokeWidth).toInt()
        val bottom = (mLineHeight / 2f + canvas.height / 2).toInt()
        val rect = Rect(left, top, right, bottom)
        drawPaint.color = mLineColor
        canvas.drawRect(rect, drawPaint)

        val m = Matrix()
        m.setScale(0.9f, 0.9f)
        // Rebuilt on every draw because Path.transform changes the path in place, so reusing it
        // would shrink the arrow by another 0.9 each frame.
        arrowPath = buildArrowPath()
        arrowPath.transform(m)

        canvas.save()
        canvas.translate(
            (canvas.width / 2).toFloat(),
            (canvas.height / 2).toFloat()
        )
        // The path's tip sits at negative y, so this half turn points it down the screen.
        canvas.rotate(180f)
        // Stroking first and then filling the same path lets the fill cover the inner half of the
        // black stroke, leaving an outline.
        arrowPaint.color = Color.BLACK
        arrowPaint.style = Paint.Style.STROKE;
        arrowPaint.strokeWidth = highlightStrokeWidth.toFloat();
        canvas.drawPath(arrowPath, arrowPaint)
        arrowPaint.style = Paint.Style.FILL;
        arrowPaint.color = arrowColor
        canvas.drawPath(arrowPath, arrowPaint)
        canvas.restore()
        super.onDraw(canvas)
    }


    override fun setup(context: Context) {
        density = context.resources.displayMetrics.density
        arrowPath = buildArrowPath()
        mStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.graph_stroke_width).toFloat()
        arrowPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@LegendViewWind.mStrokeWidth
            strokeJoin = Paint.Join.MITER
        }

        highlightStrokeWidth =
            context.resources.getDimensionPixelSize(R.dimen.graph_wind_arrow_stroke_width_highlight)
    }

    override fun setupPaint() {
        drawPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = paintColor
        }
        drawPaintOutline = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = paintColor
            strokeWidth = 1f
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        // The arrow shares paintColor until setPaintColor gives it a colour of its own.
        arrowColor = paintColor
    }

    private fun buildArrowPath(): Path {
        // Values are in dp times density, with the origin at the arrow's centre. At density 2 the
        // tip lands at (0, -18) px, which is (0, -16.2) after the 0.9 scale.
        val wingInset = 6 * density
        val baseTopOffset = 5 * density
        val baseWidth = 2 * density
        val baseHeight = 1 * density
        val baseArmWidth = 2 * density
        val baseArmHeight = 9 * density
        val baseArmWing = 1 * density

        val path = Path()
        path.moveTo(0f * density, baseTopOffset)
        path.lineTo(wingInset, 0f * density)
        path.lineTo(baseWidth, -baseHeight)
        path.lineTo(0f * density, -baseArmHeight)
        path.lineTo(-baseArmWidth, -baseArmWing)
        path.lineTo(-wingInset, 0f * density)
        path.close()
        return path
    }

    fun setPaintColor(lineColor: Int, arrowColor: Int) {
        this.mLineColor = lineColor
        this.arrowColor =  arrowColor
    }

}
