/*
 * Draws a tide wave across the layout, one segment per event, behind the children. onDraw fills a
 * rounded background and clips to the same rounded bounds. It then builds one cubic curve per
 * event, bulging to the top for a value of 1 and to the bottom otherwise, and closes the shape at
 * the bottom edge for filling.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

import au.com.alnelin.R
import au.com.alnelin.common.utils.GraphUtils

import kotlin.math.truncate

class TidesCellLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val waveBackgroundPaint: Paint
    private val wavePaint: Paint
    private val wavePath: Path
    private val cornerRadius: Float
    /**
     * An entry equal to 1 draws a peak and any other value draws a trough. A null or empty list
     * draws no wave.
     */
    private var events: List<Int>? = null

    init {
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.default_rounded_corner_radius).toFloat()

        waveBackgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = context.resources.getColor(R.color.tide_wave_bg_color)
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.line_thickness).toFloat()
        }

        wavePaint = Paint().apply {
            color = context.resources.getColor(R.color.tide_wave_color)
            isAntiAlias = true
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.line_thickness).toFloat()
            style = Paint.Style.FILL
            isDither = true
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(cornerRadius)
            isAntiAlias = true
        }

        wavePath = Path()

        setWillNotDraw(false)
    }

    /**
     * Does not invalidate, so a new list shows on the next draw pass.
     */
    fun setEvents(eventType: List<Int>?) {
        events = eventType
    }

    override fun onDraw(canvas: Canvas) {
        if (events != null && events!!.isNotEmpty()) {
            wavePath.reset()

            val w = width.toFloat() - 0.5f
            // Truncated so every segment has the same whole width. A w of 300 gives 75 with 4
            // events, and 42 with 7 events, which leaves 6 pixels unused on the right.
            val segmentWidth = truncate(w / events!!.count())
            val h = height.toFloat() - 0.5f
            val zero = 0.0f
            val mid = h / 2.0f
            val trough = h * 1.0f
            val rx = cornerRadius
            val ry = cornerRadius

            val rect = RectF(0.5f, 0.5f, segmentWidth * events!!.count() + 0.5f, h + 0.5f)

            val bgPath = GraphUtils.createRoundedRectPath(0.5f, 0.5f, segmentWidth * events!!.count() + 0.5f, h + 0.5f,
                    rx, ry, true, true, true, true)

            canvas.drawPath(bgPath, waveBackgroundPaint)

            val clipRect = RectF(rect)
            val path = Path()
            path.addRoundRect(clipRect, rx, ry, Path.Direction.CCW)

            // Clipping to the rounded rect keeps the wave's fill inside the background's rounded
            // corners.
            canvas.clipPath(path)

            wavePath.moveTo(zero, mid)

            // Draw wave depending on height level.
            var segmentEnd = segmentWidth
            var segmentStart = zero

            var pointDrawPeak = events!!.first() == 1

            events!!.forEachIndexed { index, _ ->

                if (pointDrawPeak) {
                    // Each curve runs from mid height at segmentStart to mid height at segmentEnd.
                    // Its two control points sit a third and two thirds of the way across, both on
                    // the top edge (y 0) or both on the trough edge.
                    wavePath.cubicTo(segmentStart + 1f / 3f * segmentWidth, zero, segmentStart + 2f / 3f * segmentWidth, zero, segmentEnd, mid)
                } else {
                    wavePath.cubicTo(segmentStart + 1f / 3f * segmentWidth, trough, segmentStart + 2f / 3f * segmentWidth, trough, segmentEnd, mid)
                }

                segmentEnd += segmentWidth
                segmentStart += segmentWidth

                if ((index + 1) < events!!.count()) {
                    pointDrawPeak = events!![index + 1] == 1
                }
            }

            // segmentEnd is now one segment past the last curve. These lines drop to the bottom
            // and return to x 0 to close the filled region, and the clip trims the extra width.
            wavePath.lineTo(segmentEnd, h)
            wavePath.lineTo(zero, h)
            wavePath.close()

            canvas.drawPath(wavePath, wavePaint)
        }

        super.onDraw(canvas)
    }
}
