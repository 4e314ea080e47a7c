/*
 * Draws a 24-hour forecast strip: a row of hour notches along the bottom, plus a precis icon, a
 * temperature and a time label at every hourInterval-th notch, and an optional current-time
 * marker. setData stores the precis forecast and units at once. It copies the temperature entries
 * on an io thread, then on the main thread swaps them into temperatureEntries and calls
 * requestRefresh, which re-measures and redraws. onMeasure and onDraw read the public cellCount,
 * hourWidth and hourInterval fields, so callers set those before layout. notchStartTime, used by
 * both onDraw and xPositionForTimeMarker, gives the hour of the leftmost notch so the marker and
 * the labels share one time axis.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import au.com.alnelin.R
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.PrecisForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.TemperatureForecastDayEntry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Entry count at which notchStartTime treats the forecast as empty.
 */
private const val ZERO_VALUE = 0

class HourlyCellLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Precis entries, where entry i is drawn at markerXPositions[i]; while null, only the grid and
     * the marker are drawn.
     */
    private var forecast: ForecastDay<PrecisForecastDayEntry>? = null
    private var units: Units? = null
    private var showIndicator = false
    private val timeNotchHeight: Int
    /**
     * Used only by onMeasure to size the width.
     */
    var cellCount = 0
    private val cellWidth: Int
    /**
     * Hours between labelled notches; 1 and 3 have their own cases in onDraw, notchStartTime and
     * onMeasure, and any other value starts labelling at half the interval.
     */
    var hourInterval = 0
    private val horizontalMargin: Int
    /**
     * Rebuilt on every onDraw with the x of each labelled notch, from left to right.
     */
    private val markerXPositions = ArrayList<Int>()
    private val precisIconMargin: Int
    private val markerHeadRadius: Int
    private val temperatureYPos: Int
    /**
     * Pixel distance between adjacent notches, set by the caller.
     */
    var hourWidth = 0
    private val iconWidth: Int
    private val iconHeight: Int
    private val textSecondaryColor: Int
    private val heroTextColor: Int
    /**
     * Hour of day at the leftmost notch, refreshed from notchStartTime before each use; it can be
     * negative.
     */
    private var notchStartHour = 0
    private val temperatureEntries = ArrayList<TemperatureForecastDayEntry>()
    private val linePaint: Paint
    private val textPaint: Paint
    private val timeMarkerPaint: Paint
    private val markerHeadPaint: Paint
    private val disposeBag = DisposeBag()
    /**
     * The copy started by the latest setData; it is disposed on the next call so a superseded copy
     * is cancelled and cannot overwrite newer entries.
     */
    private var temperatureObserver: CallbackCompletableObserver? = null
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showIndicator) {
            // Example with hourWidth 60, horizontalMargin 16, notchStartHour 6 and a time of
            // 09:30: offset is 30 and xPos = 3*60+16+30 = 226.
            notchStartHour = notchStartTime

            // The marker line runs from 20% of the canvas height down to the bottom, with the head
            // drawn just above that point.
            val yPos = (canvas.height * 0.2f).toInt()
            val currentTime = Calendar.getInstance(DataFacade.instance.resolveTimeZone())
            val hour = currentTime[Calendar.HOUR_OF_DAY]
            val minute = currentTime[Calendar.MINUTE]

            //the part of marker x position that can be obtained from minute of the hour HH:MM
            val offset = (hourWidth / 60f * minute).roundToInt()
            //the left finished xPos of marker
            //will not be correct if the time is less than 00:00+hourInterval
            val xPos = (hour - notchStartHour) * hourWidth + horizontalMargin + offset
            //if hour position is < 00:00+hourInterval
            //draw the marker at the half margin (left)
            val xPosMarker = if (xPos < 0) horizontalMargin / 2 else xPos
            canvas.drawLine(
                xPosMarker.toFloat(), yPos.toFloat(), xPosMarker.toFloat(),
                canvas.height.toFloat(),
                timeMarkerPaint
            )
            //The ballHead must be above the marker Line
            //since yPos=0 is at top of canvas
            //moving toward the 0 we must subtract
            canvas.drawCircle(xPosMarker.toFloat(), (yPos - markerHeadRadius).toFloat(), markerHeadRadius.toFloat(), markerHeadPaint)
        }

        // draw grid markers
        val yStart = canvas.height - timeNotchHeight
        // Grid: one short notch per hour, drawn timeNotchHeight up from the bottom.
        markerXPositions.clear()
        var nextGap: Int
        var hour = 0
        val hourEnd: Int
        // Picks the last notch hour and the first labelled hour: interval 1 draws notches 0..24
        // and labels all 25; interval 3 draws 0..23 and labels 1, 4, ..., 22; interval 6 labels 3,
        // 9, 15 and 21.
        when (hourInterval) {
            1 -> {
                hourEnd = 24
                nextGap = 0
            }
            3 -> {
                hourEnd = 23
                nextGap = 1
            }
            else -> {
                hourEnd = 23
                nextGap = hourInterval / 2
            }
        }
        var xPos = horizontalMargin
        // After each notch xPos moves one hourWidth right, and the loop runs until hour reaches
        // hourEnd.
        while (true) {
            canvas.drawLine(xPos.toFloat(), yStart.toFloat(), xPos.toFloat(), canvas.height.toFloat(), linePaint)
            if (nextGap == hour) {
                markerXPositions.add(xPos)
                nextGap += hourInterval
            }
            xPos += hourWidth
            if (hour == hourEnd) break
            hour++
        }
        val x = horizontalMargin.toFloat()
        // xPos has moved one step past the last notch, so subtracting hourWidth gives that notch;
        // the baseline spans the first notch to the last.
        val finalX = (xPos - hourWidth).toFloat()
        canvas.drawLine(x, canvas.height.toFloat(), finalX, canvas.height.toFloat(), linePaint)

        // draw forecast items
        for (i in markerXPositions.indices) {
            // At most 24 forecast items are drawn, even when interval 1 records 25 labelled
            // notches.
            if (i >= 24) {
                break
            }
            //ensure the index of markers not exceeding the forecast array size
            //`markerXPositions` will contain all scales for all hours marker that has been drawn
            //`forecast` will contain entries from the api
            val numberOfForecastEntries = if (forecast != null) forecast!!.entries.size else 0
            // Stops at the first index without a precis entry, so labels never outnumber entries.
            if (forecast == null || i >= numberOfForecastEntries) break
            val xPosMarker = markerXPositions[i]

            // get items
            val entry = forecast!!.entries[i]
            // Empty until the background copy completes, in which case the temperature shows "-".
            val tempEntry: TemperatureForecastDayEntry? = if (temperatureEntries.size > i) {
                temperatureEntries[i]
            } else {
                null
            }

            // icon/image resource
            val precisResourceId = ResourceUtils.getDrawableId(
                context,
                if (entry.isNight()) "ic_precis_night_\$\$_vector" else "ic_precis_\$\$_vector",
                entry.getPrecisCode()
            )
            // When no night icon exists for this code (id 0), the day icon for the same code is
            // used.
            val precisDrawableResourceId = if (precisResourceId == 0) {
                ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", entry.getPrecisCode())
            } else {
                precisResourceId
            }
            // The overlay is chosen by the separate overlay code.
            val precisDrawableOverlayResourceId = ResourceUtils.getDrawableId(context, "ic_addon_precis_\$\$_vector", entry.getPrecisOverlayCode())
            val precisDrawable = if (precisDrawableResourceId != 0)
                context.resources.getDrawable(precisDrawableResourceId)
            else
                null

            // the overlay is only used on top of a base icon
            val precisDrawableOverlay = if (precisDrawableResourceId != 0 && precisDrawableOverlayResourceId != 0)
                context.resources.getDrawable(precisDrawableOverlayResourceId)
            else
                null
            // with an hourly interval the icon is centred in its cell
            val hourlyIconX = if (hourInterval == 1) xPosMarker + hourWidth / 2 else xPosMarker
            // The icon is centred horizontally on hourlyIconX, and its top sits at
            // precisIconMargin.
            val deltaX = iconWidth / 2

            precisDrawable?.setBounds(hourlyIconX - deltaX, precisIconMargin, hourlyIconX + deltaX, precisIconMargin + iconHeight)
            precisDrawable?.draw(canvas)
            precisDrawableOverlay?.setBounds(hourlyIconX - deltaX, precisIconMargin, hourlyIconX + deltaX, precisIconMargin + iconHeight)
            precisDrawableOverlay?.draw(canvas)
            // temperature
            var temperatureString: String
            temperatureString = if (tempEntry != null) {
                val roundedTemperature = tempEntry.temperature.roundToInt()
                // units must be non-null whenever temperature entries are present, or this throws.
                roundedTemperature.toString() + FormatUtils.getUnitLabel(context, units!!.getTemperature().name)
            } else {
                "-"
            }
            // The temperature baseline sits temperatureYPos below the bottom of the icon.
            val temperatureYTextPos = precisIconMargin + iconHeight + temperatureYPos
            //get the string measurement first before we set back the color back to secondary
            var temperatureWidth = textPaint.measureText(temperatureString)
            // textPaint is shared across iterations, so its colour and bold flag are reset before
            // each label: secondary colour for the temperature and hero colour for the time.
            textPaint.color = textSecondaryColor
            textPaint.isFakeBoldText = false
            var textXPos = hourlyIconX - temperatureWidth / 2
            // abs turns a negative start, as for a wide label near the left edge, into the same
            // distance from the left.
            canvas.drawText(temperatureString, abs(textXPos), temperatureYTextPos.toFloat(), textPaint)

            // time
            val time = entry.getDateTime()
            // Throws if the entry's date cannot be parsed.
            val timeString = FormatUtils.formatTime(FormatUtils.parseDate(time)!!)
            // The time line sits one text size plus 2dp below the temperature baseline.
            val timeYTextPos = temperatureYTextPos + textPaint.textSize + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
            temperatureWidth = textPaint.measureText(timeString)
            textPaint.color = heroTextColor
            textXPos = hourlyIconX - temperatureWidth / 2
            canvas.drawText(timeString, abs(textXPos), timeYTextPos, textPaint)
        }
    }

    /**
     * Returns the hour the time notches start from, based on the first forecast entry
     * and the hour interval.
     */
    private val notchStartTime: Int
        get() {
            // Steps back by the same first-label offset that onDraw uses, so the first entry's
            // hour falls on the first labelled notch; for example, interval 3 with a first entry
            // at 07:00 gives 6.
            var numberOfNotchHours = 0
            numberOfNotchHours = when (hourInterval) {
                1 -> 0
                3 -> 1
                else -> hourInterval / 2
            }
            // With no entries the axis starts at hour 0.
            if (forecast == null || forecast!!.entries == null || forecast!!.entries.size == ZERO_VALUE) {
                return 0
            }
            val entries = forecast!!.entries
            val actualStartDate = FormatUtils.parseDate(entries[0].getDateTime())
            val cal = Calendar.getInstance(DataFacade.instance.resolveTimeZone())
            cal.time = actualStartDate
            var startHour = cal[Calendar.HOUR_OF_DAY]
            // Subtracts the offset one hour at a time; a first entry at 00:00 with interval 6
            // gives -3.
            while (numberOfNotchHours > 0) {
                startHour--
                numberOfNotchHours--
            }
            return startHour
        }

    /**
     * Same x as the marker drawn in onDraw, exposed to callers; it also updates notchStartHour.
     */
    val xPositionForTimeMarker: Int
        get() {
            notchStartHour = notchStartTime
            val currentTime = Calendar.getInstance(DataFacade.instance.resolveTimeZone())
            val hour = currentTime[Calendar.HOUR_OF_DAY]
            val minute = currentTime[Calendar.MINUTE]
            val offset = (hourWidth / 60f * minute).roundToInt()
            val xPos = (hour - notchStartHour) * hourWidth + horizontalMargin + offset
            // before the first notch the marker sits at half the left margin
            return if (xPos < 0) horizontalMargin / 2 else xPos
        }

    /**
     * Width is computed from the fields and height is taken from the spec in every mode; for
     * example, cellCount 8, cellWidth 90, margin 16, interval 3 and hourWidth 30 give 720+32-30 =
     * 722.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // with a 3 hour interval one hour width is taken off
        val scrollSize = if (hourInterval == 3) hourWidth else 0

        // measure the size of the hourly cells
        val w = cellCount * cellWidth + 2 * horizontalMargin - scrollSize

        setMeasuredDimension(w, height)
    }

    /**
     * The precis forecast, units and indicator flag take effect on the next draw, while the
     * temperatures arrive only after the background copy.
     */
    fun setData(
        precisForecast: ForecastDay<PrecisForecastDayEntry>?,
        temperatureForecastDay: ForecastDay<TemperatureForecastDayEntry>,
        units: Units?, showHourlyIndicator: Boolean
    ) {
        forecast = precisForecast
        this.units = units
        showIndicator = showHourlyIndicator
        // Cleared at once, so until the copy completes the cells show "-".
        temperatureEntries.clear()
        temperatureObserver?.dispose()
        val copiedEntries = ArrayList<TemperatureForecastDayEntry>()
        // The first callback runs on error and only refreshes; the second runs on completion and
        // swaps in the copied entries.
        val observer = CallbackCompletableObserver({ requestRefresh(this) }, {
            temperatureEntries.clear()
            temperatureEntries.addAll(copiedEntries)
            requestRefresh(this)
        })
        temperatureObserver = observer
        // subscribeOn moves the copy to an io thread, and observeOn delivers the callbacks on the
        // main thread, where onDraw reads temperatureEntries.
        Completable.fromAction { copiedEntries.addAll(temperatureForecastDay.entries) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
        // Every observer is also kept in disposeBag.
        disposeBag.add(observer)
    }

    companion object {
        /**
         * requestLayout re-runs onMeasure, and invalidate schedules onDraw.
         */
        internal fun requestRefresh(hourlyCellLinearLayout: HourlyCellLinearLayout) {
            hourlyCellLinearLayout.requestLayout()
            hourlyCellLinearLayout.invalidate()
        }
    }

    /**
     * All dimensions and colours are read once here; setWillNotDraw(false) is needed because a
     * LinearLayout otherwise skips onDraw.
     */
    init {
        val timeMarkerStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.hourly_view_time_marker_stroke_width)
        timeNotchHeight = context.resources.getDimensionPixelSize(R.dimen.hourly_view_time_notch_height)
        cellWidth = context.resources.getDimensionPixelSize(R.dimen.hourly_view_hourly_cell_width)
        horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.hourly_view_margin_horizontal)
        precisIconMargin = context.resources.getDimensionPixelSize(R.dimen.hourly_view_precis_icon_vertical_margin)
        markerHeadRadius = resources.getDimensionPixelSize(R.dimen.hourly_view_time_marker_head_radius)
        temperatureYPos = resources.getDimensionPixelSize(R.dimen.hourly_view_temperature_y_pos)
        iconWidth = resources.getDimensionPixelSize(R.dimen.hourly_view_icon_width)
        iconHeight = resources.getDimensionPixelSize(R.dimen.hourly_view_icon_height)
        context.resources.getColor(R.color.text_primary_color)
        textSecondaryColor = context.resources.getColor(R.color.text_secondary_color)
        heroTextColor = context.resources.getColor(R.color.hero_text_primary_color)
        linePaint = Paint().apply {
            color = context.getColor(R.color.text_secondary_color)
            isAntiAlias = true
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.line_thickness).toFloat()
            style = Paint.Style.STROKE
        }
        textPaint = Paint().apply {
            isAntiAlias = true
            color = context.resources.getColor(R.color.hourlyview_text_color_primary)
            textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_small).toFloat()
            style = Paint.Style.FILL
        }
        // The marker line uses this paint's stroke width, and the head paint below draws the
        // circle as an outline.
        timeMarkerPaint = Paint().apply {
            color = context.resources.getColor(R.color.time_marker_color)
            isAntiAlias = true
            strokeWidth = timeMarkerStrokeWidth.toFloat()
            style = Paint.Style.FILL
        }
        markerHeadPaint = Paint().apply {
            color = context.resources.getColor(R.color.time_marker_color)
            isAntiAlias = true
            strokeWidth = timeMarkerStrokeWidth.toFloat()
            style = Paint.Style.STROKE
        }
        setWillNotDraw(false)
    }
}
