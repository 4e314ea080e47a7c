/*
 * Fills the wind widget's RemoteViews: bindWindSpeed draws the current wind arrow and speed text,
 * bindLastWind draws the later forecast line, bindStationDetails draws the observing station line
 * and setRefreshTime stamps the update time. The speed and last-wind binders both read
 * widgetLayout, so the caller must set it first, because both choose their pixel text sizes from
 * it. Both build their text as a number span followed by a unit span whose wording depends on
 * isDesc and newLine. bindStationDetails reads the observational and units fields, so those must
 * be assigned before it runs.
 */
package au.com.alnelin.features.widget.wind

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews

import androidx.core.widget.RemoteViewsCompat.setViewRotation

import au.com.alnelin.R
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.observational.Observational

import java.util.Date
import java.util.Locale
import java.util.Objects

class WindWidgetViewHelperImpl : WindWidgetViewHelper {

    companion object {
        @JvmStatic
        fun setRefreshTime(context: Context, views: RemoteViews) {
            // The time comes from FormatUtils in the default zone and is lowercased with
            // Locale.ROOT, so the case change does not vary with the device language, then
            // inserted into the widget_refresh_text resource.
            val updateTime = context.resources.getString(R.string.widget_refresh_text, FormatUtils.formatTimeInDefaultZone(Date()).lowercase(Locale.ROOT))
            views.setTextViewText(R.id.refreshTimeTextView, updateTime)
        }
    }

    /** Starts at -1, below every valid index; the component's factory presets it too. */
    @JvmField var currentIndex = -1
    /**
     * The size tables below match this layout resource id; the initial 0 matches no layout, so
     * text sizes fall to font_widget_9 and font_widget_11 until it is set.
     */
    var widgetLayout: Int = 0
    var units: Units? = null
    var location: Location? = null
    var observational: Observational? = null
    var points: List<*>? = null
    var entries: List<*>? = null

    /**
     * With a point, renders a WindDirectionIcon off screen into a bitmap for the arrow; without
     * one, shows the fixed forecast vector and prints 0.0 with no direction.
     */
    fun bindWindSpeed(context: Context, point: Point?, unitLabel: String, views: RemoteViews, isDesc: Boolean, newLine: Boolean) {
        if (point != null) {
            val windView = WindDirectionIcon(context)
            windView.setPoint(point)
            // The view is never attached to a window, so it is measured and laid out by hand
            // before its drawing cache can be read.
            windView.measure(
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            windView.layout(10, 10, 300, 300)
            windView.isDrawingCacheEnabled = true
            val windIcon = windView.drawingCache
            views.setImageViewBitmap(R.id.windImageView, windIcon)
            // Rotating a RemoteViews view is only available from Android 12 (S), so on older
            // versions this call applies no rotation to the bitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setViewRotation(R.id.windImageView, (point.direction).toFloat())
            }
        } else {
            views.setImageViewResource(R.id.windImageView, R.drawable.ic_wind_widget_forecast_vector)
        }

        // This table and the one below are repeated in bindLastWind; a new layout must be added to
        // all four so both rows keep matching sizes.
        val unitTextSizeResId = when (widgetLayout) {
            R.layout.widget_wind_2x1 -> R.dimen.widget_wind_unit_text_size_2x1
            R.layout.widget_wind_2x2 -> R.dimen.widget_wind_unit_text_size_2x2
            R.layout.widget_wind_2x2_land -> R.dimen.font_widget_10
            R.layout.widget_wind_4x1, R.layout.widget_wind_5x1 -> R.dimen.widget_wind_unit_text_size_4x1
            R.layout.widget_wind_4x2, R.layout.widget_wind_5x2 -> R.dimen.widget_wind_unit_text_size_4x2
            R.layout.widget_wind_3x2 -> R.dimen.widget_wind_unit_text_size_3x2
            R.layout.widget_wind_3x2_compact -> R.dimen.widget_wind_unit_text_size_3x2_compact
            else -> R.dimen.font_widget_9
        }
        val windTextSizeResId = when (widgetLayout) {
            R.layout.widget_wind_2x1 -> R.dimen.widget_wind_speed_text_size_2x1
            R.layout.widget_wind_2x2 -> R.dimen.widget_wind_speed_text_size_2x2
            R.layout.widget_wind_2x2_land -> R.dimen.font_widget_13
            R.layout.widget_wind_4x1, R.layout.widget_wind_5x1 -> R.dimen.widget_wind_speed_text_size_4x1
            R.layout.widget_wind_4x2, R.layout.widget_wind_5x2 -> R.dimen.widget_wind_speed_text_size_4x2
            R.layout.widget_wind_3x2 -> R.dimen.widget_wind_speed_text_size_3x2
            R.layout.widget_wind_3x2_compact -> R.dimen.widget_wind_speed_text_size_3x2_compact
            else -> R.dimen.font_widget_11
        }
        val unitTextSize = context.resources.getDimensionPixelSize(unitTextSizeResId)
        val windTextSize = context.resources.getDimensionPixelSize(windTextSizeResId)
        // The parameter is copied here because the local unitLabel declared below shadows it.
        val unit = unitLabel
        // The Double's string form becomes the speed text, so y = 12.0 prints as 12.0, and a null
        // point prints 0.0.
        val wind = point?.y ?: 0.0
        val windDirection = point?.directionText?.uppercase(Locale.getDefault()) ?: ""
        val builder = SimpleSpanBuilder()
        builder.append("$wind", AbsoluteSizeSpan(windTextSize))
        val label = when {
            isDesc -> {
                (Description.values().find { it.description == point?.description }?.label ?: "")
                        .also {
                            // Only the 3x2 layout changes the row's end padding: a label shorter
                            // than 7 characters, such as a 4-letter one, gets the extra padding,
                            // and a longer one gets d0.
                            if (widgetLayout == R.layout.widget_wind_3x2) {
                                val paddingEnd = if (it.length < 7) R.dimen.widget_wind_extra_padding_end_3x2 else R.dimen.d0
                                views.setViewPadding(
                                    R.id.todayWindLinearLayout,
                                    0, 0,
                                    context.resources.getDimensionPixelSize(paddingEnd),
                                    0
                                )
                            }
                        }
            }
            else -> ""
        }
        // Worked example with unit km/h, direction text nw and label L: isDesc with newLine gives
        // km/h, a line break, then NW - L; isDesc alone gives km/h - NW, without the label;
        // otherwise the text is just km/h.
        val unitLabel = when {
            isDesc && newLine -> unit + "\n" + windDirection + " - " + label
            isDesc -> unit + " - " + windDirection
            else -> unit
        }
        builder.append(unitLabel, AbsoluteSizeSpan(unitTextSize))
        views.setTextViewText(R.id.speedTextView, builder.build())
    }

    /**
     * Builds the same text as bindWindSpeed for the later forecast, but the icon is always the
     * fixed later-forecast vector and no padding is changed.
     */
    fun bindLastWind(context: Context, point: Point?, unitLabel: String, views: RemoteViews, isDesc: Boolean, newLine: Boolean) {
        views.setImageViewResource(R.id.lastWindImageView, R.drawable.ic_wind_widget_forecast_later_vector)
        val unitTextSizeResId = when (widgetLayout) {
            R.layout.widget_wind_2x1 -> R.dimen.widget_wind_unit_text_size_2x1
            R.layout.widget_wind_2x2 -> R.dimen.widget_wind_unit_text_size_2x2
            R.layout.widget_wind_2x2_land -> R.dimen.font_widget_10
            R.layout.widget_wind_4x1, R.layout.widget_wind_5x1 -> R.dimen.widget_wind_unit_text_size_4x1
            R.layout.widget_wind_4x2, R.layout.widget_wind_5x2 -> R.dimen.widget_wind_unit_text_size_4x2
            R.layout.widget_wind_3x2 -> R.dimen.widget_wind_unit_text_size_3x2
            R.layout.widget_wind_3x2_compact -> R.dimen.widget_wind_unit_text_size_3x2_compact
            else -> R.dimen.font_widget_9
        }
        val windTextSizeResId = when (widgetLayout) {
            R.layout.widget_wind_2x1 -> R.dimen.widget_wind_speed_text_size_2x1
            R.layout.widget_wind_2x2 -> R.dimen.widget_wind_speed_text_size_2x2
            R.layout.widget_wind_2x2_land -> R.dimen.font_widget_13
            R.layout.widget_wind_4x1, R.layout.widget_wind_5x1 -> R.dimen.widget_wind_speed_text_size_4x1
            R.layout.widget_wind_4x2, R.layout.widget_wind_5x2 -> R.dimen.widget_wind_speed_text_size_4x2
            R.layout.widget_wind_3x2 -> R.dimen.widget_wind_speed_text_size_3x2
            R.layout.widget_wind_3x2_compact -> R.dimen.widget_wind_speed_text_size_3x2_compact
            else -> R.dimen.font_widget_11
        }
        val unitTextSize = context.resources.getDimensionPixelSize(unitTextSizeResId)
        val windTextSize = context.resources.getDimensionPixelSize(windTextSizeResId)
        val unit = unitLabel
        val wind = point?.y ?: 0.0
        val windDirection = point?.directionText?.uppercase(Locale.getDefault()) ?: ""
        // The time line is written only for a non-null point; the date formatted from point.x is
        // lowercased and stripped of all whitespace, so 3 PM would read 3pm.
        point?.let {
            views.setTextViewText(
                    R.id.lastWindTextView,
                    String.format(
                            context.getString(R.string.widget_wind_forecast_6hrs_text),
                            FormatUtils.formatDateInDefaultZone(FormatUtils, it.x).lowercase(Locale.ROOT).replace("""\s""".toRegex(), "")
                    )
            )
        }
        val builder = SimpleSpanBuilder()
        builder.append("$wind", AbsoluteSizeSpan(windTextSize))
        val label = when {
            isDesc -> {
                Description.values().find { it.description == point?.description }?.label ?: ""
            }
            else -> ""
        }
        val unitLabel = when {
            isDesc && newLine -> unit + "\n" + windDirection + " - " + label
            isDesc -> unit + " - " + windDirection
            else -> unit
        }
        builder.append(unitLabel, AbsoluteSizeSpan(unitTextSize))
        views.setTextViewText(R.id.lastWindSpeedTextView, builder.build())
    }

    /**
     * Writes nothing when there is no wind station. units must be set before this runs, because
     * the !! throws on null.
     */
    fun bindStationDetails(context: Context, views: RemoteViews) {
        val textColor = context.resources.getColor(R.color.primary_text_color, null)
        observational?.observationalStations?.wind?.let {
            val builder = SimpleSpanBuilder()
            builder.appendWithSpace("Recorded at")
            builder.appendWithSpace(it.name, ForegroundColorSpan(textColor),
                    CustomTypefaceSpan(Objects.requireNonNull(Typeface.DEFAULT_BOLD)))
            // The non-breaking space keeps away on the same line as the distance and its unit.
            builder.append("(${it.distance}${FormatUtils.getUnitLabel(context, units!!.distance.name)}\u00A0away)")
            views.setTextViewText(R.id.stationDetailsTextView, builder.build())
        }
    }
}
