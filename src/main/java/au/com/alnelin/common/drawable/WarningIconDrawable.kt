/*
 * Shows the warning icon with a count badge drawn as text on top. renderWarningIcon rasterises the
 * icon once, at its intrinsic size, into the bitmap. The badge text is fixed at construction, and
 * counts above 9 show as "9+". setAlpha fades both the bitmap and the badge text.
 */
package au.com.alnelin.common.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable

import androidx.appcompat.content.res.AppCompatResources

import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractNavigationActivity

/**
 * Drawable wrapper that adds a warning count to an icon base
 */
class WarningIconDrawable(
    private val activity: AbstractNavigationActivity,
    warningCount: Int
) : BitmapDrawable(activity.resources, renderWarningIcon(activity)) {
    private val textPaint: Paint = Paint()
    /**
     * For example, 12 gives "9+" and 3 gives "3"; zero and negative counts print as their own
     * digits, such as "0" or "-2".
     */
    private val badgeText: String = if (warningCount > 9) "9+" else warningCount.toString()

    init {
        textPaint.isAntiAlias = true
        textPaint.isFakeBoldText = true
        textPaint.textSize = activity.resources.getDimensionPixelSize(R.dimen.text_size_warning_icon).toFloat()
        textPaint.color = activity.resources.getColor(R.color.warning_text_color, null)
        textPaint.textAlign = Paint.Align.LEFT
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds = bounds
        // measure the text that will be used for the warning count
        textPaint.measureText(badgeText)
        val fontMetrics = textPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val scale = activity.resources.displayMetrics.density
        // The baseline is top + textHeight - descent, which equals top minus ascent, so the top of
        // the text sits about 1dp (scale) above bounds.top. The text starts 1dp to the right of
        // bounds.right, outside the icon bounds.
        canvas.drawText(badgeText, (bounds.right + scale), bounds.top + textHeight - fontMetrics.descent - scale, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        super.setAlpha(alpha)
        textPaint.alpha = alpha
    }

    companion object {
        private fun renderWarningIcon(activity: AbstractNavigationActivity): Bitmap {
            // get warning icon from res
            val icon = AppCompatResources.getDrawable(activity, R.drawable.ic_navigation_icon_warning_rounded)

            // create bitmap of this icon for use within a drawable
            val iconBitmap = Bitmap.createBitmap(icon!!.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val bitmapCanvas = Canvas(iconBitmap)
            icon.setBounds(0, 0, bitmapCanvas.width, bitmapCanvas.height)
            icon.draw(bitmapCanvas)

            return iconBitmap
        }
    }
}
