/*
 * Paints a day/night background across the canvas. Each Date becomes an x position through
 * GraphUtils.getTimePosition. Night fills from 0 to dawn start and from dusk end to the width, and
 * the dawn and dusk spans use their own paint. Between dawn end and dusk start only the base color
 * 0, which is transparent, shows.
 */
package au.com.alnelin.common.drawable

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import au.com.alnelin.common.utils.GraphUtils

import java.util.Date

class DawnDuskBackgroundDrawable(
    private val dawnStart: Date,
    private val dawnEnd: Date,
    private val duskStart: Date,
    private val duskEnd: Date
) : ColorDrawable(0) {
    private var alpha = 255

    /**
     * Draw night time, dawn and dusk sections of background
     */
    override fun draw(canvas: Canvas) {
        // All bands are drawn into one offscreen layer at the stored alpha, so they fade together;
        // restoreToCount below pops that layer.
        val saveCount = canvas.saveLayerAlpha(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), alpha, Canvas.ALL_SAVE_FLAG)
        super.draw(canvas)

        val width = canvas.width
        val height = canvas.height

        // get positions for each of the points on the graph
        val dawnStart = GraphUtils.getTimePosition(width, dawnStart)
        val dawnEnd = GraphUtils.getTimePosition(width, dawnEnd)
        val duskStart = GraphUtils.getTimePosition(width, duskStart)
        val duskEnd = GraphUtils.getTimePosition(width, duskEnd)

        val fHeight = height.toFloat()

        // night before dawn starts
        canvas.drawRect(0f, 0f, dawnStart.toFloat(), fHeight, GraphUtils.getSunNighttimePaint()!!)
        // draw dawn section
        canvas.drawRect(dawnStart.toFloat(), 0f, dawnEnd.toFloat(), fHeight, GraphUtils.getSunDuskDawnPaint()!!)
        // draw dusk section
        canvas.drawRect(duskStart.toFloat(), 0f, duskEnd.toFloat(), fHeight, GraphUtils.getSunDuskDawnPaint()!!)
        // night after dusk
        canvas.drawRect(duskEnd.toFloat(), 0f, width.toFloat(), fHeight, GraphUtils.getSunNighttimePaint()!!)
        canvas.restoreToCount(saveCount)
    }

    /**
     * The value is also kept in the field because draw uses it for the layer alpha.
     */
    override fun setAlpha(alpha: Int) {
        super.setAlpha(alpha)
        this.alpha = alpha
    }
}
