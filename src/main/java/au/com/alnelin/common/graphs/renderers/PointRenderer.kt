package au.com.alnelin.common.graphs.renderers

import android.graphics.Canvas
import android.graphics.Paint

import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point

/**
 * Draws the points of a graph series.
 */
interface PointRenderer {
    /**
     * Draws a full list of points to the graph.
     */
    fun drawPoints(graph: GenericGraph, canvas: Canvas, points: List<Point>, seriesName: String?,
                   linePaint: Paint)
    /**
     * Draw an individual point as a highlight point
     */
    fun drawPoint(graph: GenericGraph, canvas: Canvas, point: Point, seriesName: String?)
}
