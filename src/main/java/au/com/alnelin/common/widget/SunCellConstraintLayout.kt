/*
 * Draws a rounded, outlined bar split into tinted segments behind the layout's children. onDraw
 * builds each segment as a path from GraphUtils.createRoundedRectPath sized to the canvas and
 * fills it with a GraphUtils sun paint. It strokes the border last so the border stays on top.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.alnelin.R
import au.com.alnelin.common.utils.GraphUtils

class SunCellConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val cornerRadius: Float = context.resources.getDimensionPixelSize(R.dimen.default_rounded_corner_radius).toFloat()
    private val strokePaint = Paint().apply {
        color = context.resources.getColor(R.color.graph_tick_color)
        isAntiAlias = true
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.line_thickness).toFloat()
        style = Paint.Style.STROKE
    }

    init {
        // ViewGroups skip onDraw by default, and clearing this flag lets the segments be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = canvas.width
        val height = canvas.height

        // Integer division: a 402-pixel width gives a quarter of 100, an oneEightWidth of 10 (a
        // tenth of a quarter) and a threeQuartersWidth of 300.
        val oneQuarterWidth = width / 4
        val heightF = height.toFloat()
        val oneEightWidth = oneQuarterWidth.toFloat() * 0.1f
        val threeQuartersWidth = (oneQuarterWidth * 3).toFloat()

        val firstSegmentDaylight = GraphUtils.createRoundedRectPath(0f, 0f, oneQuarterWidth.toFloat(), heightF, cornerRadius, cornerRadius, true, false, false, true)
        val firstSegmentDuskDawn = GraphUtils.createRoundedRectPath(oneQuarterWidth.toFloat(), 0f, oneQuarterWidth.toFloat() + oneEightWidth, heightF, cornerRadius, cornerRadius, false, false, false, false)
        val secondSegmentDaylight = GraphUtils.createRoundedRectPath(oneQuarterWidth * 2 + oneQuarterWidth.toFloat(), 0f, threeQuartersWidth - oneEightWidth, heightF, cornerRadius, cornerRadius, false, false, false, false)
        val secondSegmentDuskDawn = GraphUtils.createRoundedRectPath(threeQuartersWidth, 0f, width.toFloat(), heightF, cornerRadius, cornerRadius, false, true, true, false)

        // The border sits half a pixel inside every canvas edge.
        val borderRect = GraphUtils.createRoundedRectPath(0.5f, 0.5f, width.toFloat() - 0.5f, height.toFloat() - 0.5f, cornerRadius, cornerRadius, true, true, true, true)

        // The first and last segments use the nighttime paint and the two middle ones the
        // dusk-dawn paint. The !! throws if GraphUtils returns null.
        canvas.drawPath(firstSegmentDaylight, GraphUtils.getSunNighttimePaint()!!)
        canvas.drawPath(firstSegmentDuskDawn, GraphUtils.getSunDuskDawnPaint()!!)
        canvas.drawPath(secondSegmentDaylight, GraphUtils.getSunDuskDawnPaint()!!)
        canvas.drawPath(secondSegmentDuskDawn, GraphUtils.getSunNighttimePaint()!!)
        canvas.drawPath(borderRect, strokePaint)
    }

}
