/*
 * Draws three full-width horizontal lines at a quarter, half and three quarters of the axis range,
 * converting each value to a pixel y with GraphUtils.scaleValue over the given height.
 */
package au.com.alnelin.common.graphs.renderers

import android.graphics.Canvas
import android.graphics.Paint

import au.com.alnelin.common.utils.GraphUtils

class TickRendererDefault : TickRenderer {
    override fun drawTicks(canvas: Canvas, width: Int, height: Int, yAxisMin: Float, yAxisMax: Float, paint: Paint) {
        // A maximum of exactly 0 draws no lines.
        if (0f == yAxisMax) {
            return
        }

        val axisRange = yAxisMax - yAxisMin
        // The fractions are of the range alone and are not offset by the minimum; with min 0 and
        // max 40, the values 10, 20 and 30 are scaled to pixels.
        val axisLow25 = axisRange * 0.25f
        val axisLow50 = axisRange * 0.5f
        val axisLow75 = axisRange * 0.75f
        val y25 = GraphUtils.scaleValue(yAxisMin, yAxisMax, axisLow25, height)
        val y50 = GraphUtils.scaleValue(yAxisMin, yAxisMax, axisLow50, height)
        val y75 = GraphUtils.scaleValue(yAxisMin, yAxisMax, axisLow75, height)
        canvas.drawLine(0f, y25, width.toFloat(), y25, paint)
        canvas.drawLine(0f, y50, width.toFloat(), y50, paint)
        canvas.drawLine(0f, y75, width.toFloat(), y75, paint)
    }
}
