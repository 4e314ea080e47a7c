package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.GraphUtils
import com.alnelin.api.models.weather.forecast.entries.UVForecastDayEntry
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Custom view for drawing a UV graph.
 */
class UvHeroGraphView : BaseGraphView {

    private val linePaint: Paint

    private val strokeWidth: Int

    private var entries: List<UVForecastDayEntry>? = null

    /** Gradient to indicate different UV levels. */
    private val gradient: GradientDrawable

    /**
     * Both fractions are 0.5, so each curve segment starts and ends halfway between two hours and
     * bends through the hour in between.
     */
    private val startFraction = 0.5f

    private val endFraction = 1 - startFraction

    private var previousPoint = Point()
    private val controlPoint = Point()
    private var currentPoint = Point()

    /** Meta data (including UV indices and category) for each hour in a 24 hour day. */
    private val uvIndices = FloatArray(HOURS_IN_DAY)
    /**
     * Entries stay null until setData runs. getCurveY reads one only after the matching index
     * proved non-zero, and before setData no index is non-zero.
     */
    private val uvScales = arrayOfNulls<String>(HOURS_IN_DAY)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Places point the given fraction of the way from one hour to the next. Example: hours 3 and
     * 4, hourWidth 20, fraction 0.5 gives x = 60 + 20 * 0.5 = 70, and y halfway between the two
     * curve heights.
     */
    private fun setCurvePoint(point: Point, firstIndex: Int, secondIndex: Int, fraction: Float, hourWidth: Float, graphHeight: Int) {
        val firstX = firstIndex * hourWidth
        val secondX = secondIndex * hourWidth
        val firstY = getCurveY(firstIndex, graphHeight)
        val secondY = getCurveY(secondIndex, graphHeight)
        val x = (firstX + ((secondX - firstX) * fraction)).roundToInt()
        val y = (firstY + ((secondY - firstY) * fraction)).roundToInt()
        point.set(x, y)
    }

    /** Returns the graph Y-axis position for the given hour. */
    private fun getCurveY(index: Int, graphHeight: Int): Float {
        // If the UV index is 0 then it indicates that no data has been set for this hour so return 0.
        if (uvIndices[index] == 0f) {
            return 0F
        }

        /*
         * The UV graph provides different category indicators for visual reference. To reference these in code
         * the different categories have to be calculated by working out the band that the value falls within.
         */
        val bandHeight = graphHeight / 5
        // Lower-cased with hyphens turned into underscores so "Very-High" and "very_high" both
        // match.
        val scale = uvScales[index]!!.lowercase(Locale.getDefault()).replace("-", "_")
        val category = when {
            "low".equals(scale, ignoreCase = true) -> 0
            "moderate".equals(scale, ignoreCase = true) -> 1
            "high".equals(scale, ignoreCase = true) -> 2
            "very_high".equals(scale, ignoreCase = true) -> 3
            "extreme".equals(scale, ignoreCase = true) -> 4
            else -> 0
        }

        // Gets the thresholds associated with each band - these are used with the UV index to work out the band.
        val thresholds = GraphUtils.uvThresholds
        val thresholdScale = uvScales[index]!!.lowercase(Locale.getDefault()).replace("-", "_")
        // Only the five listed scales have their own threshold pair. Any other scale uses the low
        // pair, matching the category fallback above.
        val secondUvThreshold = when {
            "low".equals(thresholdScale, ignoreCase = true) -> intArrayOf(thresholds[0], thresholds[1])
            "moderate".equals(thresholdScale, ignoreCase = true) -> intArrayOf(thresholds[1], thresholds[2])
            "high".equals(thresholdScale, ignoreCase = true) -> intArrayOf(thresholds[2], thresholds[3])
            "very_high".equals(thresholdScale, ignoreCase = true) -> intArrayOf(thresholds[3], thresholds[4])
            "extreme".equals(thresholdScale, ignoreCase = true) -> intArrayOf(thresholds[4], thresholds[5])
            else -> intArrayOf(thresholds[0], thresholds[1])
        }

        // Get's the offset within each band that represents the specific UV index value.
        val bandOffset = (uvIndices[index] * 5 - secondUvThreshold[0]) / (secondUvThreshold[1] - secondUvThreshold[0])

        // This is a height measured up from the bottom, not a canvas Y. Example: graphHeight 500
        // gives bandHeight 100; a "high" hour with bandOffset 0.5 returns 2 * 100 + 100 * 0.5 =
        // 250.
        return category * bandHeight + bandHeight * bandOffset
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val width = canvas.width
        val height = canvas.height
        // The gradient is drawn first so the curve, ticks and time marker land on top of it.
        gradient.setBounds(0, 0, width, height)
        gradient.draw(canvas)

        // While no data is set, only the curve is skipped.
        if (entries != null) {
            val path = Path()
            val graphHeight = canvas.height
            // Half the stroke is kept clear of the bottom edge so flat parts of the line are not
            // clipped.
            val bottomY = graphHeight - strokeWidth / 2
            val hourWidth = canvas.width.toFloat() / HOURS_IN_DAY
            path.moveTo(0f, bottomY.toFloat())
            var i = 0
            // Each pass adds one quadratic segment with its control point on hour i + 1, ending
            // halfway to hour i + 2. Near the end both indexes clamp to 23, so the last segments
            // flatten onto hour 23.
            while (i < HOURS_IN_DAY) {
                val first = if (i + 1 < HOURS_IN_DAY) i + 1 else i
                val second = if (i + 2 < HOURS_IN_DAY) i + 2 else first
                setCurvePoint(previousPoint, i, first, endFraction, hourWidth, graphHeight)
                controlPoint.set(
                    (hourWidth * first).roundToInt(),
                    getCurveY(first, graphHeight).roundToInt()
                )
                setCurvePoint(currentPoint, first, second, startFraction, hourWidth, graphHeight)
                // getCurveY measures upwards, so its heights are subtracted from bottomY to get
                // canvas Y.
                path.quadTo(controlPoint.x.toFloat(), (bottomY - controlPoint.y).toFloat(), currentPoint.x.toFloat(), (bottomY - currentPoint.y).toFloat())
                i++
            }
            path.lineTo(canvas.width.toFloat(), bottomY.toFloat())
            canvas.drawPath(path, linePaint)
        }

        val paint = GraphUtils.getGraphTickPaint()
        val graphHeight = canvas.height
        val hourWidth = canvas.width.toFloat() / HOURS_IN_DAY
        var hour = 0f
        // Draws 23 ticks on the inner hour boundaries and none on the edges. Example: width 480
        // gives hourWidth 20 and ticks at x = 20, 40 ... 460.
        while (hour < HOURS_IN_DAY - 1) {
            val startX = Math.round((hour + 1) * hourWidth).toFloat()
            val startY = (graphHeight - tickHeight).toFloat()
            val endY = graphHeight.toFloat()
            canvas.drawLine(startX, startY, startX, endY, paint!!)
            hour++
        }

        // Throws IllegalStateException when GraphUtils is not set up. The gradient, curve and
        // ticks are already drawn by then.
        GraphUtils.drawOverlay(canvas)
    }

    /**
     * Sets the data for the graph.
     *
     * @param entries The UV entries.
     */
    fun setData(entries: List<UVForecastDayEntry>) {
        this.entries = entries
        // Sets up the uv indices array with entries for every hour of the day - empty entries will have an index of 0.
        var hour = 0
        // Every hour is rewritten, so nothing from an earlier call survives. The list is scanned
        // once per hour, and when two entries share an hour the first one wins.
        while (hour < HOURS_IN_DAY) {
            var entry: UVForecastDayEntry? = null
            for (uvData in this.entries!!) {
                // Only the hour is compared; a null result from parseDate throws here.
                if (FormatUtils.parseDate(uvData.dateTime)!!.hours == hour) {
                    entry = uvData
                    break
                }
            }
            if (entry != null) {
                uvScales[hour] = entry.scale
                uvIndices[hour] = entry.index.toFloat()
            } else {
                // An index of 0 marks the hour as empty, so getCurveY puts it on the baseline
                // without reading the blank scale.
                uvScales[hour] = ""
                uvIndices[hour] = 0f
            }
            hour++
        }
        invalidate()
    }

    /**
     * Colours run from extreme at the top to low at the bottom, matching getCurveY where higher
     * categories sit higher.
     */
    init {
        // The UV graph uses the extreme category colour as the upper bound in the gradient.
        gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                resources.getColor(R.color.uv_extreme_gradient_color),
                resources.getColor(R.color.uv_very_high_gradient_color),
                resources.getColor(R.color.uv_high_gradient_color),
                resources.getColor(R.color.uv_moderate_gradient_color),
                resources.getColor(R.color.uv_low_gradient_color)
            )
        )
        // The same width sets the line paint and the bottom inset in draw.
        strokeWidth = resources.getDimensionPixelSize(R.dimen.graph_data_stroke_width)

        // Sets up the paint for the line and the line colour.
        linePaint = Paint()
        linePaint.isAntiAlias = true
        linePaint.color = resources.getColor(R.color.graph_data_color)
        linePaint.strokeWidth = strokeWidth.toFloat()
        linePaint.style = Paint.Style.STROKE
    }

    companion object {
        internal const val HOURS_IN_DAY = 24
    }
}
