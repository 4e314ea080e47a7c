/*
 * Redraws home-screen weather widgets in two passes. First, updateWidgets builds each widget from
 * a fresh layout with a tap broadcast to the receiver, then hands the id list to the presenter.
 * Later the presenter calls back showWeather with loaded data, and the same ids are redrawn with
 * forecast content. Subclasses supply the layout, receiver class, per-widget binding and data
 * refresh. The inherited remoteViews is replaced for each widget before bindWidget, so bindings
 * must act on it before updateAppWidget pushes it.
 */
package au.com.alnelin.features.widget.weather

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.features.widget.BaseStaticWidgetWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alnelin.api.models.warnings.Warning
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry
import timber.log.Timber

abstract class BaseWeatherWidgetWorker(
  context: Context,
  workerParams: WorkerParameters
) : BaseStaticWidgetWorker(context, workerParams), WeatherWidgetView {

  /**
   * Must be assigned before updateWidgets runs, which attaches this worker as the presenter's
   * view.
   */
  lateinit var widgetPresenter: WeatherWidgetPresenter

  lateinit var widgetViewHelper: WeatherWidgetViewHelperImpl

  abstract fun refreshData()
  abstract fun bindWidget(appWidgetId: Int)
  abstract fun getLayoutId(): Int
  abstract fun getReceiverClass(): Class<*>

  final override fun updateWidgets(list: List<Int>) {

    list.forEach { appWidgetId ->
      remoteViews = RemoteViews(context.packageName, getLayoutId())
      remoteViews.run {

        val intent = Intent(context, getReceiverClass()).apply {
          action = "widget_click"
        }

        // Request code 0 and an identical intent give every widget the same PendingIntent, so a
        // tap on any of them sends one widget_click broadcast.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        setOnClickPendingIntent(R.id.parent, pendingIntent)

      }

      bindWidget(appWidgetId)
      appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
    // The view is attached only after the first pass, so showWeather callbacks reach this worker.
    widgetPresenter.view = this
    widgetPresenter.loadWeatherForWidgets(list)
  }

  final override fun getWidgetIds(): IntArray = appWidgetManager.getAppWidgetIds(
    ComponentName(applicationContext, getReceiverClass())
  )

  final override fun setUp() {
    refreshData()
  }

  final override fun showWeather(
    weatherResult: WeatherResult,
    list: List<*>,
    location: Location,
    warnings: Array<Warning>
  ) {
    val appWidgetManager = AppWidgetManager.getInstance(context)

    val dailyForecasts: MutableList<ForecastDay<WeatherForecastDayEntry>> =
      mutableListOf()

    weatherResult.weather.forecasts.weatherForecast.days?.let {
      dailyForecasts.addAll(it)
    }

    try {

      // With no forecast days nothing is redrawn; the check guards dailyForecasts[0] below.
      if (dailyForecasts.isNotEmpty()) {
        list.forEach { item ->
          val appWidgetId = (item as Number).toInt()
          remoteViews = RemoteViews(context.packageName, getLayoutId())
          widgetViewHelper.setData(
            weatherResult.weather.observational,
            dailyForecasts[0],
            weatherResult.weather.forecasts.precisForecast,
            weatherResult.weather.regionPrecisForecast,
            weatherResult.weather.forecasts.temperatureForecast,
            weatherResult.units,
            location,
            warnings.size,
            initialized
          )
          widgetViewHelper.updateWidget(
            context,
            remoteViews,
            appWidgetId
          )

          remoteViews.run {

            val intent = Intent(context, getReceiverClass()).apply {
              action = "widget_click"
            }

            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            setOnClickPendingIntent(R.id.parent, pendingIntent)

          }

          // bindWidget runs after the helper's update, so subclass bindings apply last.
          bindWidget(appWidgetId)
          appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
      }

    } catch (e: Exception) {

      // One failing widget ends the loop for the rest; the error is logged and sent to
      // Crashlytics.
      Timber.tag("BaseWeatherWidgetWorker").d(e)
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }
}
