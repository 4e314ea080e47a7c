package au.com.alnelin.features.widget.weather

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import au.com.alnelin.R
import au.com.alnelin.common.extensions.booleanOrFalse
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
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Holds the data from setData and renders it in updateWidget. setData must run first, because
 * location is lateinit and updateWidget always reads location.name.
 */
class WeatherWidgetViewHelperImpl : WeatherWidgetViewHelper {

    private var observational: Observational? = null
    private var today: ForecastDay<WeatherForecastDayEntry>? = null
    private var daily: Forecast<ForecastDay<PrecisForecastDayEntry>>? = null
    private var regionForecast: RegionPrecisForecast? = null
    private var hourly: Forecast<ForecastDay<TemperatureForecastDayEntry>>? = null
    private var units: Units? = null
    private var warningCount: Int = 0
    private lateinit var location: Location
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private var maxLinesEnabled = false

    /**
     * Sets the data to use when updating the widget.
     */
    fun setData(observational: Observational?,
                         today: ForecastDay<WeatherForecastDayEntry>,
                         daily: Forecast<ForecastDay<PrecisForecastDayEntry>>?,
                         rainfall: RegionPrecisForecast?,
                         hourly: Forecast<ForecastDay<TemperatureForecastDayEntry>>?,
                         units: Units?,
                         location: Location,
                         warningCount: Int,
                         maxLinesEnabled: Boolean) {
        this.observational = observational
        this.today = today
        this.daily = daily
        this.regionForecast = rainfall
        this.hourly = hourly
        this.units = units
        this.location = location
        this.warningCount = warningCount
        this.maxLinesEnabled = maxLinesEnabled
    }

    /**
     * Binds the precis information for an entry (including icons and text) to the row display.
     * @param views The RemoteViews to use for the row.
     * @param precisEntry The forecast day holding the precis entries to read from.
     * @param hourlyList An array list with the hourly forecasts (temperature info).
     * @param index The base index to be using as the current hourly entry.
     * @param precisImageViewId Resource Id of the precis ImageView to be updated.
     * @param precisOverlayImageViewId Resource Id of the overlay precis ImageView to be updated.
     * @param temperatureTextViewId Resource Id of the temperature value TextView to be updated.
     * @param timeTextViewId Resource Id of the time value TextView to be updated.
     */
    private fun bindPrecisEntry(context: Context,
                                views: RemoteViews,
                                precisEntry: ForecastDay<PrecisForecastDayEntry>,
                                hourlyList: ArrayList<TemperatureForecastDayEntry?>,
                                index: Int,
                                precisImageViewId: Int,
                                precisOverlayImageViewId: Int,
                                temperatureTextViewId: Int,
                                timeTextViewId: Int) {

        // Night entries try the night icon set first.
        val drawablePrefix = if (precisEntry.entries?.getOrNull(index)?.isNight == true) {
            "ic_precis_night_\$\$_vector"
        } else {
            "ic_precis_\$\$_vector"
        }

        var drawableId = ResourceUtils.getDrawableId(
            context,
            drawablePrefix,
            precisEntry.entries?.getOrNull(index)?.precisCode.orEmpty()
        )
        // A drawable id of 0 is treated as "not found". A night code with no night icon falls back
        // to the day icon of the same code.
        if (drawableId == 0) {
            drawableId = ResourceUtils.getDrawableId(
                context,
                "ic_precis_\$\$_vector",
                precisEntry.entries?.getOrNull(index)?.precisCode.orEmpty()
            )
        }
        val addonDrawableId = ResourceUtils.getDrawableId(
            context,
            "ic_addon_precis_\$\$_vector",
            precisEntry.entries?.getOrNull(index)?.precisOverlayCode.orEmpty()
        )

        // Check that the precis image is valid otherwise set transparent.
        if (drawableId != 0) {
            views.setImageViewResource(precisImageViewId, drawableId)
            views.setViewVisibility(precisImageViewId, View.VISIBLE)

            // Check that the addon image is valid otherwise set transparent.
            if (addonDrawableId != 0) {
                views.setImageViewResource(precisOverlayImageViewId, addonDrawableId)
                views.setViewVisibility(precisOverlayImageViewId, View.VISIBLE)
            } else {
                views.setViewVisibility(precisOverlayImageViewId, View.INVISIBLE)
            }
        } else {
            views.setViewVisibility(precisImageViewId, View.INVISIBLE)
            views.setViewVisibility(precisOverlayImageViewId, View.INVISIBLE)
        }

        val temperatureValue: String
        val timeValue: String

        // Copied to a local so the null check below smart-casts.
        val region = regionForecast

        val locationName = region?.name ?: "-"
        views.setTextViewText(R.id.precisLocationNameTextView, locationName)
        if (region != null) {
            // Reads the first day unguarded, so region.days must not be empty. The region text
            // does not depend on index, so each of the five calls writes the same values.
            val todayData = region.days[0]
            if (todayData.entries != null && todayData.entries.isNotEmpty()) {

                val builder = StringBuilder()
                // With several entries, the first is labelled Day and all later ones Night. Only
                // the first is followed by a newline. Example with two entries: " (Day)<precis0>\n
                // (Night)<precis1>".
                val separateDayNight = todayData.entries.size > 1

                (todayData.entries as Array<RegionPrecisForecastDayEntry>).forEachIndexed { i, dayEntry ->
                    if (separateDayNight) {
                        builder.append(if (i == 0) " (Day)" else " (Night)")
                    }
                    builder.append(dayEntry.precis)
                    if (separateDayNight && i == 0) {
                        builder.append("\n")
                    }
                }

                // Defaults to 2 lines. 7 lines are used only when the widget is tall enough.
                if (maxLinesEnabled) {
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    // only adjust the max number of lines if the height is large enough
                    var maxLines = 2
                    appWidgetManager.getAppWidgetOptions(appWidgetId)?.let {
                        val resources = context.resources
                        val metrics = resources.displayMetrics
                        val heightDp = metrics.heightPixels / metrics.density

                        val orientation = resources.configuration.orientation
                        // AppWidgetManager reports the tallest size as the portrait height
                        // (MAX_HEIGHT) and the shortest as the landscape height (MIN_HEIGHT), so
                        // the height picked matches the current orientation.
                        val maxHeight = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            it.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
                        } else {
                            it.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                        }

                        // Estimates how many tenths of the screen height the widget spans.
                        // Example: an 800dp screen gives an 80dp step, so a 500dp widget scores
                        // 6.25, which is above NUM_ROWS and allows 7 lines. A missing height
                        // option reads as 0 and keeps 2 lines.
                        val rowsBlindResult = maxHeight / (heightDp * 0.1f)
                        if (rowsBlindResult > NUM_ROWS) {
                            maxLines = 7
                        }
                    }

                    views.setInt(R.id.precisInformationTextView, "setMaxLines", maxLines)
                }

                views.setTextViewText(R.id.precisInformationTextView, builder.toString())
            }
        } else {
            // Without region data, the first today entry's precis is shown on one line, or "-"
            // when absent.
            val todayEntry = today?.entries?.get(0) as WeatherForecastDayEntry?

            views.setInt(R.id.precisLocationNameTextView, "setMaxLines", 1)
            views.setTextViewText(R.id.precisLocationNameTextView, locationName)
            val precisDescription = todayEntry?.precis ?: "-"
            views.setTextViewText(R.id.precisInformationTextView, precisDescription)
        }

        // Takes the temperature from hourlyList and the icon and time from precisEntry at the same
        // index, so the two lists must be index-aligned.
        val hourlyEntry = hourlyList.getOrNull(index)
        // A missing dateTime is passed as an empty string. A null parse result displays "-".
        val date = FormatUtils.parseDate(precisEntry.entries?.getOrNull(index)?.dateTime ?: "")
        timeValue = date?.let {
            FormatUtils.formatTime(it)
        } ?: "-"
        // Temperature of the hourly entry with its unit label.
        temperatureValue = hourlyEntry?.let { "${it.temperature.roundToLong()}${FormatUtils.getUnitLabel(context, units?.temperature?.name.orEmpty())}" }
                ?: "-"

        // Update the time and temperature views.
        views.setTextViewText(timeTextViewId, timeValue.uppercase(Locale.ROOT))
        views.setTextViewText(temperatureTextViewId, temperatureValue)
    }

    /**
     * This will update the weather information based on the given data.
     */
    fun updateWidget(context: Context, views: RemoteViews, appWidgetId: Int) {
        // Stored before any binding, because bindPrecisEntry reads appWidgetId to look up this
        // widget's size options.
        this.appWidgetId = appWidgetId

        // An empty or null entries list shows the no-data panel. A null today falls through to the
        // data layout. The early return also skips the location name and warning
        // badge.
        if (today != null && today?.entries?.isEmpty() != false) {
            views.setViewVisibility(R.id.dataParent, View.INVISIBLE)
            views.setViewVisibility(R.id.locationNameHolder, View.INVISIBLE)
            views.setViewVisibility(R.id.informationView, View.VISIBLE)
            views.setTextViewText(R.id.informationTextView, context.getString(R.string.no_data))
            return
        } else {
            views.setViewVisibility(R.id.locationNameHolder, View.VISIBLE)
            views.setViewVisibility(R.id.informationView, View.GONE)
            views.setViewVisibility(R.id.dataParent, View.VISIBLE)
        }

        today?.let {
            // The cast to a non-null entry fails if entries is null. last() depends on the empty
            // case having returned above.
            val precisEntry = (it.entries?.last() as WeatherForecastDayEntry)
            views.setTextViewText(R.id.text_view_temp_max, "${precisEntry.max}")
            views.setTextViewText(R.id.text_view_temp_min, "${precisEntry.min}")

            val drawableId = ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", precisEntry.precisCode)
            val addonDrawableId = ResourceUtils.getDrawableId(context, "ic_addon_precis_\$\$_vector", precisEntry.precisOverlayCode)
            // Check that the precis image is valid otherwise set transparent.
            if (drawableId != 0) {
                views.setImageViewResource(R.id.image_precis, drawableId)
                views.setViewVisibility(R.id.image_precis, View.VISIBLE)
                if (addonDrawableId != 0) {
                    views.setImageViewResource(R.id.image_precis_overlay, addonDrawableId)
                    views.setViewVisibility(R.id.image_precis_overlay, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.image_precis_overlay, View.INVISIBLE)
                }
            } else {
                // Hide with INVISIBLE instead of GONE.
                views.setViewVisibility(R.id.image_precis, View.INVISIBLE)
                views.setViewVisibility(R.id.image_precis_overlay, View.INVISIBLE)
                // Logs only when a code exists but has no drawable. A null code stays silent.
                if (precisEntry.precisCode != null) {
                    Timber.d(Exception("No image for precisCode [${precisEntry.precisCode}]"))
                }
            }

            views.setTextViewText(R.id.precisTextView, "${precisEntry.precis}")

            val temperatureText = StringBuilder()
            // Determine Fahrenheit from units preference value.
            val isFahrenheit: Boolean = units?.temperature?.name?.endsWith("f").booleanOrFalse()

            val unitLabel = FormatUtils.getUnitLabel(context, units?.temperature?.name.orEmpty())
            val temperature = observational?.observations?.temperature?.temperature?.toDouble()

            // Build the temperature text formatting if it's fahrenheit.
            if (temperature != null) {
                // Fahrenheit is rounded to a whole number. Otherwise the Double prints as-is, so
                // 21.0 shows as "21.0".
                val strTemperature = if (isFahrenheit) {
                    "${temperature.roundToInt()}${unitLabel}"
                } else {
                    "${temperature}${unitLabel}"
                }
                temperatureText.append(strTemperature)
                views.setTextViewText(R.id.temperatureTextView, temperatureText.toString())
            } else {
                // But there is no observational data to display.
                temperatureText.append(context.getString(R.string.observational_no_data))
                views.setTextViewText(R.id.temperatureTextView, temperatureText.toString())
            }

            // We need to check if this has data.
            // Same as before, format if it's fahrenheit and we have data to work with.
            val apparentTemperatureNullable = observational?.observations?.temperature?.apparentTemperature?.toDouble()
            // No apparent temperature hides the feels-like label entirely.
            if (apparentTemperatureNullable == null) {
                views.setViewVisibility(R.id.feelsLikeTextView, View.GONE)
            } else {
                val thisLabel = StringBuilder()
                val strTemperature = if (isFahrenheit) {
                    "${apparentTemperatureNullable.roundToInt()}"
                } else {
                    "$apparentTemperatureNullable"
                }

                thisLabel.append(
                    context.resources.getString(
                        R.string.widget_weather_apparent_temp_text,
                        strTemperature,
                        unitLabel
                    )
                )
                views.setViewVisibility(R.id.feelsLikeTextView, View.VISIBLE)
                views.setTextViewText(R.id.feelsLikeTextView, thisLabel.toString())
            }

            // setup the max temperature text label
            views.setTextViewText(R.id.text_view_temp_max, "${precisEntry.max}")

            // setup the min temperature text label
            views.setTextViewText(R.id.text_view_temp_min, "${precisEntry.min}")

            // Display the temperature / precis if we have proper daily / hourly information.
            if (daily?.days?.isNotEmpty().booleanOrFalse() &&
                    hourly?.days?.isNotEmpty().booleanOrFalse()) {
                views.setViewVisibility(R.id.temperatureHourlyHolder, View.VISIBLE)
                views.setViewVisibility(R.id.precisInformationHolder, View.VISIBLE)
                views.setViewVisibility(R.id.noHourlyDataTextView, View.GONE)

                val dailyToday = daily?.days?.firstOrNull()

                val hourlyToday = hourly?.days?.firstOrNull()

                // Gets the hourly entry whose time matches each daily entry, in daily order.
                // A daily time with no hourly match adds null, so indexes line up with
                // dailyToday.entries.
                val tempHourlyList = ArrayList<TemperatureForecastDayEntry?>()

                // Loop through the entries to build our list of hourly events.
                if (dailyToday != null && hourlyToday != null) {
                    // map is used only for its side effect of filling tempHourlyList. Times match
                    // ignoring case, and the first hourly match wins.
                    dailyToday.entries?.map { dailyEntry ->
                        tempHourlyList.add(hourlyToday.entries?.find { it?.dateTime.equals(dailyEntry?.dateTime, true) })
                    }
                }

                // Picks the first of five consecutive daily entries. Entries before the current
                // time count as past.
                // Example: 8 entries with the first non-past at i=6 gives 6 > 3, so start 3 and
                // slots 3..7. With i=3 the start is 2. If every entry is past, the start stays 0.
                if (dailyToday != null && dailyToday.entries?.isNotEmpty().booleanOrFalse()) {
                    var startIndex = 0
                    // Find the first entry that is not in the past.
                    val calendarToday = Calendar.getInstance()
                    calendarToday.time = Date()
                    // Find the first entry we need to display.
                    for (i in 0 until (dailyToday.entries?.size ?: 0)) {
                        val timeCalendar = Calendar.getInstance()
                        // Lenient parsing, so every daily entry is compared against the current
                        // time.
                        timeCalendar.time = FormatUtils.parseDateLenient(dailyToday.entries?.get(i)?.dateTime)
                        // When we find the last entry we need to use as an index, we break.
                        if (calendarToday.timeInMillis > timeCalendar.timeInMillis) {
                            continue
                        }
                        // If we are the start of the day, just leave the hourly event index at 0.
                        // If we are near the end of the list, start at size - 5 so that five items can be shown.
                        // Otherwise, we use the previous item in the list so that the current time is still somewhat "in between" events.
                        startIndex = when {
                            // At the first entry the row starts there. Near the end it is pinned
                            // to size - 5 so five slots fill. Otherwise it starts one entry early
                            // so the current time falls between the shown entries.
                            i == 0 -> 0
                            i > (dailyToday.entries?.size ?: 0) - 5 -> ((dailyToday.entries?.size ?: 0) - 5).coerceAtLeast(0)
                            else -> i - 1
                        }
                        break
                    }
                    // The five slots read startIndex to startIndex + 4 from both
                    // dailyToday.entries and tempHourlyList; slots past the end show "-".
                    bindPrecisEntry(context, views, dailyToday, tempHourlyList, startIndex, R.id.precisImageView1, R.id.precisOverlayImageView1, R.id.temperatureTextView1, R.id.timeTextView1)
                    bindPrecisEntry(context, views, dailyToday, tempHourlyList, (startIndex + 1), R.id.precisImageView2, R.id.precisOverlayImageView2, R.id.temperatureTextView2, R.id.timeTextView2)
                    bindPrecisEntry(context, views, dailyToday, tempHourlyList, (startIndex + 2), R.id.precisImageView3, R.id.precisOverlayImageView3, R.id.temperatureTextView3, R.id.timeTextView3)
                    bindPrecisEntry(context, views, dailyToday, tempHourlyList, (startIndex + 3), R.id.precisImageView4, R.id.precisOverlayImageView4, R.id.temperatureTextView4, R.id.timeTextView4)
                    bindPrecisEntry(context, views, dailyToday, tempHourlyList, (startIndex + 4), R.id.precisImageView5, R.id.precisOverlayImageView5, R.id.temperatureTextView5, R.id.timeTextView5)
                }
            } else {
                views.setViewVisibility(R.id.temperatureHourlyHolder, View.GONE)
                views.setViewVisibility(R.id.precisInformationHolder, View.GONE)
                views.setViewVisibility(R.id.noHourlyDataTextView, View.VISIBLE)
            }

            // Display the time the widget was refreshed.
            val refreshText = context.resources.getString(R.string.widget_refresh_text,
                    FormatUtils.formatTimeInDefaultZone(Date()).lowercase(Locale.ROOT))
            views.setTextViewText(R.id.refreshTimeTextView, refreshText)
        }

        // show the location name
        views.setTextViewText(R.id.locationNameTextView, location.name)
        // check if we should show the alerts icon
        if (warningCount > 0) {
            views.setViewVisibility(R.id.warningHolder, View.VISIBLE)
            views.setTextViewText(R.id.warningIconCountTextView, "$warningCount")
        } else {
            views.setViewVisibility(R.id.warningHolder, View.GONE)
        }
    }

    companion object {
        private const val NUM_ROWS = 5
    }
}
