/*
 * Draws value-axis tick labels and, optionally, Minor, Moderate and Major threshold lines over a
 * river level graph. setGraphData fills two maps, thresholds per graph key and an axis range per
 * unit, and records an overall data minimum and maximum; draw only reads that state. Tick labels
 * for every unit are joined at three shared heights. Threshold lines for selectedGraphKey are
 * placed on the overall data range, and their labels are fanned apart when they sit closer than
 * one label height. Nothing in this class requests a redraw, so the owner calls invalidate after
 * changing data, selectedGraphKey or showThresholds.
 */
package au.com.alnelin.common.graphs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import au.com.alnelin.R
import au.com.alnelin.common.extensions.floatOrZero
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.GraphUtils
import au.com.alnelin.common.widget.BaseGraphView


import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class RiverLevelGraphLabels @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BaseGraphView(context, attrs) {

    /**
     * Axis range per unit in first-seen order; that order decides which unit's text comes first in
     * each joined tick label and which unit sets the tick heights.
     */
    private val axisDataByUnit = LinkedHashMap<String, AxisData>()
    /**
     * Threshold values keyed by "river-level" plus the provider id; a null value means the
     * provider gave no threshold for that level.
     */
    private val thresholdsByGraph = LinkedHashMap<String, Map<String, Float?>>()
    private var minDataValue = Float.MAX_VALUE
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative; setRiverGraphData
     * resets this to -Float.MAX_VALUE before use.
     */
    private var maxDataValue = Float.MIN_VALUE
    /** Set by the owner when a river is selected, then invalidate() redraws the thresholds. */
    @JvmField var selectedGraphKey: String = ""
    /**
     * When true, draw lays out and draws the threshold lines after the tick labels, so they paint
     * over them.
     */
    @JvmField var showThresholds: Boolean = false

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        if (axisDataByUnit.isNotEmpty()) {
            val bottom2 = height
            var tempTop1 = 0f
            var tempTop2 = 0f
            var tempTop3 = 0f

            val tempBuilder1 = StringBuilder()
            val tempBuilder2 = StringBuilder()
            val tempBuilder3 = StringBuilder()

            axisDataByUnit.keys.forEach { unit ->

                val valueAxis = axisDataByUnit[unit] ?: return@forEach

                val minAxisY = valueAxis.minAxisY
                val maxAxisY = valueAxis.maxAxisY

                // Tick heights are computed only while tempTop1 is still 0, so normally from the
                // first unit in map order; later units only add their text at the same heights.
                if (tempTop1 == 0f) {
                    tempTop1 = GraphUtils.scaleValue(minAxisY, maxAxisY, 0.25f * (maxAxisY - minAxisY), bottom2)
                    tempTop2 = GraphUtils.scaleValue(minAxisY, maxAxisY, 0.5f * (maxAxisY - minAxisY), bottom2)
                    tempTop3 = GraphUtils.scaleValue(minAxisY, maxAxisY, 0.75f * (maxAxisY - minAxisY), bottom2)
                }

                // Ticks sit at a quarter, a half and three quarters of the unit's range, e.g. min
                // 2 and max 6 give values 3, 4 and 5, each formatted and followed by the unit
                // label. Units are joined with "_" and split again before drawing.
                val label1 = FormatUtils.formatDecimal(0.25f * (maxAxisY - minAxisY) + minAxisY) + FormatUtils.getUnitLabel(context, unit)
                if (tempBuilder1.isNotEmpty()) {
                    tempBuilder1.append("_")
                    tempBuilder1.append(label1)
                } else {
                    tempBuilder1.append(label1)
                }

                val label2 = FormatUtils.formatDecimal(0.5f * (maxAxisY - minAxisY) + minAxisY) + FormatUtils.getUnitLabel(context, unit)
                if (tempBuilder2.isNotEmpty()) {
                    tempBuilder2.append("_")
                    tempBuilder2.append(label2)
                } else {
                    tempBuilder2.append(label2)
                }

                val label3 = FormatUtils.formatDecimal(0.75f * (maxAxisY - minAxisY) + minAxisY) + FormatUtils.getUnitLabel(context, unit)
                if (tempBuilder3.isNotEmpty()) {
                    tempBuilder3.append("_")
                    tempBuilder3.append(label3)
                } else {
                    tempBuilder3.append(label3)
                }
            }

            // label 1
            tempBuilder1.toString().split("_").toTypedArray<String?>().apply {
                if (isEmpty()) return@apply
                // Each part of the split is one unit's text for this height, so drawSplitLabel
                // receives every unit's value at once.
                GraphUtils.drawSplitLabel(canvas, this, tempTop1, Paint.Align.LEFT)
            }

            // label 2
            tempBuilder2.toString().split("_").toTypedArray<String?>().apply {
                if (isEmpty()) return@apply
                GraphUtils.drawSplitLabel(canvas, this, tempTop2, Paint.Align.LEFT)
            }

            // label 3
            tempBuilder3.toString().split("_").toTypedArray<String?>().apply {
                if (isEmpty()) return@apply
                GraphUtils.drawSplitLabel(canvas, this, tempTop3, Paint.Align.LEFT)
            }
        }

        if (showThresholds) {
            calculateNecessaryLinesAndDraw(canvas)
        }
    }

    /**
     * Maps each threshold onto the overall data range, spreads labels that would overlap, then
     * draws every dashed line before any label text, so text sits above the lines.
     */
    private fun calculateNecessaryLinesAndDraw(canvas: Canvas) {
        val dataMin = this@RiverLevelGraphLabels.minDataValue
        val dataRange = this@RiverLevelGraphLabels.maxDataValue - dataMin

        // A threshold that comes out as 0 is treated below as having no line.
        val minor = thresholdsByGraph[selectedGraphKey]?.get("Minor").floatOrZero()
        val moderate = thresholdsByGraph[selectedGraphKey]?.get("Moderate").floatOrZero()
        val major = thresholdsByGraph[selectedGraphKey]?.get("Major").floatOrZero()

        val topPadding = height
        // A negative data minimum shrinks the usable span by its absolute value in pixels, e.g.
        // min -2 on a 400 px view scales over 398 px.
        val bottomPadding = if (dataMin < 0) abs(dataMin) else 0f

        // Example: height 400, data 0 to 4, minor 1 gives 400 - 400 * 0.25 = 300. An absent
        // threshold gets -100, above the top edge, which also keeps it out of stacking because it
        // is negative.
        val y2 = if (minor != 0.0f) {
            topPadding - ((topPadding - bottomPadding) * ((minor - dataMin) / dataRange))
        } else {
            -100f
        }
        val y3 = if (moderate != 0.0f) {
            topPadding - ((topPadding - bottomPadding) * ((moderate - dataMin) / dataRange))
        } else {
            -100f
        }
        val y4 = if (major != 0.0f) {
            topPadding - ((topPadding - bottomPadding) * ((major - dataMin) / dataRange))
        } else {
            -100f
        }


        // NaN comes from 0/0, for example a zero data range with a threshold equal to the minimum;
        // only when all three are NaN are the fixed positions used.
        if (y2.isNaN() && y3.isNaN() && y4.isNaN()) {
            // Fixed positions at one, two and three quarters of a 0 to 4 scale.
            val minorY = GraphUtils.scaleValue(0f, 4f, 1f, height)
            val moderateY = GraphUtils.scaleValue(0f, 4f, 2f, height)
            val majorY = GraphUtils.scaleValue(0f, 4f, 3f, height)
            GraphUtils.drawMarkerLabel(canvas, "Minor", minorY)
            GraphUtils.drawMarkerLabel(canvas, "Moderate", moderateY)
            GraphUtils.drawMarkerLabel(canvas, "Major", majorY)
        } else {
            val minorString = "Minor".split("_").toTypedArray()
            val moderateString = "Moderate".split("_").toTypedArray()
            val majorString = "Major".split("_").toTypedArray()

            // Background paints for the three label boxes, coloured per level from resources.
            val moderatePaint = GraphUtils.getSeekbarRedPaint()!!.apply {
                color = resources.getColor(R.color.speed_moderate, null)
            }
            val stormPaint = GraphUtils.getSeekbarRedPaint()!!.apply {
                color = resources.getColor(R.color.speed_storm, null)
            }
            val cyclonePaint = GraphUtils.getSeekbarRedPaint()!!.apply {
                color = resources.getColor(R.color.speed_cyclone, null)
            }

            // Dashed line paints use the same colour per level as the label backgrounds.
            val dashedLineMinorPaint = GraphUtils.getDashPaint()!!.apply {
                color = resources.getColor(R.color.speed_moderate, null)
            }
            val dashedLineModeratePaint = GraphUtils.getDashPaint()!!.apply {
                color = resources.getColor(R.color.speed_storm, null)
            }
            val dashedLineMajorPaint = GraphUtils.getDashPaint()!!.apply {
                color = resources.getColor(R.color.speed_cyclone, null)
            }

            val textColor = resources.getColor(R.color.white, null)


            // Only stack labels that are in view

            val riverLabels = listOf(
                RiverLabel(
                    text = minorString,
                    lineYPosition = y2,
                    labelYPosition = y2,
                    linePaint = dashedLineMinorPaint,
                    backgroundPaint = moderatePaint,
                    shouldStack = !y2.isNaN() && y2 >= 0
                ),
                RiverLabel(
                    text = moderateString,
                    lineYPosition = y3,
                    labelYPosition = y3,
                    linePaint = dashedLineModeratePaint,
                    backgroundPaint = stormPaint,
                    shouldStack = !y3.isNaN() && y3 >= 0
                ),
                RiverLabel(
                    text = majorString,
                    lineYPosition = y4,
                    labelYPosition = y4,
                    linePaint = dashedLineMajorPaint,
                    backgroundPaint = cyclonePaint,
                    shouldStack = !y4.isNaN() && y4 >= 0
                )
            )

            // Collect the labels that may be stacked
            val stackableLabels = riverLabels.filter { it.shouldStack }

            // Stacking needs at least two visible labels and a laid-out view; otherwise each label
            // keeps the y it was built with.
            if (stackableLabels.size > 1 && height != 0) {
                val labelHeight = resources.getDimensionPixelSize(R.dimen.label_height).toFloat()
                // Stacked labels are spaced one label height apart.
                val bufferHeight = 1f * labelHeight

                // Label centres are kept at least half a label height from both edges.
                val top = labelHeight / 2
                val bottom2 = height - top

                // These are the same RiverLabel instances as in riverLabels, so labelYPosition
                // changes made here are what the drawing loops use.
                val sorted = stackableLabels.sortedBy { it.lineYPosition }

                // Quick scan: if no neighbours are closer than one label height, every label
                // simply stays on its line.
                var hasNoClusters = true
                for (i in 1 until sorted.size) {
                    val gap = sorted[i].lineYPosition - sorted[i - 1].lineYPosition
                    if (gap < labelHeight) {
                        hasNoClusters = false
                        break
                    }
                }

                if (!hasNoClusters) {
                    var index = 0
                    // Greedy grouping: each candidate is compared with the last group member, so
                    // lines at 100, 130 and 160 with a 40 px label height form one group of three.
                    while (index < sorted.size) {
                        val group = mutableListOf<RiverLabel>()
                        group.add(sorted[index])
                        var j = index + 1
                        while (j < sorted.size) {
                            val candidate = sorted[j]
                            val previous = group.last()
                            if (candidate.lineYPosition - previous.lineYPosition < labelHeight) {
                                group.add(candidate)
                                j++
                            } else {
                                break
                            }
                        }

                        if (group.size > 1) {
                            // The group centres on the mean line y with offsets symmetric around
                            // it: two labels at 100 and 120 with a 40 px height get 110 - 20 = 90
                            // and 110 + 20 = 130; three labels get -40, 0 and +40.
                            val anchorLineY = group.map { it.lineYPosition }.average().toFloat()

                            val offsets = if (group.size <= 1) listOf(0f) else {
                                val center = (group.size - 1) / 2f
                                (0 until group.size).map { i -> (i - center) * bufferHeight }
                            }

                            val groupSorted = group.sortedBy { it.lineYPosition }

                            // assign label positions
                            groupSorted.forEachIndexed { i, label ->
                                label.labelYPosition = anchorLineY + offsets[i]
                            }

                            // shift the group so it stays within the view
                            val minLabelY = groupSorted.minOf { it.labelYPosition }
                            val maxLabelY = groupSorted.maxOf { it.labelYPosition }
                            var delta = 0f

                            // Only one direction is corrected and the top is checked first, so a
                            // group taller than the view ends up aligned to the top.
                            when {
                                minLabelY < top -> delta = (top - minLabelY)
                                maxLabelY > bottom2 -> delta = (bottom2 - maxLabelY)
                            }

                            if (delta != 0f) {
                                groupSorted.forEach { label ->
                                    label.labelYPosition += delta
                                }
                            }

                        } else {
                            group[0].labelYPosition = group[0].lineYPosition

                        }
                        // Skips past every label just placed so each belongs to exactly one group.
                        index += group.size
                    }
                } else {
                    // No clusters: labels are drawn level with their lines.
                    stackableLabels.forEach { label ->
                        label.labelYPosition = label.lineYPosition
                    }
                }
            }

            // Draw lines
            riverLabels.forEach { riverLabel ->
                GraphUtils.drawLabelLines(
                    canvas,
                    lineYPosition = riverLabel.lineYPosition,
                    linePaint = riverLabel.linePaint
                )
            }

            // Draw text labels
            riverLabels.forEach { riverLabel ->
                GraphUtils.drawRiverLabelText(
                    canvas,
                    text = riverLabel.text,
                    labelYPosition = riverLabel.labelYPosition,
                    gravity = Paint.Align.RIGHT,
                    backgroundColor = riverLabel.backgroundPaint,
                    linePaint = riverLabel.linePaint,
                    textColor = textColor
                )
            }
        }
    }


    /**
     * Replaces both thresholds and axis ranges from the same list; the two setters share no state,
     * so their order does not matter.
     */
    fun setGraphData(graphData: List<Graph>) {
        setRiver(graphData)
        setRiverGraphData(graphData)
    }

    private fun setRiver(graphData: List<Graph>) {
        thresholdsByGraph.clear()
        for (graph in graphData) {
            with(graph.riverGraphProvider) {
                val majorModModMin = linkedMapOf(
                    "Minor" to minor?.toFloat(),
                    "Moderate" to moderate?.toFloat(),
                    "Major" to major?.toFloat()
                )
                // selectedGraphKey must use this same format for its thresholds to be found during
                // draw.
                thresholdsByGraph["river-level${graph.riverGraphProvider.id}"] = majorModModMin
            }
        }
    }

    private fun setRiverGraphData(graphData: List<Graph>) {
        // Resetting to opposite extremes lets the first graph set both overall bounds.
        maxDataValue = -Float.MAX_VALUE
        minDataValue = Float.MAX_VALUE
        axisDataByUnit.clear()

        for (index in graphData.indices) {
            val graph = graphData[index]
            var axisData: AxisData
            val unit = graph.unit

            if (axisDataByUnit.containsKey(unit)) {
                axisData = axisDataByUnit[unit]!!
                // A repeated unit widens only its own axis; the overall range used for threshold
                // lines is left unchanged.
                axisData.minAxisY = min(axisData.minAxisY, graphData[index].getSeriesAt(0).minAxisY)
                axisData.maxAxisY = max(axisData.maxAxisY, graphData[index].getSeriesAt(0).maxAxisY)

            } else {
                val minGraphDataValue = graphData[index].getSeriesAt(0).minAxisY
                val maxGraphDataValue = graphData[index].getSeriesAt(0).maxAxisY
                // The overall range takes series 0 of the first graph seen for each unit.
                maxDataValue = max(maxDataValue, maxGraphDataValue)
                minDataValue = min(minDataValue, minGraphDataValue)

                axisData = AxisData().apply {
                    minAxisY = minGraphDataValue
                    maxAxisY = maxGraphDataValue
                }
                axisDataByUnit[unit] = axisData
            }
        }
    }

    /**
     * Mutable range for one unit; the instance stored in axisDataByUnit is updated in place as
     * later graphs of that unit arrive.
     */
    inner class AxisData {
        internal var minAxisY = 0f
        internal var maxAxisY = 0f
    }

    /**
     * One threshold line and its label. text holds the label's lines, and labelYPosition starts
     * equal to lineYPosition but may be moved by stacking.
     */
    data class RiverLabel(
        val text: Array<String>,
        val lineYPosition: Float,
        var labelYPosition: Float,
        val backgroundPaint: Paint,
        val linePaint: Paint,
        val shouldStack: Boolean
    )
}
