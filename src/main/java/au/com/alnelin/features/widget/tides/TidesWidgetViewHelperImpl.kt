/*
 * Computes and renders the tide content of a home-screen widget into RemoteViews. The two find
 * methods scan the first two forecast days for the next high and next low tide after the current
 * time. They return display strings and record the next and previous tide times in this object's
 * fields. getLabelPair and renderProgressBitmap read those four time fields, so both find methods
 * must run first for the labels and the progress ring to match the data. bindTideInfo sizes and
 * writes one tide's text according to layoutId, and renderProgressBitmap draws an
 * OpenBottomCircleView offscreen and pushes it to the views as a bitmap.
 */
package au.com.alnelin.features.widget.tides

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.RemoteViews

import au.com.alnelin.R
import au.com.alnelin.common.extensions.longOrZero
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.features.widget.WidgetDimension
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.ForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.TidesForecastDayEntry

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

import kotlin.math.roundToInt


class TidesWidgetViewHelperImpl : TidesWidgetViewHelper {
    lateinit var widgetDimension: WidgetDimension
    var forecast: Forecast<*>? = null
    var units: Units? = null
    var location: Location? = null
    /**
     * findNextLow and findNextHigh never clear these fields, so a call that finds no match keeps
     * whatever value was stored before.
     */
    var nextLowTime: Date? = null
    var nextHighTime: Date? = null
    /**
     * The last* fields are overwritten by every scanned entry that is not the match, whatever that
     * entry's type.
     */
    var lastLowTime: Date? = null
    var lastHighTime: Date? = null
    /** Preset to -1 by the component's factory. */
    @JvmField var widgetId = -1
    /**
     * Selects text sizes in bindTideInfo; 0 or any layout not listed there falls back to the
     * generic widget font dimensions.
     */
    var layoutId = 0

    /**
     * Returns the time parts and height of the first high tide after the current time. Reads at
     * most the first two days in entries. All three values are null when no entry
     * matches.
     */
    fun findNextHigh(entries: List<ForecastDay<*>?>): Triple<String?, String?, String?> {
        var nextHighTimeSplit: Pair<String, String?>? = null
        var height: String? = null
        val forecastData: MutableList<ForecastDayEntry?> = ArrayList()
        // Joins the entries of at most the first two days, in order; null days are skipped, so
        // lists of zero or one day are handled.
        for (i in 0 until minOf(2, entries.size)) {
            entries[i]?.let { forecastData.addAll(it.entries) }
        }
        val now = Date()
        for (item in forecastData) {
            // Every entry is cast to the tides entry type, so a non-tides entry here throws
            // ClassCastException.
            val entry = item as TidesForecastDayEntry?
            if (entry == null) {
                continue
            }
            val d = FormatUtils.parseDate(entry.dateTime)
            // Rounds the height to one decimal, half up: 1.25 becomes 1.3 and 0.84 becomes 0.8.
            val scale = BigDecimal(entry.height).setScale(1, BigDecimal.ROUND_HALF_UP)
            val parsed = FormatUtils.parseDateLenient(entry.dateTime)
            // Compares against the current time, so a high tide earlier today is not counted as
            // next.
            if (parsed != null && parsed.after(now) && "high".equals(entry.type,
                    ignoreCase = true)
            ) {
                nextHighTime = FormatUtils.parseDateLenient(entry.dateTime)
                // formatTimeParts needs a non-null date, so this also requires the strict parser
                // to accept the same string that the lenient parser accepted.
                nextHighTimeSplit = FormatUtils.formatTimeParts(d!!)
                height = scale.toString() + " " + units?.tideHeight
            } else {
                // Low tides and past highs both land here, so lastHighTime ends as the time of the
                // entry just before the first upcoming high.
                lastHighTime = d
            }
            // Stopping at the first match makes the earliest matching entry in list order win.
            if (nextHighTimeSplit != null) {
                break
            }
        }
        return Triple(nextHighTimeSplit?.first, nextHighTimeSplit?.second, height)
    }

    /**
     * Mirrors findNextHigh for entries of type low, writing nextLowTime and lastLowTime instead,
     * with the same two-day window, rounding and return shape.
     */
    fun findNextLow(entries: List<ForecastDay<*>?>): Triple<String?, String?, String?> {
        var nextLowTimeSplit: Pair<String, String?>? = null
        var height: String? = null
        val forecastData: MutableList<ForecastDayEntry?> = ArrayList()
        for (i in 0 until minOf(2, entries.size)) {
            entries[i]?.let { forecastData.addAll(it.entries) }
        }
        val now = Date()
        for (item in forecastData) {
            val entry = item as TidesForecastDayEntry?
            if (entry == null) {
                continue
            }
            val d = FormatUtils.parseDate(entry.dateTime)
            val scale = BigDecimal(entry.height).setScale(1, BigDecimal.ROUND_HALF_UP)
            val parsed = FormatUtils.parseDateLenient(entry.dateTime)
            if (parsed != null && parsed.after(now) && "low".equals(entry.type,
                    ignoreCase = true)
            ) {
                nextLowTime = FormatUtils.parseDateLenient(entry.dateTime)
                nextLowTimeSplit = FormatUtils.formatTimeParts(d!!)
                height = scale.toString() + " " + units?.tideHeight
            } else {
                lastLowTime = d
            }
            if (nextLowTimeSplit != null) {
                break
            }
        }
        return Triple(nextLowTimeSplit?.first, nextLowTimeSplit?.second, height)
    }

    fun getLabelPair(): Pair<String, String> {
        // Missing times count as 0. When the next low is later than the next high, the pair is (L,
        // H); equal times or two missing times give (H, L).
        return if (nextLowTime?.time.longOrZero() > nextHighTime?.time.longOrZero()) {
            Pair("L", "H")
        } else {
            Pair("H", "L")
        }
    }

    fun bindTideInfo(
        context: Context,
        views: RemoteViews,
        info: TideInfo,
        titleViewId: Int,
        subtitleViewId: Int,
        iconImageViewId: Int?,
        hasDetail: Boolean,
        detailOnNewline: Boolean,
    ) {
        // Text size for the height/date part for each layout; 5x1 and 5x2 reuse the 4x1 and 4x2
        // dimensions.
        val periodResId = when (layoutId) {
            R.layout.widget_tides_2x2_land -> R.dimen.font_widget_10
            R.layout.widget_tides_2x1 -> R.dimen.widget_tides_period_text_size_2x1
            R.layout.widget_tides_2x2 -> R.dimen.widget_tides_period_text_size_2x2
            R.layout.widget_tides_3x2 -> R.dimen.widget_tides_period_text_size_3x2
            R.layout.widget_tides_4x1 -> R.dimen.widget_tides_period_text_size_4x1
            R.layout.widget_tides_4x2 -> R.dimen.widget_tides_period_text_size_4x2
            R.layout.widget_tides_5x1 -> R.dimen.widget_tides_period_text_size_4x1 // Reuse 4x1
            R.layout.widget_tides_5x2 -> R.dimen.widget_tides_period_text_size_4x2 // Reuse 4x2
            else -> R.dimen.font_widget_9
        }
        val timeResId = when (layoutId) {
            R.layout.widget_tides_2x2_land -> R.dimen.font_widget_13
            R.layout.widget_tides_2x1 -> R.dimen.widget_tides_time_text_size_2x1
            R.layout.widget_tides_2x2 -> R.dimen.widget_tides_time_text_size_2x2
            R.layout.widget_tides_3x2 -> R.dimen.widget_tides_time_text_size_3x2
            R.layout.widget_tides_4x1 -> R.dimen.widget_tides_time_text_size_4x1
            R.layout.widget_tides_4x2 -> R.dimen.widget_tides_time_text_size_4x2
            R.layout.widget_tides_5x1 -> R.dimen.widget_tides_time_text_size_4x1 // Reuse 4x1
            R.layout.widget_tides_5x2 -> R.dimen.widget_tides_time_text_size_4x2 // Reuse 4x2
            else -> R.dimen.font_widget_11
        }
        // The dimensions are resolved to whole pixels, which matches AbsoluteSizeSpan's
        // single-argument form, since that form takes pixels.
        val subtitleTextSize = context.resources.getDimensionPixelSize(periodResId)
        val title = context.resources.getDimensionPixelSize(timeResId)
        val spanBuilder = SimpleSpanBuilder()
        spanBuilder.append(info.timeText ?: "", AbsoluteSizeSpan(title))
        val subtitle = info.heightText
        // With heightText "1.3 m" and dateText "Tue", the detail span is " 1.3 m\nTue" or " 1.3 m
        // - Tue"; the leading space separates it from the time.
        if (hasDetail) {
            val str: String?
            if (detailOnNewline) {
                str = " " + (subtitle ?: "") + "\n" + (info.dateText ?: "")
            } else
                str = " " + (subtitle ?: "") + " - " + (info.dateText ?: "")
            spanBuilder.append(str, AbsoluteSizeSpan(subtitleTextSize))
        } else {
            spanBuilder.append(subtitle ?: "", AbsoluteSizeSpan(subtitleTextSize))
        }

        // Calls TextView.setText(int) through RemoteViews reflection, so labelRes must be a string
        // resource id.
        views.setInt(titleViewId, "setText", info.labelRes)
        views.setTextViewText(subtitleViewId, spanBuilder.build())

        // Layouts without an icon pass null, and the image is left untouched.
        if (iconImageViewId != null) {
            views.setImageViewResource(iconImageViewId, info.iconRes)
        }
    }

    fun renderProgressBitmap(
        context: Context,
        views: RemoteViews
    ) {
        // True when the next low is later than the next high, so the ring spans last high to next
        // high; otherwise it spans last low to next low.
        val isNow: Boolean = nextLowTime?.time.longOrZero() > nextHighTime?.time.longOrZero()
        val lastTime: Date?
        val nowTime: Date?
        if (isNow) {
            lastTime = lastHighTime
            nowTime = nextHighTime
        } else {
            lastTime = lastLowTime
            nowTime = nextLowTime
        }
        // Full interval in quarter hours, rounded on hours first: 6.2 h gives 6 × 4 = 24. It is 0
        // when either end is missing.
        val max: Int? = lastTime?.let {
            nowTime?.let { nowDate ->
                DateUtils.DateDifference(lastTime, nowDate)
                    .getDurationInHours()
                    .roundToInt() * 4
            }
        }
        val maxProgress = max ?: 0

        // Remaining time in quarter hours
        val lastHighTimeObj = Date()
        // Expects formatDurationHours to return "<hours> <fraction>", e.g. "5 1/2" gives 22
        // quarters; without a space, parts[1] throws. Time is measured from the current time.
        val progress: Int = nowTime?.let {
            val durationString = DateUtils.DateDifference(lastHighTimeObj, nowTime).formatDurationHours()
            val parts = durationString.split(" ")
            val hour = parts[0].toInt()
            hour * 4 + when (parts[1]) {
                "1/4" -> 1
                "1/2" -> 2
                "3/4" -> 3
                else -> 0
            }
        } ?: 0

        val todayDate = Date()
        // Countdown text from now to nowTime. For 2.4 h, hours is 2 and mins is 24, giving "2 1/2"
        // with "hr". For 0.75 h, the result is "45" with "min". From 55 minutes up, the fraction
        // is empty.
        val pair: Pair<String, String> = nowTime?.let {
            val difference = DateUtils.DateDifference(todayDate, it).getDurationInHours()
            val hours = difference.toInt()
            val decimalPart = difference - hours
            val mins = decimalPart * 60
            // Whole hours with zero minutes also get no fraction.
            val rangeString = if (hours > 0 && mins > 0.0) {
                when {
                    mins < 15.0 -> "1/4"
                    mins < 30 -> "1/2"
                    mins < 55 -> "3/4"
                    else -> ""
                }
            } else {
                ""
            }

            val (num, numSymbol) = if (hours <= 0) {
                Pair(mins.roundToInt().toString(), "min")
            } else {
                Pair("$hours $rangeString", "hr")
            }
            num to numSymbol
        } ?: Pair("0", "min")

        val circleCompletionBar = OpenBottomCircleView(context)
        // The ring shows elapsed quarters: 24 in total minus 10 remaining gives 14.
        circleCompletionBar.progress = maxProgress - progress
        circleCompletionBar.maxProgress = maxProgress
        circleCompletionBar.time = pair.first
        circleCompletionBar.timeSymbol = pair.second
        circleCompletionBar.firstLabel = getLabelPair().first
        circleCompletionBar.secondLabel = getLabelPair().second
        // The view is never attached to a window, so measure and layout at a fixed 300 px square
        // must run before the drawing cache holds a bitmap.
        val specHeightWidth =
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        circleCompletionBar.measure(specHeightWidth, specHeightWidth)
        circleCompletionBar.layout(10, 10, 300, 300)
        circleCompletionBar.isDrawingCacheEnabled = true
        val bitmap = circleCompletionBar.drawingCache
        views.setImageViewBitmap(R.id.leftImageView, bitmap)
    }
}
