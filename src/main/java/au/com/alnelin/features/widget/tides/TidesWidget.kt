/*
 * Acts as the app widget provider for tides. A "widget_click" action opens the splash screen with
 * a widget intent built from code 1004, and "widget_auto_update" runs onUpdate for every placed
 * instance of this provider. Other actions are ignored. The overrides give BaseWidget the class,
 * work name and worker type to use.
 */
package au.com.alnelin.features.widget.tides

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class TidesWidget : BaseWidget() {

    override fun handleIntent(context: Context, intent: Intent) {
        when (intent.action) {
            "widget_click" -> {
                context.startActivity(SplashActivity.createWidgetIntent(1004, context))
            }
            "widget_auto_update" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context.packageName, TidesWidget::class.java.name)
                )
                onUpdate(context, appWidgetManager, appWidgetIds)
            }
        }
    }

    override fun getWidgetClass() = TidesWidget::class.java

    override fun getWorkName() = "TidesWidgetWorker"

    override fun getWorkerClass() = TidesWidgetWorker::class.java
}
