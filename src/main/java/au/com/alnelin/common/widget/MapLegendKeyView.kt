/*
 * Draws a horizontal legend of colour swatches, each keyWidth wide, placed from the right edge
 * leftwards starting with the last key, then outlines the whole view with rounded corners.
 * onMeasure sizes the width from the number of keys. setMapLegend only stores the keys, so the
 * caller must trigger layout and redraw.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import au.com.alnelin.R
import au.com.alnelin.common.utils.GraphUtils
import com.alnelin.api.models.maps.Key
import kotlin.math.min
import timber.log.Timber

class MapLegendKeyView : View {
    private val keyWidth: Int
    private val cornerRadius: Float
    private var legendKeys: Array<Key>? = null
    private val fillPaint: Paint
    private val strokePaint: Paint

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        keyWidth = context.resources.getDimensionPixelSize(R.dimen.map_key_width)
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.default_rounded_corner_radius).toFloat()
        fillPaint = Paint()
        fillPaint.style = Paint.Style.FILL
        strokePaint = Paint()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = resources.getColor(R.color.horizontal_line_color)
    }

    override fun onDraw(canvas: Canvas) {
        val w = canvas.width
        val h = canvas.height
        // last is the right edge of the next swatch, and first is true until one swatch has been
        // drawn; together with end, these set the rounded-corner flags.
        var last = w
        var first = true
        if (legendKeys != null) {
            var i = legendKeys!!.size - 1
            while (i >= 0) {
                val key = legendKeys!![i]

                // skip keys without a usable colour
                if (key.colour == null || key.colour.isEmpty()) {
                    i--
                    continue
                }
                try {
                    // A colour string that parseColor rejects skips the key without taking up
                    // space.
                    fillPaint.color = Color.parseColor(key.colour)
                } catch (ex: IllegalArgumentException) {
                    i--
                    continue
                }
                // end marks key 0, the leftmost key drawn.
                val end = i == 0
                try {
                    canvas.drawPath(
                        GraphUtils.createRoundedRectPath(
                            (last - keyWidth).toFloat(),
                            0f,
                            last.toFloat(),
                            h.toFloat(),
                            cornerRadius,
                            cornerRadius,
                            end,
                            first,
                            first,
                            end
                        ),
                        fillPaint
                    )
                    // The position advances only after a successful draw, so a key whose path
                    // throws leaves its space to the next key.
                    first = false
                    last -= keyWidth
                } catch (ex: IllegalArgumentException) {
                    // the key is skipped if its path cannot be drawn
                }
                i--
            }
        }
        // The outline covers the whole view, not only the swatches, so any unused width shows
        // inside it.
        canvas.drawPath(GraphUtils.createRoundedRectPath(0f, 0f, w.toFloat(), h.toFloat(), cornerRadius, cornerRadius, true, true, true, true), strokePaint)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (legendKeys != null) {
            // Desired width is one keyWidth per key, counting keys that onDraw may skip; for
            // example, 5 keys at 24 px give 120.
            val w = legendKeys!!.size * keyWidth
            val h = MeasureSpec.getSize(heightMeasureSpec)
            setMeasuredDimension(
                measureLegendSize(w, widthMeasureSpec),
                measureLegendSize(h, heightMeasureSpec)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setMapLegend(keys: Array<Key>?) {
        this.legendKeys = keys
    }

    companion object {
        /**
         * EXACTLY keeps the spec size, UNSPECIFIED takes the desired size, and AT_MOST takes the
         * smaller of the two; for example, desired 120 with AT_MOST 100 gives 100. Any result
         * below the desired size is logged, in every mode.
         */
        private fun measureLegendSize(desired: Int, measureSpec: Int): Int {
            val specMode = MeasureSpec.getMode(measureSpec)
            var result = MeasureSpec.getSize(measureSpec)
            when (specMode) {
                MeasureSpec.EXACTLY -> {
                }
                MeasureSpec.UNSPECIFIED -> result = desired
                MeasureSpec.AT_MOST -> {
                    // respect the size
                    result = min(desired, result)
                }
            }
            if (result < desired) {
                Timber.Forest.e("MapLegendKeyView", "The view is too small, the content might get cut")
            }
            return result
        }
    }
}
