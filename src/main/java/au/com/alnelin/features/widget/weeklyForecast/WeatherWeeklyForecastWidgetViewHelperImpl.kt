/*
 * Fills one day column of the weekly-forecast widget's RemoteViews: a forecast icon with an
 * optional overlay, a date and a rounded maximum temperature. Each call also sets the shared
 * precis name and text. The caller sets the public fields beforehand. bindWidgetViews reads
 * regionForecast, units and the forecastDay field, while its forecastDay and index parameters
 * shadow the fields of the same names.
 */
package au.com.alnelin.features.widget.weeklyForecast

import android.content.Context
import android.view.View
import android.widget.RemoteViews

import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.RegionPrecisForecast
import com.alnelin.api.models.weather.forecast.entries.PrecisForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.RegionPrecisForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.TemperatureForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry
import com.alnelin.api.models.weather.observational.Observational

import kotlin.math.roundToLong

class WeatherWeeklyForecastWidgetViewHelperImpl : WeatherWeeklyForecastWidgetViewHelper {

    var forecast: Forecast<ForecastDay<PrecisForecastDayEntry>>? = null
    var observational: Observational? = null
    var fallbackForecast: Forecast<ForecastDay<TemperatureForecastDayEntry>>? = null
    var units: Units? = null
    var location: Location? = null
    var regionForecast: RegionPrecisForecast? = null
    var index: Int = 0
    var forecastDay: ForecastDay<WeatherForecastDayEntry>? = null

    fun bindWidgetViews(
        context: Context,
        rootView: RemoteViews,
        forecastDay: ForecastDay<PrecisForecastDayEntry>,
        entries: ArrayList<TemperatureForecastDayEntry?>,
        index: Int,
        iconId: Int,
        overlayIconId: Int,
        maxTemperatureId: Int,
        dateId: Int
    ) {
        // Night entries try the night icon name first; throughout this method a resource lookup
        // result of 0 is treated as not found.
        val forecastIconName = forecastDay.entries?.get(index)?.takeIf { it.isNight }
            ?.let { "ic_precis_night_\$\$_vector" } ?: "ic_precis_\$\$_vector"
        val forecastOverlayIconName = "ic_precis_\$\$_vector"
        val forecastIconId: Int = ResourceUtils.getDrawableId(
            context,
            forecastIconName,
            forecastDay.entries?.get(index)?.precisCode ?: ""
        )
        // If no night icon exists for the code, the day icon name is tried with the same precis
        // code.
        val finalForecastIconId = forecastIconId.takeIf { it != 0 } ?: ResourceUtils.getDrawableId(
            context, forecastOverlayIconName,
            forecastDay.entries?.get(index)?.precisCode ?: ""
        )
        val forecastOverlayIconId: Int =
            ResourceUtils.getDrawableId(
                context, forecastOverlayIconName,
                forecastDay.entries?.get(index)?.precisOverlayCode ?: ""
            )

        // The overlay is shown only when the main icon was found; INVISIBLE keeps each icon's
        // space in the layout.
        if (finalForecastIconId != 0) {
            rootView.setImageViewResource(iconId, finalForecastIconId)
            rootView.setViewVisibility(iconId, View.VISIBLE)
            if (forecastOverlayIconId != 0) {
                rootView.setImageViewResource(overlayIconId, forecastOverlayIconId)
                rootView.setViewVisibility(overlayIconId, View.VISIBLE)
            } else {
                rootView.setViewVisibility(overlayIconId, View.INVISIBLE)
            }
        } else {
            rootView.setViewVisibility(iconId, View.INVISIBLE)
            rootView.setViewVisibility(overlayIconId, View.INVISIBLE)
        }

        // Precis Information
        val precisName: String = regionForecast?.name ?: "-"
        rootView.setTextViewText(R.id.precisLocationNameTextView, precisName)
        val precis = StringBuilder()
        // When regionForecast has days but the first day has no entries, this lambda still returns
        // a non-null Unit. The run fallback is then skipped and the precis text view is left
        // unchanged.
        regionForecast?.days?.let { days ->
            if ((days[0] as ForecastDay<RegionPrecisForecastDayEntry>)?.entries?.isNotEmpty() == true) {
                // The text comes from the first region day only, which must exist. With two
                // entries "Sunny" and "Clear" it becomes " (Day)Sunny\n (Night)Clear"; with one
                // entry it is just that entry's precis. Every entry after the first is labelled
                // Night, and only the first is followed by a line break.
                val day = days[0] as ForecastDay<RegionPrecisForecastDayEntry>
                val size = day.entries!!.size
                day.entries!!.forEachIndexed { index, it ->
                    when {
                        size > 1 -> {
                            precis.append(if (index == 0) " (Day)" else " (Night)")
                        }

                        else -> ""
                    }
                    precis.append(it.precis)
                    if (size > 1) {
                        if (index == 0) {
                            precis.append("\n")
                        }
                    }
                }

                rootView.setTextViewText(R.id.precisInformationTextView, precis.toString())
            }
        } ?: run {
            // Reached only when regionForecast or its days is null; reads the first entry of the
            // forecastDay field, not the parameter.
            val weatherEntry = this.forecastDay?.entries?.get(0)
            rootView.setTextViewText(R.id.precisLocationNameTextView, precisName)
            rootView.setTextViewText(R.id.precisInformationTextView, weatherEntry?.precis ?: "-")
        }


        // 5 Day Weather
        val entry = entries[index]

        // A missing or unparsable dateTime yields "-"; otherwise the formatted date is uppercased
        // below.
        val date = FormatUtils.parseDate(forecastDay.entries?.get(index)?.dateTime ?: "")
            ?.let { dateInMillis -> FormatUtils.formatDateInDefaultZone(FormatUtils, dateInMillis) }
            ?: "-"

        val dateEditText = date.uppercase()
        // roundToLong rounds ties upward, so 23.5 shows as "24" and 23.4 as "23". The number is
        // followed by the unit label for units' temperature name, and an empty name is passed when
        // units is null. A null entry shows "-".
        val maxEditText = entry?.let {
            "${it.temperature.roundToLong()}${
                FormatUtils.getUnitLabel(context, units?.temperature?.name.orEmpty())
            }"
        } ?: "-"
        rootView.setTextViewText(dateId, dateEditText)
        rootView.setTextViewText(maxTemperatureId, maxEditText)
    }

    companion object
}
