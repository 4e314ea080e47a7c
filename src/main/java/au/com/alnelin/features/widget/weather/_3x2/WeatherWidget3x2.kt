/*
 * App-widget receiver for the 3x2 weather widget. It gives the base class its own class, its
 * worker class and a per-size work name. It handles two actions: an auto-update re-runs onUpdate
 * for all of its instances, and a click opens the splash screen through a widget intent.
 */
package au.com.alnelin.features.widget.weather._3x2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class WeatherWidget3x2 : BaseWidget() {

    override fun getWidgetClass(): Class<*> = WeatherWidget3x2::class.java
    override fun getWorkerClass(): Class<*> = WeatherWidgetWorker3x2::class.java
    override fun getWorkName(): String = "WeatherWidgetWorker3x2"

    override fun handleIntent(context: Context, intent: Intent) {
        when (intent.action) {
            "widget_auto_update" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // The component is built from the runtime class name, so only this provider's
                // widget ids are refreshed.
                val componentName = ComponentName(context.packageName, javaClass.name)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                onUpdate(context, appWidgetManager, appWidgetIds)
            }
            "widget_click" -> context.startActivity(SplashActivity.createWidgetIntent(1000, context))
        }
    }
}
