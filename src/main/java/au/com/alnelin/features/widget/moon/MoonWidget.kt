/*
 * App widget provider for the moon widget. It gives the base widget its own class,
 * MoonWidgetWorker and that worker's work name, and it reacts to two custom intent actions.
 */
package au.com.alnelin.features.widget.moon

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class MoonWidget: BaseWidget() {
    override fun getWidgetClass(): Class<*> {
        return MoonWidget::class.java
    }

    override fun getWorkerClass(): Class<*> {
        return MoonWidgetWorker::class.java
    }

    override fun getWorkName(): String {
        return "MoonWidgetWorker"
    }

    /**
     * "widget_click" opens SplashActivity with 1005, the same value the worker's click intent
     * uses. "widget_auto_update" gathers every placed instance of this provider and reruns
     * onUpdate on them. Any other action is ignored.
     */
    override fun handleIntent(context: Context, intent: Intent) {
        when (intent.action){
            "widget_click" -> {
                context.startActivity(
                    SplashActivity.createWidgetIntent(
                        1005, context
                    )
                )
            }
            "widget_auto_update" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context.packageName, MoonWidget::class.java.name)
                )
                onUpdate(context, appWidgetManager, appWidgetIds)
            }
        }
    }
}
