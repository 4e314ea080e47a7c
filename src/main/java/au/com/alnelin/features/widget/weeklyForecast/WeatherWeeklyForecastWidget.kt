/*
 * Acts as the app widget receiver for the weekly-forecast widget. An auto-update broadcast
 * refreshes every placed instance of this component at once. A click broadcast starts the splash
 * screen with its widget intent. The getters give BaseWidget the matching worker class and the
 * work name used for this widget's background work.
 */
package au.com.alnelin.features.widget.weeklyForecast

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

open class WeatherWeeklyForecastWidget : BaseWidget() {

    final override fun handleIntent(context: Context, intent: Intent) {
        when (intent.action) {
            "widget_auto_update" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)

                // Uses the runtime class, so a subclass of this open class looks up and refreshes
                // only its own instances.
                val thisWidget = ComponentName(
                    context.packageName,
                    this::class.java.name
                )
                val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
                onUpdate(context, appWidgetManager, appWidgetIds)
                return
            }

            "widget_click" -> {
                context.startActivity(SplashActivity.createWidgetIntent(1000, context))
            }
        }
    }

    final override fun getWidgetClass(): Class<*> {
        return WeatherWeeklyForecastWidget::class.java
    }

    final override fun getWorkerClass(): Class<*> {
        return WeatherWeeklyForecastWidgetWorker::class.java
    }

    final override fun getWorkName(): String {
        return "WeatherWeeklyForecastWidgetWorker"
    }
}
