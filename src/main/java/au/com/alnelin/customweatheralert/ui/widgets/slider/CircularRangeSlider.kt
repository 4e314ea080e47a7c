package au.com.alnelin.customweatheralert.ui.widgets.slider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * A circle with two thumbs that pick a range of compass angles (0 at the top, clockwise, in
 * degrees). The arc runs clockwise from the start thumb to the end thumb; dragging a thumb reports
 * its new angle and its press and release to the listener.
 */
class CircularRangeSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    var startAngle = 0.0
        set(value) { field = value; invalidate() }
    var endAngle = 360.0
        set(value) { field = value; invalidate() }
    var borderThickness = 4
    var arcDashSize = 4
    var thumbSize = 28
    var arcColor = 0
    var borderColor = 0
    var startThumbColor = 0
    var endThumbColor = 0
    var viewEnabled = true
    private var listener: OnSliderRangeMovedListener? = null
    private var dragged: Thumb? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    fun setOnSliderRangeMovedListener(listener: OnSliderRangeMovedListener?) {
        this.listener = listener
    }

    private val radius get() = min(width, height) / 2f - thumbSize / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderThickness.toFloat()
        paint.pathEffect = null
        paint.color = borderColor
        canvas.drawCircle(cx, cy, radius, paint)
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        var sweep = ((endAngle - startAngle) % 360 + 360) % 360
        if (sweep == 0.0 && endAngle != startAngle) sweep = 360.0
        paint.color = arcColor
        paint.strokeWidth = borderThickness * 2f
        paint.pathEffect = DashPathEffect(floatArrayOf(arcDashSize.toFloat(), arcDashSize.toFloat()), 0f)
        canvas.drawArc(oval, (startAngle - 90).toFloat(), sweep.toFloat(), false, paint)
        paint.pathEffect = null
        paint.style = Paint.Style.FILL
        drawThumb(canvas, cx, cy, startAngle, startThumbColor)
        drawThumb(canvas, cx, cy, endAngle, endThumbColor)
    }

    private fun drawThumb(canvas: Canvas, cx: Float, cy: Float, angle: Double, color: Int) {
        val rad = Math.toRadians(angle - 90)
        paint.color = color
        canvas.drawCircle(cx + radius * cos(rad).toFloat(), cy + radius * sin(rad).toFloat(), thumbSize / 2f, paint)
    }

    /** The compass angle of a touch point, 0 to 360. */
    private fun angleOf(x: Float, y: Float): Double =
        (Math.toDegrees(atan2((y - height / 2f).toDouble(), (x - width / 2f).toDouble())) + 90 + 360) % 360

    private fun distanceTo(angle: Double, x: Float, y: Float): Float {
        val rad = Math.toRadians(angle - 90)
        return hypot(x - (width / 2f + radius * cos(rad).toFloat()), y - (height / 2f + radius * sin(rad).toFloat()))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!viewEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken when the touch lands within a thumb's reach.
                val toStart = distanceTo(startAngle, event.x, event.y)
                val toEnd = distanceTo(endAngle, event.x, event.y)
                if (min(toStart, toEnd) > thumbSize * 1.5f) return false
                dragged = if (toStart <= toEnd) Thumb.START else Thumb.END
                parent?.requestDisallowInterceptTouchEvent(true)
                if (dragged == Thumb.START) listener?.onStartThumbEvent(ThumbEvent.THUMB_PRESSED)
                else listener?.onEndThumbEvent(ThumbEvent.THUMB_PRESSED)
            }
            MotionEvent.ACTION_MOVE -> {
                val angle = angleOf(event.x, event.y)
                when (dragged) {
                    Thumb.START -> { startAngle = angle; listener?.onStartValueChanged(angle) }
                    Thumb.END -> { endAngle = angle; listener?.onEndValueChanged(angle) }
                    null -> return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragged == Thumb.START) listener?.onStartThumbEvent(ThumbEvent.THUMB_RELEASED)
                else if (dragged == Thumb.END) listener?.onEndThumbEvent(ThumbEvent.THUMB_RELEASED)
                dragged = null
            }
        }
        return true
    }
}
