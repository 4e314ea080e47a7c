/*
 * Builds and refreshes the weather home-screen widgets in two passes. updateWidgets first gives
 * each widget a RemoteViews for every reported size, with a click broadcast and a background. It
 * then registers itself as the presenter's view and asks the presenter to load weather. The
 * presenter answers through showWeather, which pushes the forecast into each widget through
 * WidgetUpdateFunction. Layouts are chosen by getLayoutId, from the index of the closest known
 * size, the orientation, isWideWidget and the device size. The remoteViews property is shared
 * state: each size lambda reassigns it, and updateBackground writes into whatever it currently
 * holds.
 */
package au.com.alnelin.features.widget.weather

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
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
import android.widget.RemoteViews
import unnamed.WidgetUpdateFunction

class WeatherWidgetWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : BaseWidgetWorker(context, workerParams), WeatherWidgetView {

    /**
     * Must be set before updateWidgets runs, since it supplies widgetType and the localRepository
     * that updateBackground reads.
     */
    lateinit var widgetPresenter: WeatherWidgetPresenter
    lateinit var viewHelper: WeatherWidgetViewHelperImpl
    /**
     * When true, layout selection behaves as if the device were in portrait, which favours the
     * wider layouts.
     */
    var isWideWidget = false

    override fun updateWidgets(appWidgetIds: List<Int>) {
        // Set before any background is applied, because updateBackground uses widgetType.type as
        // part of the stored preference key.
        widgetPresenter.widgetType = WidgetType.WEATHER
        val widgetSizes = getWidgetSizes()
        appWidgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(widgetId, widgetSizes) { size ->
                remoteViews = RemoteViews(context.packageName, getLayoutId(size, widgetSizes))
                val intent = Intent(context, WeatherWidget::class.java).setAction("widget_click")
                // Request code 0 and FLAG_IMMUTABLE; the "widget_click" broadcast goes to the
                // WeatherWidget receiver.
                remoteViews.setOnClickPendingIntent(R.id.parent, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                // Runs after remoteViews is reassigned, so the background lands on this size's
                // views and not on the previous size's.
                updateBackground(widgetId)
                // The lambda's result is the views the manager uses for this size.
                remoteViews
            }
        }
        // The view is assigned before loading so that the presenter can call back into
        // showWeather.
        widgetPresenter.view = this
        widgetPresenter.loadWeatherForWidgets(appWidgetIds)
    }

    override fun showWeather(
        result: WeatherResult,
        widgetIds: List<*>,
        location: Location,
        warnings: Array<Warning>
    ) {
        val forecastDays = ArrayList<ForecastDay<WeatherForecastDayEntry>>()
        val weatherForecast = result.weather.forecasts.weatherForecast
        // The days list may be null; copying it into a local list lets an empty or missing
        // forecast skip the update.
        weatherForecast.days?.let {
            forecastDays.addAll(it)
        }

        try {
            // With no forecast days nothing is pushed, and the widgets keep the layout set by
            // updateWidgets.
            if (forecastDays.isNotEmpty() == true) {
                val widgetSizes = getWidgetSizes()
                widgetIds.forEach { number ->
                    val widgetId = (number as Number).toInt()
                    // Each id gets a WidgetUpdateFunction that builds its per-size views from the
                    // result, days, location and warnings.
                    appWidgetManager.updateAppWidget(widgetId, widgetSizes, WidgetUpdateFunction(this, widgetSizes, widgetId, result, forecastDays, location, warnings, 1))
                }
            }
        } catch (e: Exception) {
            // Failures are logged at debug level and swallowed. A failed cast or update stops the
            // remaining ids in the loop.
            Timber.tag(TAG).d(e)
        }
    }

    /**
     * Returns only the ids bound to the WeatherWidget provider component.
     */
    override fun getWidgetIds(): IntArray {
        return appWidgetManager.getAppWidgetIds(
            ComponentName(
                applicationContext,
                WeatherWidget::class.java
            )
        )
    }

    /**
     * With no sizes reported, the choice falls back to getLayout. Otherwise the index of the
     * closest size decides, refined by orientation or the wide flag and by device size. For
     * example, index 2 on a small portrait device gives widget_weather_4x1_compact, while the same
     * index in landscape gives widget_weather_2x2_compact. Index 0 always gives 2x1, and index 3
     * gives 2x2 in both branches. Indices outside 0–7 use getLayout.
     */
    fun getLayoutId(widgetSize: SizeFCompat, widgetSizes: List<SizeFCompat>): Int {
        return if (widgetSizes.isEmpty()) {
            getLayout(isSmallDevice(), isPortrait() || isWideWidget)
        } else {
            when (BaseWidgetWorker.indexOfClosest(widgetSize, widgetSizes)) {
                0 -> R.layout.widget_weather_2x1
                1 -> if (isPortrait() || isWideWidget) R.layout.widget_weather_2x1 else if (isSmallDevice()) R.layout.widget_weather_2x2_compact else R.layout.widget_weather_2x2
                2 -> if (isPortrait() || isWideWidget) {
                    if (isSmallDevice()) R.layout.widget_weather_4x1_compact else R.layout.widget_weather_4x1
                } else {
                    if (isSmallDevice()) R.layout.widget_weather_2x2_compact else R.layout.widget_weather_2x2
                }
                3 -> if (isPortrait() || isWideWidget) {
                    if (isSmallDevice()) R.layout.widget_weather_2x2_compact else R.layout.widget_weather_2x2
                } else {
                    if (isSmallDevice()) R.layout.widget_weather_2x2_compact else R.layout.widget_weather_2x2
                }
                4 -> if (isPortrait() || isWideWidget) {
                    if (isSmallDevice()) R.layout.widget_weather_3x2_compact else R.layout.widget_weather_3x2
                } else {
                    if (isSmallDevice()) R.layout.widget_weather_2x2_compact else R.layout.widget_weather_2x2
                }
                5 -> if (isPortrait() || isWideWidget) {
                    if (isSmallDevice()) R.layout.widget_weather_4x2_compact else R.layout.widget_weather_4x2
                } else {
                    if (isSmallDevice()) R.layout.widget_weather_2x2_compact else R.layout.widget_weather_2x2
                }
                6 -> if (isPortrait() || isWideWidget)
                    if (isSmallDevice()) R.layout.widget_weather_5x1_compact else R.layout.widget_weather_5x1
                else if (isSmallDevice()) R.layout.widget_weather_2x2_compact else R.layout.widget_weather_2x2
                7 -> if (isPortrait() || isWideWidget) {
                    if (isSmallDevice()) R.layout.widget_weather_5x2_compact else R.layout.widget_weather_5x2
                } else {
                    if (isSmallDevice()) R.layout.widget_weather_2x2_compact else R.layout.widget_weather_2x2
                }
                else -> getLayout(isSmallDevice(), isPortrait() || isWideWidget)
            }
        }
    }

    /**
     * A stored value of null defaults to SOLID. Any stored value other than SOLID's type gets the
     * transparent drawable.
     */
    fun updateBackground(widgetId: Int) {
        val backgroundType: String = widgetPresenter.localRepository.getStringForId(widgetId, widgetPresenter.widgetType.type)
            ?: WidgetBackground.SOLID.type
        if (backgroundType == WidgetBackground.SOLID.type) {
            remoteViews.setInt(
                R.id.container,
                "setBackgroundResource",
                R.drawable.app_widget_background
            )
        } else {
            remoteViews.setInt(
                R.id.container,
                "setBackgroundResource",
                R.drawable.widget_background_transparent
            )
        }
    }

    companion object {
        private const val TAG = "WeatherWidgetWorker"
        /**
         * isWide picks 3x2 over 2x2, and isCompact picks the compact variant; for example,
         * getLayout(true, false) returns widget_weather_2x2_compact.
         */
        fun getLayout(isCompact: Boolean, isWide: Boolean): Int {
            return if (isWide) {
                if (isCompact) {
                    R.layout.widget_weather_3x2_compact
                } else {
                    R.layout.widget_weather_3x2
                }
            } else {
                if (isCompact) {
                    R.layout.widget_weather_2x2_compact
                } else {
                    R.layout.widget_weather_2x2
                }
            }
        }
    }
}
