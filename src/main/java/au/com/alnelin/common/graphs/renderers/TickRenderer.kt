package au.com.alnelin.common.graphs.renderers

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draws the horizontal tick lines of a graph.
 */
interface TickRenderer {
    /**
     * top and bottom are axis value bounds passed to GraphUtils.scaleValue, not pixel positions.
     */
    fun drawTicks(canvas: Canvas, width: Int, height: Int, top: Float, bottom: Float, linePaint: Paint)
}
