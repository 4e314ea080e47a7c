/*
 * Builds the widget RemoteViews for one requested size, for the weekly forecast widget when kind
 * is 0 and the weather widget otherwise. Both branches pick a layout from the size and the size
 * list, replace the worker's RemoteViews, attach a click broadcast, call updateBackground and load
 * the weather data into the worker's view helper. The weekly branch then fills the views itself,
 * while the other branch passes them to the helper's updateWidget. The result is the worker's
 * remoteViews field, so each call overwrites the views kept on the shared worker.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import androidx.core.util.SizeFCompat

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.weather.WeatherWidget
import au.com.alnelin.features.widget.weather.WeatherWidgetWorker
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidget
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidgetWorker

import com.alnelin.api.models.warnings.Warning
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.TemperatureForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry

import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * The cast in each branch requires the worker to match kind, or it throws ClassCastException. Both
 * branches read forecastDays[0], so an empty list throws IndexOutOfBoundsException.
 */
class WidgetUpdateFunction(
    @JvmField val worker: BaseWidgetWorker,
    @JvmField val sizes: List<SizeFCompat>,
    @JvmField val appWidgetId: Int,
    @JvmField val weatherResult: WeatherResult,
    @JvmField val forecastDays: ArrayList<ForecastDay<WeatherForecastDayEntry>>,
    @JvmField val location: Location,
    @JvmField val warnings: Array<Warning>,
    @JvmField val kind: Int
) : (SizeFCompat) -> RemoteViews {

    override fun invoke(size: SizeFCompat): RemoteViews {
        when (kind) {
            0 -> {
                val weeklyWorker = worker as WeatherWeeklyForecastWidgetWorker
                val layoutId = weeklyWorker.getLayoutId(size, sizes)
                val context = weeklyWorker.context
                // The new views must be assigned before the rest of the branch, which reads them
                // back from the worker field.
                weeklyWorker.remoteViews = RemoteViews(context.packageName, layoutId)
                val clickViews = weeklyWorker.remoteViews
                val intent = Intent(context, WeatherWeeklyForecastWidget::class.java)
                intent.action = "widget_click"
                // Every size gets the same broadcast intent with request code 0, so a tap anywhere
                // on the parent view sends "widget_click" to the weekly widget receiver.
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                clickViews.setOnClickPendingIntent(R.id.parent, pendingIntent)
                weeklyWorker.updateBackground(appWidgetId)
                val helper = weeklyWorker.viewHelper

                val observational = weatherResult.weather.observational
                val forecastDay = forecastDays[0]
                val precisForecast = weatherResult.weather.forecasts.precisForecast
                val regionPrecisForecast = weatherResult.weather.regionPrecisForecast
                val temperatureForecast = weatherResult.weather.forecasts.temperatureForecast
                val units = weatherResult.units
                val warningCount = warnings.size
                helper.observational = observational
                helper.forecastDay = forecastDay
                helper.forecast = precisForecast
                helper.regionForecast = regionPrecisForecast
                helper.fallbackForecast = temperatureForecast
                helper.units = units
                helper.location = location
                // The helper's index holds the warning count, which later decides whether the
                // warning badge shows.
                helper.index = warningCount
                val viewHelper = weeklyWorker.viewHelper

                val remoteViews = weeklyWorker.remoteViews
                // Only a non-null, empty entry list shows the no-data message. A null day or null
                // entries fails the "== true" test and takes the data branch.
                if (viewHelper.forecastDay?.entries?.isEmpty() == true) {
                    remoteViews.setViewVisibility(R.id.dataParent, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.informationView, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.informationTextView, context.getString(R.string.no_data))
                } else {
                    remoteViews.setViewVisibility(R.id.informationView, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.dataParent, View.VISIBLE)
                    // A null forecast day passes this check, but the null check below then skips
                    // the day's content. In that case only the location name and the warning badge
                    // are set.
                    if (viewHelper.forecastDay?.entries?.isEmpty() != true) {
                        val currentDay = viewHelper.forecastDay
                        if (currentDay != null) {
                            // The first entry supplies the headline max and min, the precis icons
                            // and the precis text.
                            val entry: WeatherForecastDayEntry = currentDay.entries.first()
                            remoteViews.setTextViewText(R.id.text_view_temp_max, "${entry.max}")
                            remoteViews.setTextViewText(R.id.text_view_temp_min, "${entry.min}")
                            // A returned id of 0 means no drawable was found for the code. The
                            // overlay shows only when the base icon also exists.
                            val precisIcon = ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", entry.precisCode)
                            val precisOverlayIcon = ResourceUtils.getDrawableId(context, "ic_addon_precis_\$\$_vector", entry.precisOverlayCode)
                            if (precisIcon != 0) {
                                remoteViews.setImageViewResource(R.id.image_precis, precisIcon)
                                remoteViews.setViewVisibility(R.id.image_precis, View.VISIBLE)
                                if (precisOverlayIcon != 0) {
                                    remoteViews.setImageViewResource(R.id.image_precis_overlay, precisOverlayIcon)
                                    remoteViews.setViewVisibility(R.id.image_precis_overlay, View.VISIBLE)
                                } else {
                                    remoteViews.setViewVisibility(R.id.image_precis_overlay, View.INVISIBLE)
                                }
                            } else {
                                remoteViews.setViewVisibility(R.id.image_precis, View.INVISIBLE)
                                remoteViews.setViewVisibility(R.id.image_precis_overlay, View.INVISIBLE)
                                // A missing icon for a non-null code is logged. A null code hides
                                // both icons without logging.
                                if (entry.precisCode != null) {
                                    Timber.d(Exception("No image for precisCode [" + entry.precisCode + "]"))
                                }
                            }

                            remoteViews.setTextViewText(R.id.precisTextView, "" + entry.precis)
                            val builder = StringBuilder()
                            val unitName = viewHelper.units?.temperature?.name
                            // A missing temperature unit passes an empty name to getUnitLabel.
                            val unitLabel = FormatUtils.getUnitLabel(context, unitName ?: "")
                            val temperature = viewHelper.observational?.observations?.temperature?.temperature
                            // The observed temperature is shown as a double followed by the unit
                            // label. For example, an observed 21 is shown as "21.0" plus the
                            // label.
                            if (temperature != null) {
                                remoteViews.setTextViewText(
                                    R.id.temperatureTextView,
                                    builder.append("${temperature.toDouble()}$unitLabel").toString()
                                )
                            } else {
                                remoteViews.setTextViewText(
                                    R.id.temperatureTextView,
                                    builder.append(context.getString(R.string.observational_no_data)).toString()
                                )
                            }

                            // A null observational, observations, temperature or apparent
                            // temperature in this chain gives the same no-data text.
                            val currentObservational = viewHelper.observational
                            if (currentObservational != null) {
                                val observations = currentObservational.observations
                                if (observations != null) {
                                    val temperatureObservation = observations.temperature
                                    if (temperatureObservation != null) {
                                        val apparentTemperature = temperatureObservation.apparentTemperature
                                        if (apparentTemperature != null) {
                                            val apparent = apparentTemperature.toDouble()
                                            remoteViews.setTextViewText(
                                                R.id.feelsLikeTextView,
                                                "" + context.resources.getString(
                                                    R.string.widget_weather_apparent_temp_text,
                                                    apparent.toString(),
                                                    unitLabel
                                                )
                                            )
                                        } else {
                                            remoteViews.setTextViewText(R.id.feelsLikeTextView, context.getString(R.string.observational_no_data))
                                        }
                                    } else {
                                        remoteViews.setTextViewText(R.id.feelsLikeTextView, context.getString(R.string.observational_no_data))
                                    }
                                } else {
                                    remoteViews.setTextViewText(R.id.feelsLikeTextView, context.getString(R.string.observational_no_data))
                                }
                            } else {
                                remoteViews.setTextViewText(R.id.feelsLikeTextView, context.getString(R.string.observational_no_data))
                            }

                            remoteViews.setTextViewText(R.id.text_view_temp_max, "${entry.max}")
                            remoteViews.setTextViewText(R.id.text_view_temp_min, "${entry.min}")

                            val precisDays = viewHelper.forecast?.days
                            val temperatureDays = viewHelper.fallbackForecast?.days
                            // The five-slot hourly strip is filled only when both the precis and
                            // temperature forecasts have at least one day.
                            if (!precisDays.isNullOrEmpty() && !temperatureDays.isNullOrEmpty()) {
                                val precisDay = viewHelper.forecast?.days?.firstOrNull()
                                val temperatureDay = viewHelper.fallbackForecast?.days?.firstOrNull()
                                val temperatureEntries = ArrayList<TemperatureForecastDayEntry?>()
                                // For each precis entry, the first temperature entry with an equal
                                // dateTime (ignoring case) is added. Precis entries without a
                                // match add nothing, so list positions match the precis entries
                                // only when every entry finds a partner.
                                if (precisDay != null && temperatureDay != null) {
                                    // Collect the temperature entries whose time matches a precis entry
                                    precisDay.entries?.map { precisEntry ->
                                        temperatureDay.entries
                                            ?.firstOrNull { precisEntry?.dateTime.equals(it?.dateTime, ignoreCase = true) }
                                            ?.let { temperatureEntries.add(it) }
                                    }
                                }
                                if (precisDay != null) {
                                    val precisEntries = precisDay.entries
                                    if (precisEntries != null && precisEntries.isNotEmpty()) {
                                        val now = Calendar.getInstance()
                                        // The reference is the current moment.
                                        now.time = Date()
                                        // First of the five hourly slots, based on the first entry not before the reference time
                                        var startIndex = 0
                                        val entryCount = precisDay.entries.size
                                        // The loop finds the first entry not before now and starts
                                        // the strip one slot earlier. It clamps so five slots fit.
                                        // With 24 entries, a first match at i = 10 gives 9 and i =
                                        // 22 gives 19 (24 − 5). A match at i = 0 gives 0, and if
                                        // no entry is at or after now the start stays 0.
                                        for (i in 0 until entryCount) {
                                            val date = FormatUtils.parseDateLenient(precisDay.entries?.get(i)?.dateTime)
                                            val entryTime = Calendar.getInstance()
                                            entryTime.time = date
                                            if (now.timeInMillis <= entryTime.timeInMillis) {
                                                startIndex = if (i == 0) {
                                                    0
                                                } else if (i > precisDay.entries.size - 5) {
                                                    precisDay.entries.size - 5
                                                } else {
                                                    i - 1
                                                }
                                                break
                                            }
                                        }

                                        // The five calls fill slots 1 to 5 with consecutive entry
                                        // indices from startIndex, each slot using its own image,
                                        // overlay, temperature and time views.
                                        viewHelper.bindWidgetViews(context, remoteViews, precisDay, temperatureEntries, startIndex,
                                            R.id.precisImageView1, R.id.precisOverlayImageView1, R.id.temperatureTextView1, R.id.timeTextView1)
                                        viewHelper.bindWidgetViews(context, remoteViews, precisDay, temperatureEntries, startIndex + 1,
                                            R.id.precisImageView2, R.id.precisOverlayImageView2, R.id.temperatureTextView2, R.id.timeTextView2)
                                        viewHelper.bindWidgetViews(context, remoteViews, precisDay, temperatureEntries, startIndex + 2,
                                            R.id.precisImageView3, R.id.precisOverlayImageView3, R.id.temperatureTextView3, R.id.timeTextView3)
                                        viewHelper.bindWidgetViews(context, remoteViews, precisDay, temperatureEntries, startIndex + 3,
                                            R.id.precisImageView4, R.id.precisOverlayImageView4, R.id.temperatureTextView4, R.id.timeTextView4)
                                        viewHelper.bindWidgetViews(context, remoteViews, precisDay, temperatureEntries, startIndex + 4,
                                            R.id.precisImageView5, R.id.precisOverlayImageView5, R.id.temperatureTextView5, R.id.timeTextView5)
                                    }
                                }
                            }

                            val resources = context.resources
                            // The refresh time is formatted in the default zone, then lowercased
                            // with Locale.ROOT so the casing does not depend on the device locale.
                            val refreshText = resources.getString(
                                R.string.widget_refresh_text,
                                FormatUtils.formatTimeInDefaultZone(Date()).lowercase(Locale.ROOT)
                            )
                            remoteViews.setTextViewText(R.id.refreshTimeTextView, refreshText)
                        }
                    }
                    // These are set on every data-branch path, including when no day content was
                    // bound. The no-data branch leaves them untouched.
                    remoteViews.setTextViewText(R.id.locationNameTextView, viewHelper.location?.name)
                    // A count above zero shows the badge with the number. Zero uses GONE, so the
                    // holder takes no layout space.
                    if (viewHelper.index > 0) {
                        remoteViews.setViewVisibility(R.id.warningHolder, View.VISIBLE)
                        remoteViews.setTextViewText(R.id.warningIconCountTextView, viewHelper.index.toString())
                    } else {
                        remoteViews.setViewVisibility(R.id.warningHolder, View.GONE)
                    }
                }

                // The branch returns the worker field assigned above, not a local copy.
                return weeklyWorker.remoteViews
            }
            else -> {
                // Kind 1, and any kind other than 0, renders the weather widget.
                val weatherWorker = worker as WeatherWidgetWorker
                val layoutId = weatherWorker.getLayoutId(size, sizes)
                val context = weatherWorker.context
                weatherWorker.remoteViews = RemoteViews(context.packageName, layoutId)
                val clickViews = weatherWorker.remoteViews
                val intent = Intent(context, WeatherWidget::class.java)
                intent.action = "widget_click"
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                clickViews.setOnClickPendingIntent(R.id.parent, pendingIntent)
                weatherWorker.updateBackground(appWidgetId)
                val helper = weatherWorker.viewHelper

                val observational = weatherResult.weather.observational
                val forecastDay = forecastDays[0]
                val precisForecast = weatherResult.weather.forecasts.precisForecast
                val regionPrecisForecast = weatherResult.weather.regionPrecisForecast
                val temperatureForecast = weatherResult.weather.forecasts.temperatureForecast
                val units = weatherResult.units
                val warningCount = warnings.size
                // The worker's initialized flag goes to setData along with the weather data.
                val initialized = weatherWorker.initialized
                helper.setData(observational, forecastDay, precisForecast, regionPrecisForecast, temperatureForecast, units, location,
                    warningCount, initialized)
                val viewHelper = weatherWorker.viewHelper

                // This branch hands rendering to the view helper, which gets the widget id along
                // with the views it fills.
                viewHelper.updateWidget(context, weatherWorker.remoteViews, appWidgetId)
                return weatherWorker.remoteViews
            }
        }
    }
}
