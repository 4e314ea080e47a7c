/*
 * Receiver for the weather widget that names its worker and work name and handles two actions.
 * widget_auto_update re-runs onUpdate for every instance of this widget. widget_click opens the
 * splash screen through a widget intent.
 */
package au.com.alnelin.features.widget.weather

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class WeatherWidget : BaseWidget() {

  override fun getWidgetClass(): Class<*> = WeatherWidget::class.java

  override fun getWorkerClass(): Class<*> = WeatherWidgetWorker::class.java

  override fun getWorkName(): String = "WeatherWidgetWorker"

  override fun handleIntent(context: Context, intent: Intent) {
    when (intent.action) {
      "widget_auto_update" -> {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Ids are looked up for this class's component only, so other widget types are untouched.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
          ComponentName(context.packageName, javaClass.name)
        )
        this.onUpdate(context, appWidgetManager, appWidgetIds)
      }

      "widget_click" -> {
        val widgetIntent = SplashActivity.createWidgetIntent(
          1000,
          context
        )
        context.startActivity(widgetIntent)
      }

      else -> return
    }
  }
}
