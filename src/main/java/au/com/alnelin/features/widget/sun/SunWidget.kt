/*
 * Handles the sun widget's broadcasts. It gives the base widget its own class, its worker class
 * and its work name, and it acts on two custom actions: a click starts the splash activity, and an
 * auto-update re-runs onUpdate for every placed instance. Other actions do nothing here.
 */
package au.com.alnelin.features.widget.sun

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class SunWidget : BaseWidget() {
    override fun getWidgetClass(): Class<*> {
        return SunWidget::class.java
    }

    override fun getWorkerClass(): Class<*> {
        return SunWidgetWorker::class.java
    }

    override fun getWorkName(): String {
        return "SunWidgetWorker"
    }

    override fun handleIntent(context: Context, intent: Intent) {
        when (intent.action) {
            "widget_click" -> {
                context!!.startActivity(SplashActivity.createWidgetIntent(1006, context))
            }
            "widget_auto_update" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // Ids are looked up by this provider's component, so instances of other widget
                // types are left out of the refresh.
                val widgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context!!.packageName, SunWidget::class.java.name))
                onUpdate(context, appWidgetManager, widgetIds)
            }
        }
    }
}
