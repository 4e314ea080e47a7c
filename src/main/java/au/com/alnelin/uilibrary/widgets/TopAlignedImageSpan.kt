package au.com.alnelin.uilibrary.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn at the top of its line, moved down by offset pixels, instead of on the
 * baseline (the trend arrow next to a large temperature).
 */
class TopAlignedImageSpan(drawable: Drawable, private val offset: Int) : ImageSpan(drawable) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.save()
        canvas.translate(x, (top + offset).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
