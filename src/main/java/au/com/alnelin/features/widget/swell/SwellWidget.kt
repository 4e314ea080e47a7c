/*
 * Widget provider for the swell widget. It gives the base class its worker class, provider class
 * and work name, and it handles two broadcast actions while ignoring any other.
 */
package au.com.alnelin.features.widget.swell

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidget

class SwellWidget : BaseWidget() {

    override fun getWorkerClass() = SwellWidgetWorker::class.java

    override fun getWidgetClass() = SwellWidget::class.java

    override fun getWorkName() = "SwellWidgetWorker"

    override fun handleIntent(context: Context, intent: Intent) {
        // "widget_click" opens SplashActivity. "widget_auto_update" finds every placed instance of
        // this provider by its component name and refreshes all of them through onUpdate.
        when (intent.action) {
            "widget_click" -> context.startActivity(SplashActivity.createWidgetIntent(1003, context))
            "widget_auto_update" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val thisWidget = ComponentName(context.packageName, SwellWidget::class.java.name)
                val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
                onUpdate(context, appWidgetManager, allWidgetIds)
            }
        }
    }
}
