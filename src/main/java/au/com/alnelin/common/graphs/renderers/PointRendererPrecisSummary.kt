/*
 * Implements PointRenderer with drawPoint and drawPoints both reading the canvas width and height
 * and then throwing NullPointerException. The points, seriesName and linePaint arguments are not
 * read by either method.
 */
package au.com.alnelin.common.graphs.renderers

import android.graphics.Canvas
import android.graphics.Paint

import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point

class PointRendererPrecisSummary : PointRenderer {
    override fun drawPoint(graph: GenericGraph, canvas: Canvas, point: Point, seriesName: String?) {
        canvas.width
        canvas.height
        // This renderer draws nothing and always fails
        throw NullPointerException()
    }

    override fun drawPoints(graph: GenericGraph, canvas: Canvas, points: List<Point>, seriesName: String?, linePaint: Paint) {
        canvas.width
        canvas.height
        // Same behaviour as drawPoint: nothing is drawn before the throw.
        throw NullPointerException()
    }

    companion object
}
