/*
 * Receives broadcasts for the radar widget and gives BaseWidget its worker class, work name and
 * widget class. A click opens the splash screen. An auto-update broadcast refreshes every placed
 * radar widget by passing all their ids to onUpdate.
 */
package au.com.alnelin.features.widget.radar

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class RadarWidget : BaseWidget() {
    override fun getWorkerClass(): Class<*> = RadarWidgetWorker::class.java
    override fun getWorkName(): String = "RadarWidgetWorker"
    override fun getWidgetClass(): Class<*> {
        return RadarWidget::class.java
    }

    override fun handleIntent(context: Context, intent: Intent) {
        when(intent.action) {
            "widget_click" -> {
                context.startActivity(SplashActivity.createWidgetIntent(1008, context))
            }

            "widget_auto_update" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val widgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context.packageName, RadarWidget::class.java.name)
                )
                // Ids are looked up from the system on each broadcast, so widgets added since the
                // last update are included.
                onUpdate(context, appWidgetManager, widgetIds)
            }
        }
    }
}
