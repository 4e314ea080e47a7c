package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import au.com.alnelin.R

/**
 * Horizontal bar whose measured width is chanceOfRain times the available width, so the bar length
 * shows the chance of rain.
 */
class RainfallView constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val paint = Paint()
    val cornerRadius: kotlin.Float

    private var chanceOfRain: Float

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        paint.color = resources.getColor(R.color.rainfall_progress_color)
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.default_rounded_corner_radius).toFloat()
        chanceOfRain = 0f

        // A LinearLayout skips onDraw by default, so the bar would never be painted without this.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = canvas.width
        val height = canvas.height

        // If no rain, no need to draw.
        if (chanceOfRain == 0f) return

        // Bar for the rain chance is drawn as a full length rounded corner bar, followed by a non-rounded bar to hide the rounded edge.
        // The non-rounded bar starts cornerRadius in from the left, so only the left corners stay rounded.
        val totalRight = width.toFloat() - (if (chanceOfRain == 1f) 0.5f else 0f)
        // Half-pixel inset on the top, left and bottom edges.
        val bottom = height.toFloat() - 0.5f
        val rectRight = RectF(0.5f, 0.5f, totalRight, bottom)
        canvas.drawRoundRect(rectRight, cornerRadius, cornerRadius, paint)
        val rightRect = RectF(0.5f + cornerRadius, 0.5f, totalRight, bottom)
        canvas.drawRect(rightRect, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        when (widthMode) {
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, width 200 at
            // 0.37 gives 74.5, which becomes 74. With UNSPECIFIED, the given size is kept
            // unscaled.
            MeasureSpec.AT_MOST -> width = ((width * chanceOfRain) + 0.5f).toInt()
            MeasureSpec.EXACTLY -> width = ((width * chanceOfRain) + 0.5f).toInt()
        }

        setMeasuredDimension(width, height)
    }

    fun setChanceOfRain(percentChance: Float) {
        // Takes a percentage from 0 to 100 and stores a fraction, so 45 becomes 0.45. It takes
        // effect at the next measure and draw.
        chanceOfRain = percentChance / 100.0f
    }
}
