/*
 * Widget provider for the UV widget that reacts to two broadcast actions: an auto-update action
 * re-runs onUpdate for every placed instance of this provider, and a click action opens
 * SplashActivity through its widget intent. The three getters tell BaseWidget which widget class,
 * worker class and work name to use.
 */
package au.com.alnelin.features.widget.uv

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class UvWidget : BaseWidget() {

    override fun getWidgetClass(): Class<*> = UvWidget::class.java

    override fun getWorkerClass(): Class<*> = UvWidgetWorker::class.java

    override fun getWorkName(): String = UvWidgetWorker::class.java.simpleName

    override fun handleIntent(context: Context, intent: Intent) {
        // Actions other than the two below fall through with no effect.
        when (intent.action) {
            "widget_auto_update" -> {
                val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                // Ids are looked up for this provider class only, so other widget types are not
                // refreshed.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context, UvWidget::class.java
                    )
                )
                onUpdate(context, appWidgetManager, appWidgetIds)
            }

            "widget_click" -> {
                context.startActivity(
                    SplashActivity.createWidgetIntent(
                        1007,
                        context
                    )
                )
            }
        }
    }
}
