/*
 * Base widget provider. Enabling, updating or resizing any instance enqueues the subclass's worker
 * as unique work under its work name; the work needs a network and replaces any earlier run.
 * Disabling the last instance cancels that work. Each broadcast goes through the platform handler
 * first and then to handleIntent. When analytics logging is on, an update also records once that a
 * widget is installed.
 */
package au.com.alnelin.features.widget

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl

import com.au.alnelin.braze.BrazeAnalytics

abstract class BaseWidget : AppWidgetProvider() {

    @SuppressLint("UnsafeOptInUsageError")
    fun enqueueUpdate(context: Context) {
        val componentName = getWidgetClass()

        // With no placed instances of this provider nothing is queued, so a broadcast that arrives
        // after all widgets are removed starts no work.
        val appWidgetIds = AppWidgetManager.getInstance(context)

            .getAppWidgetIds(ComponentName(context, componentName))
        if (appWidgetIds.isEmpty()) return // ignore if no instances

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The unchecked cast assumes getWorkerClass returns a ListenableWorker subclass, the type
        // the builder requires.
        @Suppress("UNCHECKED_CAST")
        val request = OneTimeWorkRequest.Builder(getWorkerClass() as Class<out ListenableWorker>)
            .addTag(getWorkName())
            .setConstraints(constraints)
            .build()

        // REPLACE cancels any pending work of the same name, so a burst of callbacks collapses
        // into the latest request.
        WorkManagerImpl.getInstance(context)
            .enqueueUniqueWork(getWorkName(), ExistingWorkPolicy.REPLACE, request)
    }

    final override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        enqueueUpdate(context)

        val sizes = newOptions?.getParcelableArrayList<Parcelable>("appWidgetSizes")
        sizes?.toString()
    }

    @SuppressLint("UnsafeOptInUsageError")
    final override fun onDisabled(context: Context) {
        super.onDisabled(context)
        val workManager = WorkManagerImpl.getInstance(context)
        val name = getWorkName()
        // onDisabled runs when the last instance is removed, so cancelling by name stops the
        // refresh that is still queued.
        workManager.cancelUniqueWork(name)
    }

    final override fun onEnabled(context: Context) {
        super.onEnabled(context)
        enqueueUpdate(context)
    }

    final override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
         handleIntent(context, intent)
    }

    final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        enqueueUpdate(context)
        if (BrazeAnalytics.loggingEnabled) {
            val attributeName = "has_installed_widget"
            val attributeValue = true
            // The hasAttribute check keeps the attribute from being sent again on every later
            // update.
            if (!BrazeAnalytics.hasAttribute(attributeName)) {
                BrazeAnalytics.logAttribute(attributeName, attributeValue.toString())
                BrazeAnalytics.brazeUser?.setCustomUserAttribute(attributeName, attributeValue)
            }
        }
    }

    abstract fun getWidgetClass(): Class<*>

    abstract fun getWorkerClass(): Class<*>

    abstract fun getWorkName(): String

    abstract fun handleIntent(context: Context, intent: Intent)
}
