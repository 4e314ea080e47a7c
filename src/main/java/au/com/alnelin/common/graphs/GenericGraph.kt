package au.com.alnelin.common.graphs

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import au.com.alnelin.common.graphs.renderers.RendererFactory
import au.com.alnelin.common.graphs.renderers.TickRendererDefault
import au.com.alnelin.common.listeners.GraphScrollListener
import au.com.alnelin.common.listeners.GraphScrollListenerForJ2D
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.GraphUtils
import au.com.alnelin.common.widget.BaseGraphView
import com.alnelin.api.models.weather.forecast.ForecastDay
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Scrollable forecast/observation graph: days side by side, daysInView of them across the view,
 * each series drawn by the renderers its config names, with a highlighted point where touched.
 */
class GenericGraph(context: Context, attrs: AttributeSet?) : BaseGraphView(context, attrs) {

    private var graphs: List<Graph> = emptyList()
    private var sunriseSunsetDays: List<ForecastDay<*>>? = null
    private var maxYPos: Float? = null
    private var daysInView = 1
    private var maxDaysToShow = 0
    private var showDataHighlight = true
    private var showBackground = true
    private var offsetX = 0f
    private var highlightX = Float.NaN
    private var scrollLimitReached = false
    private var scrollListener: GraphScrollListener? = null
    private var scrollLimitListener: GraphScrollListenerForJ2D? = null
    private var riverGraphClickListener: ((Any) -> Any)? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f; style = Paint.Style.STROKE }
    private val tickPaint = Paint().apply { color = 0x33000000; strokeWidth = 1f }

    var lastScrollValue = 0f
    var animationProgress = 1f

    private val startTime: Long get() = graphs.mapNotNull { it.dataConfig?.minAxisX?.time }.minOrNull() ?: 0L
    private val endTime: Long
        get() {
            val end = graphs.mapNotNull { it.dataConfig?.maxAxisX?.time }.maxOrNull() ?: 0L
            return if (maxDaysToShow > 0) min(end, startTime + maxDaysToShow * DAY_MS) else end
        }
    private val dayWidth: Float get() = width.toFloat() / max(daysInView, 1)
    private val maxOffset: Float get() = max(0f, (endTime - startTime).toFloat() / DAY_MS * dayWidth - width)

    /** The x of the end of the last day, where the data stops. */
    val midnightXPosition: Float get() = getXPosition(endTime)

    fun setGraphData(graphs: List<Graph>, days: List<ForecastDay<*>>?) = setGraphData(graphs, days, null, false)

    fun setGraphData(graphs: List<Graph>, days: List<ForecastDay<*>>?, animate: Boolean) = setGraphData(graphs, days, null, animate)

    fun setGraphData(graphs: List<Graph>, days: List<ForecastDay<*>>?, maxYPos: Float?, animate: Boolean) {
        this.graphs = graphs.filter { it.hasSeriesConfig() }
        this.sunriseSunsetDays = days
        this.maxYPos = maxYPos
        offsetX = offsetX.coerceIn(0f, maxOffset)
        update(animate)
    }

    fun setDaysInView(days: Int) {
        daysInView = days
        invalidate()
    }

    fun setMaxDaysToShow(days: Int) {
        maxDaysToShow = days
    }

    fun setShowDataHighlight(show: Boolean) {
        showDataHighlight = show
    }

    fun setShowBackground(show: Boolean) {
        showBackground = show
    }

    fun setGraphScrollListener(listener: GraphScrollListener?) {
        scrollListener = listener
    }

    fun setGraphScrollLimitListener(listener: GraphScrollListenerForJ2D?) {
        scrollLimitListener = listener
    }

    fun setRiverGraphClickListener(listener: (Any) -> Any) {
        riverGraphClickListener = listener
    }

    fun clearScrollFlag() {
        scrollLimitReached = false
    }

    fun setUserChosenDate(date: Date?) {
        if (date != null) scrollToTime(date.time)
    }

    fun scrollGraphToTimeNow() = scrollToTime(System.currentTimeMillis())

    private fun scrollToTime(time: Long) {
        offsetX = ((time - startTime).toFloat() / DAY_MS * dayWidth).coerceIn(0f, maxOffset)
        invalidate()
    }

    /**
     * Scrolls by dx pixels; past either end only when canOverScroll. A scroll that runs into the end of the range
     * tells the listener a scroll starts there (a free user's graphs show the subscription block); one inside it,
     * that the view moved.
     */
    fun scrollBy(dx: Float, dy: Float, canOverScroll: Boolean) {
        val wanted = offsetX + dx
        offsetX = if (canOverScroll) wanted else wanted.coerceIn(0f, maxOffset)
        if (wanted >= maxOffset && scrollLimitListener != null) scrollLimitReached = true
        highlightX = Float.NaN
        if (wanted >= maxOffset) scrollListener?.onScrollStart() else scrollListener?.onScrollChanged()
        invalidate()
    }

    fun fling(velocityX: Int) {
        // The scroll runs down from a quarter of the velocity, so the graph carries on the way the finger went.
        lastScrollValue = velocityX / 4f
        ValueAnimator.ofFloat(velocityX / 4f, 0f).apply {
            duration = 400
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                scrollBy(lastScrollValue - value, 0f, false)
                lastScrollValue = value
                postInvalidateOnAnimation()
            }
            start()
        }
    }

    /** Highlights the point nearest x; on a river graph, tells the listener which river was touched. */
    fun plot(x: Float, y: Float, notify: Boolean) {
        highlightX = x
        val listener = riverGraphClickListener
        if (listener != null) {
            graphs.filter { it.riverGraphProvider != null }
                .minByOrNull { graph -> nearestPoint(graph, x)?.let { abs(getYPosition(graph.unit, it.y) - y) } ?: Float.MAX_VALUE }
                ?.let { listener(it.riverGraphProvider.id) }
        }
        if (notify) scrollListener?.onScrollChanged()
        invalidate()
    }

    fun update(animate: Boolean) {
        if (animate) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500
                addUpdateListener(GenericGraphAnimatorListener(this@GenericGraph))
                start()
            }
        } else {
            animationProgress = 1f
            invalidate()
        }
    }

    fun refresh(visible: Boolean) {
        if (visible) update(false)
    }

    fun redraw() = invalidate()

    fun hasData() = graphs.any { it.hasData() }

    fun getXPosition(time: Long): Float = (time - startTime).toFloat() / DAY_MS * dayWidth - offsetX

    /** The y of value on the axis shared by every graph in this unit; values past maxYPos sit at the top. */
    fun getYPosition(unit: String?, value: Float): Float {
        val sameUnit = graphs.filter { it.unit == unit }.ifEmpty { graphs }
        val low = sameUnit.minOfOrNull { it.getSeriesAt(0).minAxisY } ?: 0f
        var high = sameUnit.maxOfOrNull { it.getSeriesAt(0).maxAxisY } ?: 1f
        maxYPos?.let { high = max(high, it) }
        if (high == low) high = low + 1f
        val full = GraphUtils.scaleValue(low, high, value - low, height)
        return height - (height - full) * animationProgress
    }

    fun timeToPixel(time: Long) = getXPosition(time)

    fun valueToPixel(seriesName: String?, value: Float) = getYPosition(seriesName, value)

    private fun pointsOf(graph: Graph): List<Point> = graph.getSeriesAt(0).groups.orEmpty().flatMap { it.points.orEmpty() }

    private fun nearestPoint(graph: Graph, x: Float): Point? = pointsOf(graph).minByOrNull { abs(getXPosition(it.x.time) - x) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val first = graphs.firstOrNull() ?: return
        if (showBackground) {
            TickRendererDefault().drawTicks(canvas, width, height, first.getSeriesAt(0).minAxisY, first.getSeriesAt(0).maxAxisY, tickPaint)
        }
        for (graph in graphs) {
            val points = pointsOf(graph)
            if (points.isEmpty()) continue
            linePaint.color = graph.outlineColor
            RendererFactory.createLineRenderer(context, graph)?.drawLine(this, canvas, points, graph.unit ?: "", linePaint)
            val pointRenderer = RendererFactory.createPointRenderer(context, graph) ?: continue
            pointRenderer.drawPoints(this, canvas, points, graph.unit, linePaint)
            if (showDataHighlight && !highlightX.isNaN()) {
                nearestPoint(graph, highlightX)?.let { pointRenderer.drawPoint(this, canvas, it, graph.unit) }
            }
        }
    }

    companion object {
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        @JvmStatic
        fun handleAnimationUpdate(graph: GenericGraph, animation: ValueAnimator) {
            graph.animationProgress = animation.animatedValue as Float
            graph.postInvalidateOnAnimation()
        }

        @JvmStatic
        fun runDeferred(x: Float, y: Float, graph: GenericGraph) {
            if (!x.isNaN() && !y.isNaN()) graph.plot(x, y, false)
        }

        @JvmStatic
        fun onComplete(graph: GenericGraph) = graph.redraw()
    }
}
