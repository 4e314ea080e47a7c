/*
 * A widget provider that names WindWidgetWorker as its worker and work name. It handles two
 * broadcasts: a click opens the splash screen with code 1002. An auto-update looks up every widget
 * of this provider and runs onUpdate for them. Any other action is ignored.
 */
package au.com.alnelin.features.widget.wind

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class WindWidget : BaseWidget() {
    override fun getWidgetClass(): Class<*> {
        return WindWidget::class.java
    }

    override fun getWorkerClass(): Class<*> {
        return WindWidgetWorker::class.java
    }

    override fun getWorkName(): String {
        return WindWidgetWorker::class.java.simpleName
    }

    override fun handleIntent(context: Context, intent: Intent) {
        when (intent.action) {
            "widget_click" -> {
                context.startActivity(
                    SplashActivity.createWidgetIntent(
                        integer = 1002,
                        context = context
                    )
                )
            }
            "widget_auto_update" -> {
                // Looks up every id for this provider, so one auto-update broadcast refreshes all
                // wind widgets; an empty array still reaches onUpdate.
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val ids = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context.packageName,
                        WindWidget::class.java.name
                    )
                )
                onUpdate(context, appWidgetManager, ids)
            }
        }
    }
}
