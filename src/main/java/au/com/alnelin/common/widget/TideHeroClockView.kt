/*
 * Draws a tide clock face with two concentric frame discs, tick marks, and hand labels. The labels
 * count down to LOW on the right half and to HIGH on the left half. setTideTimes turns the hours
 * and minutes until the next high and low tide into hourHandAngle and invalidates the view, and
 * draw rotates the hand by that angle on the next pass. Every size scales from a radius that draw
 * derives from the padded bounds.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import au.com.alnelin.R

class TideHeroClockView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    val outerFrameColor: Int
    val innerFrameColor: Int
    val centerFrameColor: Int
    val framePaint: Paint
    val markerPaint: Paint
    val highTextColor: Int
    val lowTextColor: Int
    val labelPaint: Paint
    val handPaint: Paint
    val handPath: Path
    /**
     * Degrees clockwise from the top: 0 points at HIGH and 180 at LOW.
     */
    var hourHandAngle: Float = 0.0f

    init {
        val markerStrokeWidth = resources.getDimensionPixelSize(R.dimen.time_marker_stroke_width)

        outerFrameColor = resources.getColor(R.color.tide_clock_frame_outer)
        innerFrameColor = resources.getColor(R.color.tide_clock_frame_inner)
        centerFrameColor = resources.getColor(R.color.tide_clock_frame_center)

        framePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        markerPaint = Paint().apply {
            color = resources.getColor(R.color.time_marker_color)
            isAntiAlias = true
            strokeWidth = markerStrokeWidth.toFloat()
            style = Paint.Style.STROKE
        }

        highTextColor = resources.getColor(R.color.tide_hero_high_text_color)
        lowTextColor = resources.getColor(R.color.tide_hero_low_text_color)

        labelPaint = Paint().apply {
            isAntiAlias = true
            isFakeBoldText = true
            textSize = resources.getDimensionPixelSize(R.dimen.text_size_normal).toFloat()
            textAlign = Paint.Align.CENTER
        }

        handPaint = Paint().apply {
            color = Color.BLACK
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        handPath = Path()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val wl = paddingLeft
        val wr = paddingRight
        val w = canvas.width - (wl + wr)
        val ht = paddingTop
        val hb = paddingBottom
        val h = canvas.height - (ht + hb)

        // The radius is half the smaller content side, in whole pixels, so a 300×200 content area
        // gives r = 100.
        val r = if (w > h) h / 2 else w / 2

        // Moves the origin to the corner of the padded content area, so cx, cy and the tick
        // positions below are measured from there.
        canvas.translate(wl.toFloat(), ht.toFloat())

        val cx = (w / 2).toFloat()
        val cy = (h / 2).toFloat()

        // draw tick outer circle
        framePaint.color = outerFrameColor
        canvas.drawCircle(cx, cy, r.toFloat(), framePaint)
        canvas.drawCircle(cx, cy, r.toFloat(), markerPaint)

        // draw tick frame inner circle
        framePaint.color = innerFrameColor
        val innerR = r * 0.5f
        canvas.drawCircle(cx, cy, innerR, framePaint)
        canvas.drawCircle(cx, cy, innerR, markerPaint)

        // draw tick frame center circle
        framePaint.color = centerFrameColor
        canvas.drawCircle(cx, cy, r * 0.1f, framePaint)

        // draw tick marks
        val markerLength = r * 0.075f
        var left = 0.0f
        var right = markerLength
        var rotateAngle = 30.0f
        canvas.save()

        // Twelve turns of 30 degrees about the centre place one tick per hour, and save/restore
        // undo the rotation afterwards.
        for (i in 0 until 12) {

            // top ticks - from time markers
            canvas.drawLine(cx, left, cx, right, markerPaint)
            canvas.drawLine(cx, innerR, cx, innerR - markerLength, markerPaint)
            canvas.rotate(rotateAngle, cx, cy)
        }
        canvas.restore()

        // draw labels
        labelPaint.color = lowTextColor

        // Angles run clockwise from twelve o'clock, so labels 5 to 1 sit at 30 to 150 degrees and
        // LOW sits at the bottom. A radius of r * 0.75 places them midway between the inner and
        // outer circles.
        drawLabel(canvas, "5", cx, cy, r * 0.75f, 30, labelPaint)
        drawLabel(canvas, "4", cx, cy, r * 0.75f, 60, labelPaint)
        drawLabel(canvas, "3", cx, cy, r * 0.75f, 90, labelPaint)
        drawLabel(canvas, "2", cx, cy, r * 0.75f, 120, labelPaint)
        drawLabel(canvas, "1", cx, cy, r * 0.75f, 150, labelPaint)
        drawLabel(canvas, "LOW", cx, cy, r * 0.75f, 180, labelPaint)

        labelPaint.color = highTextColor

        drawLabel(canvas, "5", cx, cy, r * 0.75f, 210, labelPaint)
        drawLabel(canvas, "4", cx, cy, r * 0.75f, 240, labelPaint)
        drawLabel(canvas, "3", cx, cy, r * 0.75f, 270, labelPaint)
        drawLabel(canvas, "2", cx, cy, r * 0.75f, 300, labelPaint)
        drawLabel(canvas, "1", cx, cy, r * 0.75f, 330, labelPaint)
        drawLabel(canvas, "HIGH", cx, cy, r * 0.75f, 360, labelPaint)

        // The hand is built pointing straight up: its tip is 0.6r above the centre, it is widest
        // 0.4r above, and it narrows to a tail 0.2r below. A round cap of radius handBottomWidth
        // sits at the tail.
        val handHeight = r * 0.4f
        val handBottomWidth = r * 0.03f
        val handTopWidth = handBottomWidth / 2
        val handTop = cy - (0.6f * r)
        val handHead = cy - handHeight
        val handTail = cy + (handHeight / 2)

        handPath.reset()
        handPath.moveTo(cx, handTop)
        handPath.lineTo(cx + handBottomWidth, handHead)
        handPath.lineTo(cx + handTopWidth, handTail)
        handPath.lineTo(cx - handTopWidth, handTail)
        handPath.lineTo(cx - handBottomWidth, handHead)
        handPath.moveTo(cx, handTop)
        handPath.addCircle(cx, handTail, handBottomWidth, Path.Direction.CW)

        canvas.save()
        canvas.rotate(hourHandAngle, cx, cy)
        canvas.drawPath(handPath, handPaint)
        canvas.restore()
    }

    fun setTideTimes(highTideHours: Int, highTideMinutes: Int, lowTideHours: Int, lowTideMinutes: Int) {

        // Align the shortest hour hand towards the next tide from now.
        // We only look at the hours, if the hours are the same then look at the minutes,
        // in order to align the shortest hand with the clock hand.
        var highTide = highTideHours
        var lowTide = lowTideHours

        var highMin = highTideMinutes
        var lowMin = lowTideMinutes

        // Picks the nearer tide, and equal times go to high tide. Each hour is 30 degrees and each
        // minute 0.5, counted back from that tide's mark, and six hours or more clamps to the
        // opposite mark. Example: high tide in 2 h 30 min gives (12 - 2) * 30 - 15 = 285, between
        // the high-side labels 3 and 2. Low tide in 1 h gives (6 - 1) * 30 = 150, at the low-side
        // label 1.
        hourHandAngle = if (highTide < lowTide || (highTide == lowTide && highMin <= lowMin)) {
            if (highTide >= 6) {
                highTide = 6
                highMin = 0
            }
            ((12 - highTide) * 30) - (0.5f * highMin)
        } else {
            if (lowTide >= 6) {
                lowTide = 6
                lowMin = 0
            }
            ((6 - lowTide) * 30) - (0.5f * lowMin)
        }

        invalidate()
    }

    companion object {

        fun drawLabel(canvas: Canvas, text: String, cx: Float, cy: Float, radius: Float, angle: Int, labelPaint: Paint) {
            // Subtracting 90 moves angle 0 from three o'clock to twelve o'clock, and since y grows
            // downward, larger angles go clockwise. Example: angle 90 gives cos 0 = 1 and sin 0 =
            // 0, placing the label at (cx + radius, cy).
            val x = Math.round(radius * Math.cos(Math.toRadians((angle - 90).toDouble())) + cx)
            val y = Math.round(radius * Math.sin(Math.toRadians((angle - 90).toDouble())) + cy)

            val r = Rect()
            labelPaint.getTextBounds(text, 0, text.length, r)
            // Half the glyph height from its bounds. Adding it to y puts the baseline below the
            // point, so the text is centred vertically on it, while Align.CENTER centres it
            // horizontally.
            val textHeight = (Math.abs(r.top) + r.bottom) / 2.0f

            canvas.drawText(text, x.toFloat(), y.toFloat() + textHeight, labelPaint)
        }
    }
}
