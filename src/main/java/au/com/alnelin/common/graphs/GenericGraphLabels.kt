/*
 * Draws value labels for a graph's left and right axes on top of what BaseGraphView draws.
 * setGraphData groups graphs by unit into two ordered axis maps: each new unit alternates sides,
 * and a repeated unit widens its range. draw turns each range into labels at the quarter, half and
 * three-quarter points, stacking the labels of all axes on one side into one multi-line label per
 * level. setRainForecastGraph swaps the left side for fixed Light, Moderate and Heavy labels, and
 * a left axis keyed "uv" gets fixed threshold labels. Both maps start empty, so nothing appears
 * until setGraphData has run.
 */
package au.com.alnelin.common.graphs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import au.com.alnelin.common.graphs.renderers.LineRendererUV
import au.com.alnelin.common.graphs.renderers.RendererFactory
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.GraphUtils
import au.com.alnelin.common.widget.BaseGraphView
import kotlin.math.max
import kotlin.math.min

class GenericGraphLabels(context: Context, attrs: AttributeSet) : BaseGraphView(context, attrs) {

    /**
     * Left-side axes keyed by unit or "uv". Insertion order decides which axis supplies the label
     * positions and the order of the stacked lines.
     */
    private val primaryAxes = LinkedHashMap<String, AxisData>()
    /**
     * Right-side counterpart of primaryAxes, filled by the same alternation in setGraphData and
     * drawn right-aligned without the rain or UV cases.
     */
    private val secondaryAxes = LinkedHashMap<String, AxisData>()
    /**
     * Only setRainForecastGraph sets this, and nothing in this class clears it, not even
     * setGraphData.
     */
    private var rainForecast: Boolean = false
    /**
     * super.draw runs first so the labels are painted over the view's content. Each side joins
     * every axis's label into one "_"-separated string per level so drawSplitLabel can draw them
     * as stacked lines, so a unit label containing "_" is also broken across lines.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val canvasHeight: Int = canvas.height

        // When setGraphData found no graphs, nothing is drawn on the left.
        if (primaryAxes.size > 0) {
            var y1 = 0f
            var y2 = 0f
            var y3 = 0f
            val labels1 = StringBuilder()
            val labels2 = StringBuilder()
            val labels3 = StringBuilder()
            // Each pass adds one entry to each of the three level strings; axes of 10 to 30 and 0
            // to 100 give level-one values 15 and 25, drawn on two lines.
            for (seriesKey in primaryAxes.keys) {
                val axisData = primaryAxes[seriesKey] ?: continue
                val minValue = axisData.minValue
                val maxValue = axisData.maxValue
                // The y positions come from the first axis in map order. Later axes recompute them
                // only while y1 is still exactly 0f, so all stacked lines share that axis's
                // positions.
                if (y1 == 0f) {
                    y1 =
                        GraphUtils.scaleValue(minValue, maxValue, (maxValue - minValue) * .25f, canvasHeight)
                    y2 =
                        GraphUtils.scaleValue(minValue, maxValue, (maxValue - minValue) * .5f, canvasHeight)
                    y3 =
                        GraphUtils.scaleValue(minValue, maxValue, (maxValue - minValue) * .75f, canvasHeight)

                }
                // When getUnitLabel returns an empty string, uv and oktas series get a fallback
                // suffix. For uv the category name differs at each of the three levels; oktas
                // always gets the same word.
                var unit1 = FormatUtils.getUnitLabel(
                    context, seriesKey
                )
                if (unit1 == "" && seriesKey.equals(
                        "uv",
                        ignoreCase = true
                    )
                ) unit1 = " (Moderate)"
                if (unit1 == "" && seriesKey.equals(
                        "oktas",
                        ignoreCase = true
                    )
                ) unit1 = " oktas"
                // Each level's value is min plus span times the fraction; a range of 10 to 30
                // gives 15 here, 20 at the half level and 25 at three quarters, before
                // formatDecimal.
                val label1 =
                    FormatUtils.formatDecimal((maxValue - minValue) * .25f + minValue) + unit1
                // The separator goes only between entries, so a single axis yields a string with
                // no "_".
                if (labels1.isNotEmpty()) labels1.append("_").append(label1) else labels1.append(
                    label1
                )

                var unit2 = FormatUtils.getUnitLabel(
                    context, seriesKey
                )
                if (unit2 == "" && seriesKey.equals(
                        "uv",
                        ignoreCase = true
                    )
                ) unit2 = " (Very High)"

                if (unit2 == "" && seriesKey.equals(
                        "oktas",
                        ignoreCase = true
                    )
                ) unit2 = " oktas"
                val label2 =
                    FormatUtils.formatDecimal((maxValue - minValue) * .5f + minValue) + unit2
                if (labels2.isNotEmpty()) labels2.append("_").append(label2) else labels2.append(
                    label2
                )

                var unit3 = FormatUtils.getUnitLabel(
                    context, seriesKey
                )
                if (unit3 == "" && seriesKey.equals(
                        "uv",
                        ignoreCase = true
                    )
                ) unit3 = " (Extreme)"
                if (unit3 == "" && seriesKey.equals(
                        "oktas",
                        ignoreCase = true
                    )
                ) unit3 = " oktas"
                val label3 =
                    FormatUtils.formatDecimal((maxValue - minValue) * .75f + minValue) + unit3
                if (labels3.isNotEmpty()) labels3.append("_").append(label3) else labels3.append(
                    label3
                )

            }

            // In rain mode the left side ignores the computed value labels and shows only Light,
            // Moderate and Heavy.
            if (rainForecast) {
                // When all three positions are NaN, the labels are placed at 1, 2 and 3 on a fixed
                // 0 to 4 scale over the view's height and drawn with drawMarkerLabel.
                if (y1.isNaN() && y2.isNaN() && y3.isNaN()) {
                    y1 = GraphUtils.scaleValue(0f, 4f, 1f, height)
                    y2 = GraphUtils.scaleValue(0f, 4f, 2f, height)
                    y3 = GraphUtils.scaleValue(0f, 4f, 3f, height)
                    GraphUtils.drawMarkerLabel(canvas, "Light", y1)
                    GraphUtils.drawMarkerLabel(canvas, "Moderate", y2)
                    GraphUtils.drawMarkerLabel(canvas, "Heavy", y3)
                } else {
                   // These literals contain no "_", so each split yields one line, drawn at the
                   // positions taken from the first axis.
                   val label1 = "Light".split("_")
                    val label2 = "Moderate".split("_")

                    val label3 = "Heavy".split("_")
                    GraphUtils.drawSplitLabel(
                        canvas, label1.toTypedArray(), y1, Paint.Align.LEFT
                    )
                    GraphUtils.drawSplitLabel(
                        canvas, label2.toTypedArray(), y2, Paint.Align.LEFT
                    )
                    GraphUtils.drawSplitLabel(
                        canvas, label3.toTypedArray(), y3, Paint.Align.LEFT
                    )
                }
            } else {
               // The key is matched exactly, as setGraphData stores it for LineRendererUV series.
               // When it is present, no other left-side axis labels are drawn.
               if (primaryAxes.containsKey("uv")) {
                    // Fixed height axis for UV graph
                    val axisData = primaryAxes["uv"]
                    if (axisData != null) {
                        val minValue = axisData.minValue
                        val maxValue = axisData.maxValue
                        // A range of 0 to 10 shows the 3, 6 and 8 labels and skips 11.
                        val gridLineYPositions = listOf(Pair(3f, "3+ Moderate"), Pair(6f, "6+ High"), Pair(8f, "8+ Very High"), Pair(11f, "11+ Extreme"))
                        // Loop through the threshold values and draw labels at their corresponding positions
                        for ((value, label) in gridLineYPositions) {
                            // Check if the value is within the range of minValue and maxValue
                            if (value >= minValue && value <= maxValue) {
                                // Calculate the corresponding y-position for the value
                                val yPosition = GraphUtils.scaleValue(minValue, maxValue, value, canvasHeight)

                                // Draw the label
                                GraphUtils.drawSplitLabel(canvas, arrayOf<String?>(label), yPosition, Paint.Align.LEFT)
                            }
                        }
                    }

                } else {
                    // Splitting undoes the "_" joining, giving one stacked line per left-side axis
                    // at each level.
                    val label1 =
                        labels1.toString().split("_")
                    if (label1.isNotEmpty()) {
                        GraphUtils.drawSplitLabel(
                            canvas, label1.toTypedArray(), y1, Paint.Align.LEFT
                        )
                    }
                    val label2 =
                        labels2.toString().split("_")
                    if (label2.isNotEmpty()) {
                        GraphUtils.drawSplitLabel(
                            canvas, label2.toTypedArray(), y2, Paint.Align.LEFT
                        )
                    }

                    val label3 =
                        labels3.toString().split("_")
                    if (label3.isNotEmpty()) {
                        GraphUtils.drawSplitLabel(
                            canvas, label3.toTypedArray(), y3, Paint.Align.LEFT
                        )
                    }
                }
            }
        }

        // The right side builds its labels with the same y1 rule and unit fallbacks as the left,
        // but has no rain or UV cases and aligns text to the right.
        if (secondaryAxes.size > 0) {
            var y1 = 0f
            var y2 = 0f
            var y3 = 0f
            val labels1 = StringBuilder()
            val labels2 = StringBuilder()
            val labels3 = StringBuilder()
            for (seriesKey in secondaryAxes.keys) {
                // The key comes from iterating this same map, so the non-null assertion holds as
                // long as the map is not changed during drawing.
                val axisData = secondaryAxes[seriesKey]!!
                val minValue = axisData.minValue
                val maxValue = axisData.maxValue
                if (y1 == 0f) {
                    y1 =
                        GraphUtils.scaleValue(minValue, maxValue, (maxValue - minValue) * .25f, canvasHeight)
                    y2 =
                        GraphUtils.scaleValue(minValue, maxValue, (maxValue - minValue) * .5f, canvasHeight)
                    y3 =
                        GraphUtils.scaleValue(minValue, maxValue, (maxValue - minValue) * .75f, canvasHeight)

                }
                var unit1 = FormatUtils.getUnitLabel(
                    context, seriesKey
                )
                if (unit1 == "" && seriesKey.equals(
                        "uv",
                        ignoreCase = true
                    )
                ) unit1 = " (Moderate)"
                if (unit1 == "" && seriesKey.equals(
                        "oktas",
                        ignoreCase = true
                    )
                ) unit1 = " oktas"

                val label1 =
                    FormatUtils.formatDecimal((maxValue - minValue) * .25f + minValue) + unit1
                if (labels1.isNotEmpty()) labels1.append("_").append(label1) else labels1.append(
                    label1
                )

                var unit2 = FormatUtils.getUnitLabel(
                    context, seriesKey
                )
                if (unit2 == "" && seriesKey.equals(
                        "uv",
                        ignoreCase = true
                    )
                ) unit2 = " (Very High)"
                if (unit2 == "" && seriesKey.equals(
                        "oktas",
                        ignoreCase = true
                    )
                ) unit2 = " oktas"

                val label2 =
                    FormatUtils.formatDecimal((maxValue - minValue) * .5f + minValue) + unit2
                if (labels2.isNotEmpty()) labels2.append("_").append(label2) else labels2.append(
                    label2
                )

                var unit3 = FormatUtils.getUnitLabel(
                    context, seriesKey
                )
                if (unit3 == "" && seriesKey.equals(
                        "uv",
                        ignoreCase = true
                    )
                ) unit3 = " (Extreme)"
                if (unit3 == "" && seriesKey.equals(
                        "oktas",
                        ignoreCase = true
                    )
                ) unit3 = " oktas"
                val label3 =
                    FormatUtils.formatDecimal((maxValue - minValue) * .75f + minValue) + unit3
                if (labels3.isNotEmpty()) labels3.append("_").append(label3) else labels3.append(
                    label3
                )

            }



            // Each level string holds one line per right-side axis, in the order the units were
            // first seen.
            val label1 =
                labels1.toString().split("_")
            if (label1.isNotEmpty()) {
                GraphUtils.drawSplitLabel(
                    canvas, label1.toTypedArray(), y1, Paint.Align.RIGHT
                )
            }
            val label2 =
                labels2.toString().split("_")
            if (label2.isNotEmpty()) {
                GraphUtils.drawSplitLabel(
                    canvas, label2.toTypedArray(), y2, Paint.Align.RIGHT
                )
            }

            val label3 =
                labels3.toString().split("_")
            if (label3.isNotEmpty()) {
                GraphUtils.drawSplitLabel(
                    canvas, label3.toTypedArray(), y3, Paint.Align.RIGHT
                )
            }

        }
    }

    /**
     * Rebuilds both axis maps from scratch, so an empty list leaves no labels. Every Graph needs
     * at least one entry in series, because only series[0] supplies minAxisY and maxAxisY.
     */
    fun setGraphData(graphData: List<Graph>) {
        primaryAxes.clear()
        secondaryAxes.clear()
        // New units alternate between the left and the right axis
        var isPrimary = true
        // Units °C, mm, °C, % put °C on the left and mm on the right. The second °C graph widens
        // the °C range, and % goes left, since only new units flip the side.
        for (i in graphData.indices) {
            var seriesKey = graphData[i].unit
            // The renderer is built only for this type test, so every series drawn by
            // LineRendererUV shares the "uv" key whatever unit it carries.
            val line = RendererFactory.createLineRenderer(context, graphData[i])
            if (line is LineRendererUV) {
                seriesKey = "uv"
            }
            // A repeated key widens its range to the smallest minimum and largest maximum seen so
            // far, on whichever side the key first landed.
            if (primaryAxes.containsKey(seriesKey)) {
                val axisData = primaryAxes[seriesKey]
                axisData!!.minValue = min(
                    axisData.minValue.toDouble(),
                    graphData[i].series[0].minAxisY.toDouble()
                ).toFloat()
                axisData.maxValue = max(
                    axisData.maxValue.toDouble(),
                    graphData[i].series[0].maxAxisY.toDouble()
                ).toFloat()
            } else if (secondaryAxes.containsKey(seriesKey)) {
                val axisData = secondaryAxes[seriesKey]
                axisData!!.minValue = min(
                    axisData.minValue.toDouble(),
                    graphData[i].series[0].minAxisY.toDouble()
                ).toFloat()
                axisData.maxValue = max(
                    axisData.maxValue.toDouble(),
                    graphData[i].series[0].maxAxisY.toDouble()
                ).toFloat()
            } else {
                // isPrimary flips only here, when a unit is seen for the first time.
                if (isPrimary) {
                    val minAxisY = graphData[i].series[0].minAxisY
                    val maxAxisY = graphData[i].series[0].maxAxisY
                    val axisData = AxisData()
                    axisData.minValue = minAxisY
                    axisData.maxValue = maxAxisY
                    primaryAxes[seriesKey] = axisData
                    isPrimary = false
                } else {
                    val minAxisY = graphData[i].series[0].minAxisY
                    val maxAxisY = graphData[i].series[0].maxAxisY
                    val axisData = AxisData()
                    axisData.minValue = minAxisY
                    axisData.maxValue = maxAxisY
                    secondaryAxes[seriesKey] = axisData
                    isPrimary = true
                }
            }
        }
    }
    /**
     * The flag is read on later draws and changes only the left-side labels.
     */
    fun setRainForecastGraph() {
        rainForecast = true
    }
    /**
     * Mutable range holder. Both bounds start at 0f, and setGraphData overwrites them as soon as
     * it creates one.
     */
    private inner class AxisData {
        var minValue = 0f
        var maxValue = 0f
    }
}
