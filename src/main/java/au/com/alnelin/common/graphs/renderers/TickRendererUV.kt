/*
 * Draws full-width horizontal lines at the fixed values 3, 6, 8 and 11, skipping any outside the
 * top-to-bottom range; for example, top 0 and bottom 9 gives lines at 3, 6 and 8.
 */
package au.com.alnelin.common.graphs.renderers

import android.graphics.Canvas
import android.graphics.Paint

import au.com.alnelin.common.utils.GraphUtils

class TickRendererUV : TickRenderer {
    override fun drawTicks(canvas: Canvas, width: Int, height: Int, top: Float, bottom: Float, linePaint: Paint) {
        // A bottom of exactly 0 draws no lines.
        if (0f == bottom) return

        listOf(3f, 6f, 8f, 11f).forEach { tick: Float ->
            if (top <= tick && tick <= bottom) {
                val value = GraphUtils.scaleValue(top, bottom, tick, height)
                canvas.drawLine(0f, value, width.toFloat(), value, linePaint)
            }
        }
    }

    companion object
}
