/*
 * Keeps the last location and sunrise/sunset days set by the worker, and offers static helpers
 * that write into a widget's RemoteViews. fillSunEventViews maps an event code to one time from
 * the first or second forecast day, plus a title string and an icon, then writes them into the
 * view ids it is given. showNoData swaps the data area for a no-data message. Neither helper reads
 * the instance fields.
 */
package au.com.alnelin.features.widget.sun

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.RemoteViews

import au.com.alnelin.R
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry

import org.joda.time.Period

class SunWidgetViewHelperImpl :
        SunWidgetViewHelper {

    /**
     * Set by the worker from the weather result on each draw.
     */
    var location: Location? = null
    /**
     * Replaced on each draw with the forecast days retyped as ForecastDay<*>; it is null when the
     * result has no sunrise/sunset forecast.
     */
    var forecastDays: Array<ForecastDay<*>>? = null

    companion object {

        /**
         * "sr", "ss", "fl" and "ll" read forecastFirstDay, and the same codes ending in 1 read
         * forecastSecondDay. Any other code sets no icon and no text, so the views are left
         * untouched.
         */
        fun fillSunEventViews(eventType: String,
                              views: RemoteViews,
                              context: Context?,
                              forecastFirstDay: SunriseSunsetForecastDayEntry,
                              forecastSecondDay: SunriseSunsetForecastDayEntry,
                              imageId: Int,
                              titleViewId: Int,
                              timeViewId: Int
        ) {
            var time: Pair<String, String?> = Pair("", null)
            // period is used only as a guard before writing text. It runs from the event time to
            // the start of today, and its length is never shown.
            var period :Period? = null
            // "fl" and "fl1" keep these defaults, because their branches set no title and no icon.
            var textId = R.string.sun_first_light // default value for safe case
            var imageResId = R.drawable.ic_hero_sun_first_light

            when (eventType) {
                "sr" -> {
                    // If parseDate returns null, the !! throws and the whole fill stops before any
                    // view is set. The same holds in every branch below.
                    time = FormatUtils.formatTimeParts(FormatUtils.parseDate(forecastFirstDay.riseDateTime)!!)
                    period = Period(FormatUtils.parseDateMillis(forecastFirstDay.riseDateTime),
                            DateUtils.getStartOfTodayLocal().time)
                    textId = R.string.sun_sunrise
                    imageResId = R.drawable.ic_hero_sunrise
                }
                "ss" -> {
                    time = FormatUtils.formatTimeParts(FormatUtils.parseDate(forecastFirstDay.setDateTime)!!)
                    period = Period(FormatUtils.parseDateMillis(forecastFirstDay.setDateTime),
                            DateUtils.getStartOfTodayLocal().time)
                    textId = R.string.sun_sunset
                    imageResId = R.drawable.ic_hero_sunset
                }
                "fl" -> {
                    time = FormatUtils.formatTimeParts(FormatUtils.parseDate(forecastFirstDay.firstLightDateTime)!!)
                    period = Period(FormatUtils.parseDateMillis(forecastFirstDay.firstLightDateTime),
                            DateUtils.getStartOfTodayLocal().time)
                }
                "ll" -> {
                    time = FormatUtils.formatTimeParts(FormatUtils.parseDate(forecastFirstDay.lastLightDateTime)!!)
                    period = Period(FormatUtils.parseDateMillis(forecastFirstDay.lastLightDateTime),
                            DateUtils.getStartOfTodayLocal().time)
                    textId = R.string.sun_last_light
                    imageResId = R.drawable.ic_hero_sun_last_light
                }
                "sr1" -> {
                    time = FormatUtils.formatTimeParts(FormatUtils.parseDate(forecastSecondDay.riseDateTime)!!)
                    period = Period(FormatUtils.parseDateMillis(forecastSecondDay.riseDateTime),
                            DateUtils.getStartOfTodayLocal().time)
                    textId = R.string.sun_sunrise
                    imageResId = R.drawable.ic_hero_sunrise
                }
                "ss1" -> {
                    time = FormatUtils.formatTimeParts(FormatUtils.parseDate(forecastSecondDay.setDateTime)!!)
                    period = Period(FormatUtils.parseDateMillis(forecastSecondDay.setDateTime),
                            DateUtils.getStartOfTodayLocal().time)
                    textId = R.string.sun_sunset
                    imageResId = R.drawable.ic_hero_sunset
                }
                "fl1" -> {
                    time = FormatUtils.formatTimeParts(FormatUtils.parseDate(forecastSecondDay.firstLightDateTime)!!)
                    period = Period(FormatUtils.parseDateMillis(forecastSecondDay.firstLightDateTime),
                            DateUtils.getStartOfTodayLocal().time)
                }
                "ll1" -> {
                    time = FormatUtils.formatTimeParts(FormatUtils.parseDate(forecastSecondDay.lastLightDateTime)!!)
                    period = Period(FormatUtils.parseDateMillis(forecastSecondDay.lastLightDateTime),
                            DateUtils.getStartOfTodayLocal().time)
                    textId = R.string.sun_last_light
                    imageResId = R.drawable.ic_hero_sun_last_light
                }
                else ->{
                    textId = -1
                    imageResId = -1
                }
            }

            // Set the icon resource

            if(imageResId!=-1) {
                views.setImageViewResource(imageId, imageResId)
            }

            // Create the strings to display
            if((period!=null)&&(textId!=-1)) {
                // context is forced non-null here, so callers must pass one whenever eventType is
                // a known code.
                val infoText = context!!.resources.getString(textId)

                // Set the text to the textViews
                views.setTextViewText(titleViewId, infoText)
                val builder = SimpleSpanBuilder()
                builder.append(time.first)
                val textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_14)
                // The optional suffix is appended after a space and sized with text_size_14 in
                // pixels. A null suffix leaves just the time, with no trailing space.
                time.second?.let { suffix ->
                    builder.append(" $suffix", AbsoluteSizeSpan(textSize))
                }
                views.setTextViewText(timeViewId, builder.build())
            }
        }

        fun showNoData(context: Context, views: RemoteViews) {
            // INVISIBLE keeps dataParent's layout space while it is hidden. Nothing in this helper
            // makes it visible again.
            views.setViewVisibility(R.id.dataParent, View.INVISIBLE)
            views.setViewVisibility(R.id.informationView, View.VISIBLE)
            views.setTextViewText(R.id.informationTextView, context.getString(R.string.no_data))
        }

    }

}
