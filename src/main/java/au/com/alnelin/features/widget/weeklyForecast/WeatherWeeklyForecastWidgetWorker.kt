/*
 * Drives the weekly forecast home-screen widgets from a background worker. updateWidgets first
 * gives every widget a layout for each candidate size, with a click broadcast and a background. It
 * then registers itself as the presenter's view and asks the presenter for data, grouped by stored
 * location. The presenter answers through showWeatherData, which passes each widget's drawing to
 * WidgetUpdateFunction. getWidgetSizes and getLayoutId both branch on isPortrait() and
 * initialized, so the size list and the layout picked for it stay in step. The inherited
 * remoteViews field is shared state: each size lambda replaces it, and updateBackground writes
 * into whichever instance was created last.
 */
package au.com.alnelin.features.widget.weeklyForecast

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.widget.RemoteViews
import androidx.core.util.SizeFCompat
import androidx.core.widget.updateAppWidget
import androidx.work.WorkerParameters
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetType
import com.alnelin.api.models.warnings.Warning
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import unnamed.WidgetUpdateFunction

class WeatherWeeklyForecastWidgetWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : BaseWidgetWorker(context, workerParams), WeatherWeeklyForecastWidgetView {

    /**
     * Must be assigned before updateWidgets runs, because it is used there without a null check;
     * an unassigned value throws UninitializedPropertyAccessException.
     */
    lateinit var widgetPresenter: WeatherWeeklyForecastWidgetPresenter

    lateinit var viewHelper: WeatherWeeklyForecastWidgetViewHelperImpl

    override fun updateWidgets(appWidgetIds: List<Int>) {
        // The same list is used for every widget and is also passed to getLayoutId, so a chosen
        // index always refers to this list.
        val sizes = getWidgetSizes()

        appWidgetIds.forEach { appWidgetId ->
            appWidgetManager.updateAppWidget(appWidgetId, sizes) { size ->
                remoteViews = RemoteViews(context.packageName, getLayoutId(size, sizes))
                val intent = Intent(context, WeatherWeeklyForecastWidget::class.java).setAction("widget_click")
                // Every widget shares request code 0 and the same "widget_click" intent.
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
                remoteViews.setOnClickPendingIntent(R.id.parent, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                updateBackground(appWidgetId)
                remoteViews
            }
        }
        // The presenter's view is set before any presenter call below, so results from those calls
        // can reach showWeatherData.
        widgetPresenter.view = this

        val listLocationCode = mutableListOf<String>()
        // Widget id that belongs to each entry of listLocationCode
        val listLocationWidgetId = mutableListOf<Int>()

        // Widgets with a stored location go into two parallel lists whose indices match. A widget
        // without a stored location is fetched on its own through getWeatherData.
        appWidgetIds.forEach { appWidgetId ->
            val locationCode = widgetPresenter.getLocation(appWidgetId, WidgetType.WEATHER_FORECAST)
            if (locationCode != null) {
                listLocationCode.add(locationCode)
                listLocationWidgetId.add(appWidgetId)
            } else {
                widgetPresenter.getWeatherData(listOf(appWidgetId))
            }
        }

        if (listLocationCode.isNotEmpty()) {
            // When every stored location is the same, one refresh covers all widgets with a stored
            // location; otherwise each widget is refreshed on its
            // own.
            if (listLocationCode.distinct().size == 1) {
                widgetPresenter.refreshWidget(listLocationCode.first(), listLocationWidgetId)
            } else {
                // For example, ids [3, 7] stored as "A" and "B" give refreshWidget("A", [3]) and
                // then refreshWidget("B", [7]); if both were "A", the single call above would get
                // [3, 7].
                listLocationCode.forEachIndexed { index, locationCode ->
                    widgetPresenter.refreshWidget(locationCode, listOf(listLocationWidgetId[index]))
                }
            }
        }
    }

    override fun showWeatherData(
        data: WeatherResult,
        widgetIds: List<Int>,
        location: Location,
        warnings: Array<Warning>
    ) {

        // A null days list leaves records empty, and then no widget is updated.
        val records: ArrayList<ForecastDay<WeatherForecastDayEntry>> = ArrayList()
        val forecastDays = data.weather.forecasts.weatherForecast.days
        forecastDays?.let {
            records.addAll(it)
        }


        // Any exception from size lookup or the widget updates is logged at debug level, and the
        // widgets keep whatever they showed before.
        try {
            if (records.isNotEmpty()) {
                val sizes = getWidgetSizes()
                widgetIds.forEach { widgetId ->
                    appWidgetManager.updateAppWidget(widgetId, sizes, WidgetUpdateFunction(this, sizes, widgetId, data, records, location, warnings, 0))
                }
            }
        } catch (e: Exception) {
            Timber.tag("WeatherWeeklyForecastWidgetWorker").d(e)
        }
    }

    /**
     * The order matters: index 0 selects the 4x3 layout and index 1 the 5x3 layout in getLayoutId.
     */
    override fun getWidgetSizes(): List<SizeFCompat> {

        if (isPortrait() || initialized) {
            return listOf(SizeFCompat(270.0f, 280.0f), SizeFCompat(345.0f, 280.0f))
        }

        return listOf(SizeFCompat(200.0f, 40.0f), SizeFCompat(200.0f, 120.0f))
    }


    override fun getWidgetIds(): IntArray {
        return appWidgetManager.getAppWidgetIds(
            ComponentName(
                applicationContext,
                WeatherWeeklyForecastWidget::class.java
            )
        )
    }

    /**
     * Both branches use the same mapping. The return inside each when exits the function directly.
     * A null index, an index other than 0 or 1, or an empty list falls through to the 4x3 layout.
     */
    fun getLayoutId(newSize: SizeFCompat, sizes: List<SizeFCompat>): Int {
        val idx =
            if (isPortrait() || initialized) {
                if (sizes.isNotEmpty()) {
                    val choseIdx = indexOfClosest(newSize, sizes)
                    if (choseIdx != null) {
                        when (choseIdx) {
                            0 -> return R.layout.widget_weather_forecast_4x3
                            1 -> return R.layout.widget_weather_forecast_5x3
                        }
                    }
                }
                R.layout.widget_weather_forecast_4x3
            } else {
                if (sizes.isNotEmpty()) {
                    val choseIdx = indexOfClosest(newSize, sizes)
                    if (choseIdx != null) {
                        when (choseIdx) {
                            0 -> return R.layout.widget_weather_forecast_4x3
                            1 -> return R.layout.widget_weather_forecast_5x3
                        }
                    }
                }

                R.layout.widget_weather_forecast_4x3
            }
        return idx
    }

    /**
     * Only a stored value equal to SOLID's type gives the solid drawable; any other value,
     * including none, gives the transparent one. Call this only after remoteViews has been
     * assigned.
     */
    fun updateBackground(appWidgetId: Int) {
        if (WidgetBackground.SOLID.type == widgetPresenter.getBackground(
                appWidgetId,
                WidgetType.WEATHER_FORECAST
            )
        ) {
            remoteViews.setInt(
                R.id.parent,
                "setBackgroundResource",
                R.drawable.app_widget_background
            )
        } else {
            remoteViews.setInt(
                R.id.parent,
                "setBackgroundResource",
                R.drawable.widget_background_transparent
            )
        }
    }

    companion object
}
