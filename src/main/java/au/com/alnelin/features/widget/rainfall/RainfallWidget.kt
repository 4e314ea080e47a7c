/*
 * A home-screen widget provider that hands BaseWidget its worker class, work name and own class,
 * and reacts to two custom broadcast actions. The auto-update action refreshes every placed
 * instance, and the click action opens the splash screen.
 */
package au.com.alnelin.features.widget.rainfall

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class RainfallWidget : BaseWidget() {

    override fun getWorkerClass(): Class<out ListenableWorker> = RainfallWidgetWorker::class.java

    override fun getWorkName(): String = "RainfallWidgetWorker"

    override fun getWidgetClass(): Class<*> = RainfallWidget::class.java

    override fun handleIntent(context: Context, intent: Intent) {
        // Any other action is ignored here.
        when (intent.action) {
            "widget_auto_update" -> {
                val manager = AppWidgetManager.getInstance(context)
                // Looks up every placed instance of this provider in the app's package; with none
                // placed, onUpdate gets an empty array.
                val ids = manager.getAppWidgetIds(ComponentName(context.packageName, RainfallWidget::class.java.name))
                onUpdate(context, manager, ids)
            }
            "widget_click" -> {
                context.startActivity(SplashActivity.createWidgetIntent(1001, context))
            }
        }
    }
}
