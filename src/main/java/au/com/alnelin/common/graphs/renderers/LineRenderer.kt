/*
 * Contract for drawing a list of graph points onto a canvas with a caller-supplied paint.
 */
package au.com.alnelin.common.graphs.renderers

import android.graphics.Canvas
import android.graphics.Paint
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Point

interface LineRenderer {
    fun drawLine(graph: GenericGraph, canvas: Canvas, points: List<Point>, unit: String, paint: Paint)
}
