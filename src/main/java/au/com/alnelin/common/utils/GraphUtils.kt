package au.com.alnelin.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import au.com.alnelin.R

import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.abs
import kotlin.math.roundToInt

object GraphUtils {
    private var maxLabelHeight = 0f
    private var labelMargin = 0
    private var markerPadding = 0

    var timeMarkerPadding = 0
        private set
    var timeMarkerHeadRadius = 0
        private set
    private var timeMarkerStrokeWidth = 0
    private var timeMarkerLabelStrokeWidth = 0

    var initialised = false
        private set
    private var labelHeight = 0f

    val uvThresholds = intArrayOf(0, 10, 25, 35, 50, 100)

    val timeMarkerFillPaint = Paint()
    private val timeMarkerStrokePaint = Paint()
    val timeMarkerLabelStrokePaint = Paint()
    private val labelBackgroundPaint = Paint()
    private val labelTextPaint = Paint()
    private val graphTickPaint = Paint()
    private val whiteTextPaint = Paint()
    private val timeMarkerDotPaint = Paint()
    private val timeMarkerDashPaint = Paint()
    private val sunDuskDawnPaint = Paint()
    private val sunDuskDawnYesterdayPaint = Paint()
    private val sunNighttimePaint = Paint()
    private val graphBackgroundPaint = Paint()
    private val graphBackgroundYesterdayPaint = Paint()
    private val primaryTextPaint = Paint()
    private val secondaryTextPaint = Paint()
    private val seekbarRedPaint = Paint()
    private val timeMarkerDashPaintAlt = Paint()
    private val currentTimeMarkerPaint = Paint()
    private val dataHighlightPaint = Paint()

    private val mappingLabelPaint = Paint()
    private val mappingLabelAltPaint = Paint()
    private val sunNighttimeYesterdayPaint= Paint()

    fun drawSplitLabel(canvas: Canvas, label: Array<String?>, y: Float, align: Paint.Align) {
        if (!initialised)
            error("GraphUtils hasn't been initialised.")

        val boundingRect = Rect()
        val textPaint = labelTextPaint
        textPaint.getTextBounds("123456789", 0, 9, boundingRect)

        val baselineToVerticalMidPadding = (abs(boundingRect.top) + boundingRect.bottom) / 2f

        val labelBounds = RectF()
        val firstTextWidth = textPaint.measureText(label[0])
        var width = firstTextWidth + labelMargin * 2
        if (label.size > 1) {
            width = firstTextWidth + timeMarkerLabelStrokeWidth + textPaint.measureText(
                label[1]
            ) + labelMargin * 4
        }
        val cornerRadius = baselineToVerticalMidPadding + labelMargin

        val tickYTop = y - labelHeight / 2f
        val tickYBottom = y + labelHeight / 2f
        val offsetX: Float
        val offsetXRight: Float
        if (Paint.Align.LEFT == align) {
            offsetX = labelMargin.toFloat()
            offsetXRight = offsetX + width
        } else if (Paint.Align.RIGHT == align) {
            offsetX = canvas.width - labelMargin - width
            offsetXRight = (canvas.width - labelMargin).toFloat()
        } else {
            offsetX = (canvas.width - width) / 2f
            offsetXRight = offsetX + width
        }

        labelBounds.set(offsetX, tickYTop, offsetXRight, tickYBottom)

        canvas.drawRoundRect(labelBounds, cornerRadius, cornerRadius, labelBackgroundPaint)
        canvas.drawRoundRect(labelBounds, cornerRadius, cornerRadius, graphTickPaint)

        // The label paint is centre-aligned, so each text is drawn at the middle of its section.
        if (label.size == 1) {
            canvas.drawText(
                label[0] ?: "",
                (offsetX + offsetXRight) / 2f,
                y + baselineToVerticalMidPadding,
                textPaint
            )
        } else {
            val offset = offsetX + textPaint.measureText(label[0]) + labelMargin * 2

            canvas.drawText(
                label[0] ?: "",
                (offsetX + offset) / 2f,
                y + baselineToVerticalMidPadding,
                textPaint
            )
            canvas.drawLine(offset, tickYTop, offset + timeMarkerLabelStrokeWidth, tickYBottom, graphTickPaint)
            canvas.drawText(
                label[1] ?: "",
                (offsetXRight + offset) / 2f,
                y + baselineToVerticalMidPadding,
                textPaint
            )
        }
    }

    fun drawMarkerLabel(canvas: Canvas, label: String, y: Float) {
        if (!initialised)
            error("GraphUtils hasn't been initialised.")

        val boundingRect = Rect()
        val textPaint = labelTextPaint
        textPaint.getTextBounds("123456789", 0, 9, boundingRect)

        val baselineToVerticalMidPadding = (abs(boundingRect.top) + boundingRect.bottom) / 2f

        val labelBounds = RectF()
        val textWidth = textPaint.measureText(label)
        val offsetX = labelMargin.toFloat()
        val cornerRadius = baselineToVerticalMidPadding + labelMargin
        val tickYTop = y - labelHeight / 2f
        val tickYBottom = y + labelHeight / 2f
        val offsetXRight = offsetX + (textWidth + labelMargin * 2)

        canvas.drawLine(0f, y, canvas.width.toFloat(), y, graphTickPaint)

        labelBounds.set(offsetX, tickYTop, offsetXRight, tickYBottom)

        canvas.drawRoundRect(labelBounds, cornerRadius, cornerRadius, labelBackgroundPaint)
        canvas.drawRoundRect(labelBounds, cornerRadius, cornerRadius, graphTickPaint)

        // The label paint is centre-aligned, so the text is drawn at the middle of the label box.
        canvas.drawText(label, (offsetX + offsetXRight) / 2f, y + baselineToVerticalMidPadding, textPaint)
    }

    /**
     * A river threshold line across the whole canvas.
     */
    fun drawLabelLines(canvas: Canvas, lineYPosition: Float, linePaint: Paint) {
        canvas.drawLine(0f, lineYPosition, canvas.width.toFloat(), lineYPosition, linePaint)
    }

    /**
     * A river threshold label (its words on one line) in a rounded box of backgroundColor, at the
     * left or (RIGHT) the right edge, outlined with the line's paint.
     */
    fun drawRiverLabelText(canvas: Canvas, text: Array<String>, labelYPosition: Float, gravity: Paint.Align,
                           backgroundColor: Paint, linePaint: Paint, textColor: Int) {
        val label = text.joinToString(" ")
        val boundingRect = Rect()
        val textPaint = Paint(labelTextPaint).apply { color = textColor }
        textPaint.getTextBounds("123456789", 0, 9, boundingRect)
        val baselineToVerticalMidPadding = (abs(boundingRect.top) + boundingRect.bottom) / 2f
        val width = textPaint.measureText(label) + labelMargin * 2
        val offsetX = if (gravity == Paint.Align.RIGHT) canvas.width - labelMargin - width else labelMargin.toFloat()
        val cornerRadius = baselineToVerticalMidPadding + labelMargin
        val labelBounds = RectF(offsetX, labelYPosition - labelHeight / 2f, offsetX + width, labelYPosition + labelHeight / 2f)
        canvas.drawRoundRect(labelBounds, cornerRadius, cornerRadius, backgroundColor)
        canvas.drawRoundRect(labelBounds, cornerRadius, cornerRadius, linePaint)
        // The label paint is centre-aligned, so the text is drawn at the middle of the label box.
        canvas.drawText(label, offsetX + width / 2f, labelYPosition + baselineToVerticalMidPadding, textPaint)
    }

    /**
     * Converts a drawable object into a bitmap
     */
    fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.getBitmap()
        }

        val bitmap: Bitmap = Bitmap.createBitmap(
            if (drawable.bounds.isEmpty) drawable.intrinsicWidth else drawable.bounds.width(),
            if (drawable.bounds.isEmpty) drawable.intrinsicHeight else drawable.bounds.height(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun getSunDuskDawnPaint(): Paint? {
        return if (initialised) {
            sunDuskDawnPaint
        } else {
            error("GraphUtils hasn't been initialised.")
        }

    }


    fun getSecondaryTextPaint(): Paint? {
        return if (initialised) {
            secondaryTextPaint.textAlign = Paint.Align.LEFT
            secondaryTextPaint

        } else {
            error("GraphUtils hasn't been initialised.")
        }
    }

    fun getPrimaryTextPaint(align: Paint.Align): Paint? {
        return if (initialised) {
            primaryTextPaint.textAlign = align
            primaryTextPaint
        } else {
            error("GraphUtils hasn't been initialised.")
        }
    }

    fun getMappingLabelPaint(color: Int): Paint? {
        return if (initialised) {
            if (color == 1) {
                mappingLabelPaint.color = Color.WHITE
                return mappingLabelPaint
            }

            mappingLabelPaint.color = Color.BLACK
            mappingLabelPaint
        } else {
            error("GraphUtils hasn't been initialised.")
        }
    }

    fun getSunNighttimePaint(): Paint? {
        return if (initialised) {
            sunNighttimePaint
        } else {
            error("GraphUtils hasn't been initialised.")
        }
    }

    fun getDashPaint(): Paint? {
        return if (initialised) {
            Paint(timeMarkerDashPaintAlt)
        } else {
            error("GraphUtils hasn't been initialised.")
        }
    }

    fun getSeekbarRedPaint(): Paint? {
        return if (initialised) {
            Paint(seekbarRedPaint)
        } else {
            error("GraphUtils hasn't been initialised.")
        }
    }

    fun getGraphTickPaint(): Paint? {
        return if (initialised) {
            graphTickPaint
        } else {
            error("GraphUtils hasn't been initialised.")
        }
    }

    /**
     * Draws the time marker, the line and dot with its clock face, over a hero graph; the hero
     * graphs draw it last. Throws IllegalStateException when GraphUtils is not set up.
     */
    fun drawOverlay(canvas: Canvas) {
        check(GraphUtils.initialised) {
            "GraphUtils hasn't been initialised."
        }

        val timeMarkerYOffset = GraphUtils.timeMarkerPadding.toFloat()
        val timelineDotHeight = canvas.height.toFloat() - timeMarkerYOffset
        val timelineDotYBottom = canvas.height.toFloat()
        val date = Date()
        val timelineDotX = GraphUtils.getTimePosition(canvas.width, date).toFloat()
        // The dot centre sits one head radius below the top of the marker line. Example: height
        // 200, padding 10, radius 8 gives a line from y = 10 to 200 and a centre at y = 18.
        val timelineDotY = timelineDotYBottom - (timelineDotHeight - GraphUtils.timeMarkerHeadRadius.toFloat())

        // Draws the line for the timeline dot.
        val fillPaint = GraphUtils.timeMarkerFillPaint
        canvas.drawLine(
            timelineDotX,
            timelineDotYBottom - timelineDotHeight,
            timelineDotX, timelineDotYBottom, fillPaint
        )

        // Draws the circle for the timeline dot.
        canvas.drawCircle(timelineDotX, timelineDotY, GraphUtils.timeMarkerHeadRadius.toFloat(), fillPaint)

        // Draws the clock face on the timeline dot.
        val calendar = Calendar.getInstance()
        calendar.time = date
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        canvas.save()
        // The hour hand turns 30 degrees per hour plus 0.5 per minute, so 3:30 gives 105 degrees.
        // Both hands start pointing up and rotate about the dot centre; save and restore keep the
        // rotation off later drawing.
        canvas.rotate((30 * hourOfDay + 0.5f * minute).toFloat(), timelineDotX, timelineDotY)
        // This is the absolute end Y of the hour hand, 0.6 of the head radius above the centre.
        // The minute hand reaches 0.9.
        val hourLength = timelineDotY - GraphUtils.timeMarkerHeadRadius.toFloat() * 0.6f
        val labelStrokePaint = GraphUtils.timeMarkerLabelStrokePaint
        canvas.drawLine(timelineDotX, timelineDotY, timelineDotX, hourLength, labelStrokePaint)
        canvas.restore()
        canvas.save()
        // The minute hand turns 6 degrees per minute, so 30 minutes points straight down.
        canvas.rotate((6 * minute).toFloat(), timelineDotX, timelineDotY)
        canvas.drawLine(timelineDotX, timelineDotY, timelineDotX, timelineDotY - GraphUtils.timeMarkerHeadRadius.toFloat() * 0.9f, labelStrokePaint)
        canvas.restore()
        val timeMarkerHeadRadius = GraphUtils.timeMarkerHeadRadius.toFloat()
        canvas.drawCircle(timelineDotX, timelineDotY, timeMarkerHeadRadius * 0.1f, labelStrokePaint)
    }

    fun getUvBackgroundColor(context: Context, category: String?): Int {
        val colorName = "uv_\$\$_background_color"

        if (category != null) {
            var uvId = context.resources.getIdentifier(
                colorName.replace("$$", category.replace("%".toRegex(), "pct")).lowercase(Locale.getDefault())
                    .replace("-".toRegex(), "_").replace("/".toRegex(), ""), "color",
                context.packageName
            )

            if (uvId == 0)
                uvId = R.color.uv_low_background_color

            return context.resources.getColor(uvId)
        }

        return 0
    }

    fun getTimePosition(intervalInMinute: Int, date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val hour = calendar.get(Calendar.HOUR_OF_DAY) * 60
        val minute = calendar.get(Calendar.MINUTE)
        val minutesFromZero = hour + minute
        val value = intervalInMinute / 1440f * minutesFromZero
        return value.roundToInt()
    }

    fun scaleValue(lowestX: Float, highestX: Float, offset: Float, scaledRange: Int): Float {
        return scaledRange - scaledRange / (highestX - lowestX) * offset - 0
    }

    fun initialise(context: Context) {
        initialised = true

        timeMarkerHeadRadius = context.resources.getDimensionPixelSize(R.dimen.time_marker_head_radius)
        timeMarkerPadding = context.resources.getDimensionPixelSize(R.dimen.time_marker_padding)
        timeMarkerStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.time_marker_stroke_width)
        timeMarkerLabelStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.time_marker_label_stroke_width)

        labelMargin = context.resources.getDimensionPixelSize(R.dimen.label_margin)
        markerPadding = context.resources.getDimensionPixelSize(R.dimen.time_marker_padding)

        labelHeight = context.resources.getDimensionPixelSize(R.dimen.label_height).toFloat()
        maxLabelHeight = context.resources.getDimensionPixelSize(R.dimen.max_height_label_height).toFloat()

        timeMarkerFillPaint.color = context.resources.getColor(R.color.time_marker_color)
        timeMarkerFillPaint.isAntiAlias = true
        timeMarkerFillPaint.strokeWidth = timeMarkerStrokeWidth.toFloat()
        timeMarkerFillPaint.style = Paint.Style.FILL

        timeMarkerStrokePaint.color = context.resources.getColor(R.color.time_marker_color)
        timeMarkerStrokePaint.isAntiAlias = true
        timeMarkerStrokePaint.strokeWidth = timeMarkerStrokeWidth.toFloat()
        timeMarkerStrokePaint.style = Paint.Style.STROKE

        timeMarkerLabelStrokePaint.color = context.resources.getColor(R.color.time_marker_label_color)
        timeMarkerLabelStrokePaint.isAntiAlias = true
        timeMarkerLabelStrokePaint.strokeWidth = timeMarkerLabelStrokeWidth.toFloat()
        timeMarkerLabelStrokePaint.style = Paint.Style.STROKE

        labelBackgroundPaint.isAntiAlias = true
        labelBackgroundPaint.color = context.resources.getColor(R.color.graph_label_background_color)
        labelBackgroundPaint.style = Paint.Style.FILL

        labelTextPaint.isAntiAlias = true
        labelTextPaint.color = context.resources.getColor(R.color.graph_label_text_color)
        labelTextPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_small).toFloat()
        labelTextPaint.textAlign = Paint.Align.CENTER
        labelTextPaint.style = Paint.Style.FILL

        whiteTextPaint.isAntiAlias = true
        whiteTextPaint.color = context.resources.getColor(R.color.white)
        whiteTextPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_small).toFloat()
        whiteTextPaint.textAlign = Paint.Align.CENTER
        whiteTextPaint.style = Paint.Style.FILL

        seekbarRedPaint.isAntiAlias = true
        seekbarRedPaint.color = context.resources.getColor(R.color.seekbar_color_red, null)
        seekbarRedPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_small).toFloat()
        seekbarRedPaint.textAlign = Paint.Align.CENTER
        seekbarRedPaint.style = Paint.Style.FILL

        timeMarkerDotPaint.isAntiAlias = true
        timeMarkerDotPaint.color = context.resources.getColor(R.color.time_marker_color)
        timeMarkerDotPaint.style = Paint.Style.FILL

        timeMarkerDashPaint.isAntiAlias = true
        timeMarkerDashPaint.color = context.resources.getColor(R.color.time_marker_color)
        timeMarkerDashPaint.style = Paint.Style.FILL
        timeMarkerDashPaint.strokeWidth = 2f
        timeMarkerDashPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)

        timeMarkerDashPaintAlt.isAntiAlias = true
        timeMarkerDashPaintAlt.color = context.resources.getColor(R.color.time_marker_color, null)
        timeMarkerDashPaintAlt.style = Paint.Style.FILL
        timeMarkerDashPaintAlt.strokeWidth = 2f
        timeMarkerDashPaintAlt.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)

        graphTickPaint.color = context.resources.getColor(R.color.graph_tick_color)
        graphTickPaint.isAntiAlias = true
        graphTickPaint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.graph_tick_stroke_width).toFloat()
        graphTickPaint.style = Paint.Style.STROKE

        sunDuskDawnPaint.isAntiAlias = true
        sunDuskDawnPaint.style = Paint.Style.FILL
        sunDuskDawnPaint.color = context.resources.getColor(R.color.sun_dusk_dawn_end_color)

        sunDuskDawnYesterdayPaint.isAntiAlias = true
        sunDuskDawnYesterdayPaint.style = Paint.Style.FILL
        sunDuskDawnYesterdayPaint.color = context.resources.getColor(R.color.sun_dusk_dawn_end_yesterday_color)

        sunNighttimePaint.isAntiAlias = true
        sunNighttimePaint.style = Paint.Style.FILL
        sunNighttimePaint.color = context.resources.getColor(R.color.sun_nighttime_end_color)

        graphBackgroundPaint.isAntiAlias = true
        graphBackgroundPaint.style = Paint.Style.FILL
        graphBackgroundPaint.color = context.resources.getColor(R.color.graph_background_color)

        graphBackgroundYesterdayPaint.isAntiAlias = true
        graphBackgroundYesterdayPaint.style = Paint.Style.FILL
        graphBackgroundYesterdayPaint.color = context.resources.getColor(R.color.graph_background_colorForYesterday)

        sunNighttimeYesterdayPaint.isAntiAlias = true
        sunNighttimeYesterdayPaint.style = Paint.Style.FILL
        sunNighttimeYesterdayPaint.color = context.resources.getColor(R.color.sun_nighttime_end_yesterday_color)

        primaryTextPaint.isAntiAlias = true
        primaryTextPaint.color = context.resources.getColor(R.color.text_primary_color)
        primaryTextPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_small).toFloat()
        primaryTextPaint.typeface = Typeface.DEFAULT_BOLD
        primaryTextPaint.textAlign = Paint.Align.CENTER

        secondaryTextPaint.isAntiAlias = true
        secondaryTextPaint.color = context.resources.getColor(R.color.text_secondary_color)
        secondaryTextPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_small).toFloat()
        secondaryTextPaint.textAlign = Paint.Align.CENTER

        currentTimeMarkerPaint.isAntiAlias = true
        currentTimeMarkerPaint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.graph_tick_stroke_width).toFloat()
        currentTimeMarkerPaint.style = Paint.Style.FILL
        currentTimeMarkerPaint.color = context.resources.getColor(R.color.graph_current_time_marker_color)

        dataHighlightPaint.isAntiAlias = true
        dataHighlightPaint.color = Color.WHITE
        dataHighlightPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_data_highlight).toFloat()
        dataHighlightPaint.textAlign = Paint.Align.CENTER

        mappingLabelPaint.textAlign = Paint.Align.CENTER
        mappingLabelPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_mapping_label).toFloat()
        mappingLabelPaint.typeface = Typeface.DEFAULT
        mappingLabelPaint.style = Paint.Style.STROKE
        mappingLabelPaint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.mapping_scale_stroke_width).toFloat()
        mappingLabelPaint.isAntiAlias = true

        mappingLabelAltPaint.textAlign = Paint.Align.CENTER
        mappingLabelAltPaint.textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_mapping_label).toFloat()
        mappingLabelAltPaint.typeface = Typeface.DEFAULT
        mappingLabelAltPaint.isAntiAlias = true
    }

    fun createRoundedRectPath(
        startPointX: Float,
        startPointY: Float,
        endPointX: Float,
        endPointY: Float,
        radiusX: Float,
        radiusY: Float,
        roundTopLeft: Boolean,
        roundTopRight: Boolean,
        roundBottomRight: Boolean,
        roundBottomLeft: Boolean
    ): Path {
        var radiusX = radiusX
        var radiusY = radiusY
        val path = Path()
        if (radiusX < 0f) {
            radiusX = 0f
        }

        if (radiusY < 0) {
            radiusY = 0f
        }

        val rectangleWidth = endPointX - startPointX
        val rectangleHeight = endPointY - startPointY
        if (radiusX > rectangleWidth / 2) {
            radiusX = rectangleWidth / 2
        }

        if (radiusY > rectangleHeight / 2) {
            radiusY = rectangleHeight / 2
        }

        val widthMinusCorners = rectangleWidth - 2 * radiusX
        val heightMinusCorners = rectangleHeight - 2 * radiusY

        path.moveTo(endPointX, startPointY + radiusY)
        if (roundTopRight) {
            path.rQuadTo(0f, -radiusY, -radiusX, -radiusY)
        } else {
            path.rLineTo(0f, -radiusY)
            path.rLineTo(-radiusX, 0f)
        }
        path.rLineTo(-widthMinusCorners, 0f)
        if (roundTopLeft) {
            path.rQuadTo(-radiusX, 0f, -radiusX, radiusY)
        } else {
            path.rLineTo(-radiusX, 0f)
            path.rLineTo(0f, radiusY)
        }
        path.rLineTo(0f, heightMinusCorners)

        if (roundBottomLeft) {
            path.rQuadTo(0f, radiusY, radiusX, radiusY)
        } else {
            path.rLineTo(0f, radiusY)
            path.rLineTo(radiusX, 0f)
        }
        path.rLineTo(widthMinusCorners, 0f)
        if (roundBottomRight) {
            path.rQuadTo(radiusX, 0f, radiusX, -radiusY)
        } else {
            path.rLineTo(radiusX, 0f)
            path.rLineTo(0f, -radiusY)
        }
        path.rLineTo(0f, -heightMinusCorners)

        path.close()//Given close, last lineto can be removed.
        return path
    }
}
