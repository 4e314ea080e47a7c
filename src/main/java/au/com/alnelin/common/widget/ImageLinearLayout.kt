/*
 * Draws a bitmap that covers the view, scaled, centred and cropped, and clipped to rounded
 * corners, with an optional vertical gradient overlay on top. setBackgroundDrawable turns the
 * drawable into that bitmap and clears the platform background, onMeasure works out the cover
 * scale, and onDraw applies it. setBlendRatio shifts the gradient's bottom colour between the
 * center and end colours.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import au.com.alnelin.R
import au.com.alnelin.common.utils.GraphUtils
import kotlin.math.roundToInt

class ImageLinearLayout : LinearLayout {
    private var backgroundBitmap: Bitmap? = null
    private var includeOverlay = false
    /**
     * Alpha-like weight from 0 to 255: 0 makes the bottom of the gradient the center colour, and
     * 255 makes it the end colour.
     */
    private var blendAlpha = 0
    private val drawMatrix = Matrix()
    private var bitmapScale = 1f
    private val overlayPaint = Paint()
    private val cornerRadius: Float
    /**
     * Start colour at the top, center colour at 20% of the height, blended colour at the bottom.
     */
    private val gradientStops = floatArrayOf(0.0f, 0.2f, 1.0f)
    private val roundedPath = Path()
    private val gradientStartColor: Int
    private val gradientCenterColor: Int
    private val gradientEndColor: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        overlayPaint.isAntiAlias = true
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.moon_bg_corner_radius).toFloat()
        gradientStartColor = context.resources.getColor(R.color.weather_overlay_gradient_start)
        gradientCenterColor = context.resources.getColor(R.color.weather_overlay_gradient_center)
        gradientEndColor = context.resources.getColor(R.color.weather_overlay_gradient_end)
        // we are drawing directly in this view
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundBitmap?.let {
            drawMatrix.reset()
            // Scaling is applied first and the translations after, so the shifts are in view
            // pixels; for example, a 400x200 bitmap in a 300x300 view scales by 1.5 to 600x300,
            // giving xdiff 300 and a shift of -150.
            drawMatrix.preScale(bitmapScale, bitmapScale)
            if (it.width * bitmapScale > width) {
                // cropping left/right
                val xdiff = it.width * bitmapScale - width
                drawMatrix.postTranslate(-xdiff / 2, 0f)
            }
            if (it.height * bitmapScale > height) {
                // cropping top/bottom
                val ydiff = it.height * bitmapScale - height
                drawMatrix.postTranslate(0f, -ydiff / 2)
            }
            val r = RectF(0f, 0f, width.toFloat(), height.toFloat())
            roundedPath.reset()
            roundedPath.addRoundRect(r, cornerRadius, cornerRadius, Path.Direction.CW)
            // The clip is left in place, so when a bitmap exists the overlay below is rounded too.
            canvas.clipPath(roundedPath)
            canvas.drawBitmap(it, drawMatrix, null)
        }
        if (includeOverlay) {
            // For example, blendAlpha 128 gives p of about 0.502, an almost even mix of the end
            // and center colours.
            val p = blendAlpha / 255.0f
            val ip = 1 - p
            val blendColor = Color.argb(
                (Color.alpha(gradientEndColor) * p + Color.alpha(gradientCenterColor) * ip).toInt(),
                (Color.red(gradientEndColor) * p + Color.red(gradientCenterColor) * ip).toInt(),
                (Color.green(gradientEndColor) * p + Color.green(gradientCenterColor) * ip).toInt(),
                (Color.blue(gradientEndColor) * p + Color.blue(gradientCenterColor) * ip).toInt()
            )
            // A new shader is built on every draw because blendColor depends on blendAlpha.
            val gradient = LinearGradient(
                0f,
                0f,
                0f,
                canvas.height.toFloat(),
                intArrayOf(gradientStartColor, gradientCenterColor, blendColor),
                gradientStops,
                Shader.TileMode.CLAMP
            )
            overlayPaint.shader = gradient
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), overlayPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        backgroundBitmap?.let {
            // For example, a 400x200 bitmap in a 300x300 view gives xscale 0.75 and yscale 1.5, so
            // the scale is 1.5.
            val xscale = measuredWidth / it.width.toFloat()
            val yscale = measuredHeight / it.height.toFloat()
            // we use the bigger and make sure the image fills.
            bitmapScale = Math.max(xscale, yscale)
        }
    }

    override fun setBackgroundDrawable(drawable: Drawable?) {
        // A null drawable throws here, and super receives null so the platform does not also draw
        // the background.
        backgroundBitmap = GraphUtils.toBitmap(drawable!!)
        super.setBackgroundDrawable(null)
    }

    fun setBlendRatio(blendRatio: Float) {
        // The value is rounded, so callers pass alpha units from 0 to 255; a fraction such as 0.4
        // rounds to 0. postInvalidate can be called from any thread.
        blendAlpha = blendRatio.roundToInt()
        postInvalidate()
    }

    fun setIncludeOverlay(includeOverlay: Boolean) {
        // No invalidate here, so the change shows on the next draw.
        this.includeOverlay = includeOverlay
    }
}
