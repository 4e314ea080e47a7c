/*
 * Draws a round gauge whose arc runs 265 degrees clockwise from 135 degrees, leaving an opening at
 * the bottom. It also draws time text and its unit in the centre, two labels under the arc and a
 * thumb drawable at the end of the progress sweep. Paints are built once in init, and
 * onSizeChanged fits the label gradient to the view. onDraw rebuilds the arc gradient, draws both
 * arcs and the text, then places the thumb. Only progress and maxProgress request a redraw when
 * set; the text fields take effect on the next draw.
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
import kotlin.math.cos
import kotlin.math.sin

class OpenBottomCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint: Paint
    var progress: Int = 0
        set(value) {
            // Clamped against maxProgress when assigned, so 150 with a maximum of 100 stores 100;
            // lowering maxProgress later does not clamp it again.
            field = value.coerceIn(0, maxProgress)
            invalidate()
        }
    var maxProgress: Int = 100
        set(value) {
            field = value
            invalidate()
        }
    var time: String = "0"
    var timeSymbol: String = "hr"
    var firstLabel: String = "L"
    var secondLabel: String = "H"
    /**
     * Read once in init as the stroke width of progressPaint.
     */
    var progressBackgroundWidth = 35f
    private val textPaint: Paint
    private val labelPaint: Paint

    init {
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
                getContext().resources.getDimensionPixelSize(R.dimen.widget_tide_meter_text_size)
                    .toFloat()
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
        }

        labelPaint = Paint().apply {
            textSize =
                getContext().resources.getDimensionPixelSize(R.dimen.widget_tide_meter_text_size)
                    .toFloat()
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        labelPaint.shader = LinearGradient(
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
        // Insets the arc rectangle by 20 px on every side, which is more than half of the 35 px
        // stroke, so the stroke stays inside the view.
        val padding = 20f
        val rectF = RectF(
            padding,
            padding,
            width - padding,
            height - padding
        )

        // Gradient for both arcs
        setProgressGradient(
            getContext().getColor(R.color.tide_meter_secondary_color),
            getContext().getColor(R.color.tide_meter_primary_color)
        )

        // Progress 50 of 100 gives 132.5 degrees.
        val sweepAngle = (progress.toFloat() / maxProgress) * 265f
        // Canvas angles run clockwise from the 3 o'clock direction. 135 is therefore lower left,
        // and the full 265-degree arc ends at 400, that is 40 degrees, lower right, leaving a
        // 95-degree opening at the bottom.
        canvas.drawArc(rectF, 135f, sweepAngle, false, progressPaint)
        // Drawn second with the same paint along the same oval, covering the whole track.
        canvas.drawArc(rectF, 135f, 265f, false, progressPaint)

        // Draw centered text
        val xPos = (rectF.centerX())
        val yPos = (rectF.centerY() - 10f)
        canvas.drawText(time, xPos, yPos, textPaint)
        canvas.drawText(timeSymbol, rectF.centerX(), rectF.centerY() + 50f, textPaint)
        // Label offsets are fixed pixel values and do not scale with the view size.
        canvas.drawText(
            firstLabel,
            rectF.left + 80f,
            rectF.centerY() + 140f,
            labelPaint
        )
        canvas.drawText(
            secondLabel,
            rectF.right - 65f,
            rectF.centerY() + 140f,
            labelPaint
        )

        val centerX = width / 2
        val centerY = height / 2
        val radius = rectF.width() / 2
        // Same clockwise angle at which the progress arc ends, so the thumb sits on its tip;
        // progress 0 gives 135 degrees.
        val angle = 135 + sweepAngle

        // Half the rectangle width and half its height are used separately, so the thumb follows
        // the oval when the view is not square; the view's integer centre matches the rectangle's
        // centre because the padding is equal on all sides.
        val xCoordinate = centerX + radius * cos(Math.toRadians(angle.toDouble()))
        val yCoordinate = centerY + (rectF.height() / 2) * sin(Math.toRadians(angle.toDouble()))

        this.thumbX = xCoordinate.toFloat()
        this.thumbY = yCoordinate.toFloat()

        // Draw the thumb
        thumbDrawable.setBounds(
            thumbX.toInt() - thumbDrawable.intrinsicWidth / 2,
            thumbY.toInt() - thumbDrawable.intrinsicHeight / 2,
            thumbX.toInt() + thumbDrawable.intrinsicWidth / 2,
            thumbY.toInt() + thumbDrawable.intrinsicHeight / 2
        )
        thumbDrawable.draw(canvas)
    }


    var thumbX: Float = 0f
    var thumbY: Float = 0f

    /**
     * Initialised in declaration order, after the init block, which does not use it.
     */
    private val thumbDrawable: Drawable =
        resources.getDrawable(R.drawable.tide_meter_thumb, null).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

    /**
     * The gradient runs horizontally from half the thumb width to the view's right edge. With null
     * positions the colours are spread evenly, and CLAMP holds the end colours beyond both ends.
     */
    fun setProgressGradient(vararg color: Int) {
        progressPaint.shader = LinearGradient(
            thumbDrawable.intrinsicWidth / 2f,
            0f,
            width.toFloat(),
            0f,
            color,
            null,
            Shader.TileMode.CLAMP
        )
        invalidate()
    }
}
