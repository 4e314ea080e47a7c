/*
 * Draws a tide gauge as the upper part of a circle cut by a horizontal chord: a background arc, a
 * progress arc over it, the time with an "hr" unit, one label at the right and a thumb at the
 * progress end. onMeasure turns the view size, padding, stroke width and thumb size into a
 * TideMeterData. That class's init computes the circle bounds, angles and thumb position. The
 * progress and maxProgress setters copy that data with new values so the init runs again. onDraw
 * draws nothing until onMeasure has produced data.
 */
package au.com.alnelin.features.widget.tides

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import au.com.alnelin.R
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class TideMeter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            // Clamped to [0, maxProgress] using the current maximum, then copied into drawData so
            // the sweep and thumb are recomputed; before the first measure there is no data to
            // update.
            field = clamp(0, value, maxProgress)
            drawData?.let { drawData = it.copy(progress = field) }
            invalidate()
        }
    var maxProgress: Int = 100
        set(value) {
            field = clamp(0, value, Int.MAX_VALUE)
            drawData?.let { drawData = it.copy(maxProgress = value) }
            invalidate()
        }
    /**
     * Also feeds the arc padding in onMeasure; setting it neither remeasures nor redraws.
     */
    var progressWidth: Float = 35f
        set(value) {
            field = value
            progressPaint.strokeWidth = value
        }
    var progressBackgroundWidth: Float = 35f
        set(value) {
            field = value
            progressBackgroundPaint.strokeWidth = value
        }
    var time: String = "0"
    var lowHighLabel: String = "H"
    private val thumbDrawable: Drawable

    private val progressBackgroundPaint: Paint
    private val progressPaint: Paint
    private val textPaint: Paint
    private val lowHighPaint: Paint
    /**
     * Null until the first onMeasure; afterwards replaced only by measuring or by the progress
     * setters.
     */
    private var drawData: TideMeterData? = null

    init {
        thumbDrawable = resources.getDrawable(R.drawable.tide_meter_thumb)!!

        progressBackgroundPaint = Paint().apply {
            color = resources.getColor(R.color.white)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = progressBackgroundWidth
            strokeCap = Paint.Cap.ROUND
        }

        progressPaint = Paint().apply {
            color = resources.getColor(R.color.white)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = progressBackgroundWidth
            strokeCap = Paint.Cap.ROUND
        }

        textPaint = Paint().apply {
            isAntiAlias = true
            color = getContext().resources.getColor(R.color.text_primary_color)
            textSize =
                getContext().resources.getDimensionPixelSize(R.dimen.text_size_20).toFloat()
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
        }

        lowHighPaint = Paint().apply {
            textSize =
                getContext().resources.getDimensionPixelSize(R.dimen.text_size_20).toFloat()
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        progressBackgroundPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    private fun setDrawData(data: TideMeterData?) {
        // A null argument keeps the previous geometry.
        if (data == null) return
        drawData = data
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The label gradient runs diagonally across the whole view, from its top-left to its
        // bottom-right corner.
        lowHighPaint.shader = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            h.toFloat(),
            getContext().getColor(R.color.tide_meter_secondary_color),
            getContext().getColor(R.color.tide_meter_primary_color),
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Without measured geometry nothing can be placed, so the frame stays empty.
        val data = drawData ?: return

        val circleRectF = data.bounds

        // Progress background
        setProgressBackgroundGradient(
            getContext().getColor(R.color.tide_meter_secondary_color),
            getContext().getColor(R.color.tide_meter_primary_color)
        )

        // Both shaders are rebuilt from the current drawData on every frame, spanning x from dx to
        // the data's width value.
        setProgressGradient(
            getContext().getColor(R.color.tide_meter_secondary_color),
            getContext().getColor(R.color.tide_meter_primary_color)
        )

        // Both arcs share the start angle, so progress grows clockwise from the left end over the
        // top.
        canvas.drawArc(
            circleRectF,
            data.backgroundStartAngle,
            data.backgroundSweepAngle,
            false,
            progressBackgroundPaint
        )

        // Progress
        canvas.drawArc(
            circleRectF,
            data.backgroundStartAngle,
            data.progressSweepAngle,
            false,
            progressPaint
        )

        val xPos = (circleRectF.centerX())
        val yPos = (circleRectF.centerY() - 10f)
        canvas.drawText(time, xPos, yPos, textPaint)
        // The unit text is fixed as "hr"; the offsets are raw pixels.
        canvas.drawText("hr", circleRectF.centerX(), circleRectF.centerY() + 50f, textPaint)
        // x is the right edge of the full circle's bounds; because the radius is at least half the
        // chord, that edge is never left of the chord's right end.
        canvas.drawText(
            lowHighLabel,
            circleRectF.right,
            circleRectF.centerY() + 70f,
            lowHighPaint
        )

        // Draw the thumb
        val thumbHalfHeight = thumbDrawable.intrinsicHeight / 2
        // Integer halves; for odd sizes the bounds are one pixel smaller than the drawable.
        val thumbHalfWidth = thumbDrawable.intrinsicWidth / 2
        thumbDrawable.setBounds(
            data.thumbX - thumbHalfWidth,
            data.thumbY - thumbHalfHeight,
            data.thumbX + thumbHalfWidth,
            data.thumbY + thumbHalfHeight
        )

        thumbDrawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth
        val desiredHeight = suggestedMinimumHeight

        val width = getDefaultSize(desiredWidth, widthMeasureSpec)
        val height = getDefaultSize(desiredHeight, heightMeasureSpec)
        // Keeps the arc clear of the edges by the larger of half the thumb and the stroke width,
        // plus 2 px.
        val paddingFromArcX = max(thumbDrawable.intrinsicWidth / 2f, progressWidth) + 2f
        val paddingFromArcY = max(thumbDrawable.intrinsicHeight / 2f, progressWidth) + 2f
        // Despite its name this is the chord length: the width left after both arc paddings and
        // the view's horizontal padding.
        val radiusY = ((width - 2 * paddingFromArcX) - paddingLeft - paddingRight)
        // The arc's rise above the chord, limited to half the chord so the arc is at most a
        // semicircle: a rise of w/2 gives radius w/2 and a 180-degree sweep.
        val radiusDiff = min((height - 2 * paddingFromArcY) - paddingTop - paddingBottom, radiusY / 2)

        // Built from the sizes the measure specs yield, before super.onMeasure records the
        // measured size.
        setDrawData(
            TideMeterData(
                paddingFromArcX + paddingLeft,
                paddingFromArcY + paddingTop,
                radiusY,
                radiusDiff,
                progress,
                maxProgress
            )
        )

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Leaves the shader unchanged before the first measure but still requests a redraw.
     */
    fun setProgressBackgroundGradient(vararg color: Int) {
        drawData?.let { data ->
            progressBackgroundPaint.shader = LinearGradient(
                data.dx,
                0f,
                data.width,
                0f,
                color,
                null,
                Shader.TileMode.CLAMP
            )
        }
        invalidate()
    }


    fun setProgressGradient(vararg color: Int) {
        drawData?.let { data ->
            progressPaint.shader = LinearGradient(
                data.dx,
                0f,
                data.width,
                0f,
                color,
                null,
                Shader.TileMode.CLAMP
            )
        }
        invalidate()
    }

    /**
     * dx and dy are the top-left of the arc's area, width is the chord and height the arc's rise
     * above it; init derives all angles in canvas degrees.
     */
    data class TideMeterData(
        val dx: Float,
        val dy: Float,
        val width: Float,
        val height: Float,
        val progress: Int,
        val maxProgress: Int,
    ) {
        val bounds: RectF

        val backgroundStartAngle: Float
        val backgroundSweepAngle: Float

        val progressSweepAngle: Float

        val thumbX: Int
        val thumbY: Int

        init {
            val minSweepAngle = 0.0001f
            val center = height
            // Radius of the circle through both chord ends and the top point, r = w²/(8h) + h/2;
            // for w = 200 and h = 50 this is 125.
            val a = width * width / 8 / height + center * 0.5f
            // k is the horizontal centre (half the chord plus dx). k1 is the vertical centre, one
            // radius below dy.
            val k = width / 2 + dx
            val k1 = dy + a

            // Half the angle the arc subtends at the centre; in the example acos(75/125) ≈ 0.927
            // rad, about 53.1 degrees.
            val arcAngleInRadian = clamp(
                minSweepAngle,
                acos((a - height).toDouble() / a).toFloat(),
                kotlin.math.PI.toFloat() * 2f
            )

            bounds =
                RectF(
                    k - a,
                    k1 - a,
                    k + a,
                    k1 + a
                )

            // Find the start angle
            val startAngle = 270f - (arcAngleInRadian / 2f / PI.toFloat()) * 360f
            backgroundStartAngle = clamp(180f, startAngle, 360f)
            // The full subtended angle in degrees, about 106.3 in the example, capped at 180.
            backgroundSweepAngle = clamp(
                minSweepAngle,
                (arcAngleInRadian * 2f) / 2f / PI.toFloat() * 360f,
                180f
            )

            // Progress sweep angle
            val progressSweepAngleInRadian = if (maxProgress == 0) {
                // With maxProgress 0 the sweep stays at the tiny minimum instead of dividing by
                // zero.
                minSweepAngle
            } else {
                // The progress fraction times the full subtended angle; 50 of 100 in the example
                // gives about 0.927 rad, that is 53.1 degrees.
                clamp(
                    minSweepAngle,
                    (progress.toFloat() / maxProgress.toFloat() * 2f) * arcAngleInRadian,
                    PI.toFloat() * 2f
                )
            }

            val sweepAngle = progressSweepAngleInRadian / 2f
            // Halving and then multiplying by 360/π is a plain radian-to-degree conversion.
            progressSweepAngle = sweepAngle / PI.toFloat() * 360f

            // In counter-clockwise maths angles, π/2 plus the half-angle is the arc's left end,
            // and progress moves the thumb toward π/2 minus the half-angle at the right end; half
            // progress in the example gives π/2, the top point (k, dy).
            val startThumbAngle = (PI / 2f + arcAngleInRadian - progressSweepAngleInRadian)
            val xThumb = (a * cos(startThumbAngle).toFloat() + k)
            // Sine is negated because canvas y grows downward.
            val yThumb = (k1 + a * -sin(startThumbAngle).toFloat())

            // Truncated to Int for Drawable.setBounds.
            thumbX = xThumb.toInt()
            thumbY = yThumb.toInt()
        }
    }
}

/** Keeps value within [min, max]. */
private fun clamp(min: Int, value: Int, max: Int): Int = value.coerceIn(min, max)

/** Keeps value within [min, max]. */
private fun clamp(min: Float, value: Float, max: Float): Float = value.coerceIn(min, max)
