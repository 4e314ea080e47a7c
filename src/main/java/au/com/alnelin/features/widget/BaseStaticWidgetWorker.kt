/*
 * Base background job for widgets. doWork calls setUp, gets the AppWidgetManager and asks the
 * subclass for widget ids. It passes them to updateWidgets only when there is at least one, then
 * always reports success.
 */
package au.com.alnelin.features.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import androidx.work.Worker
import androidx.work.WorkerParameters

abstract class BaseStaticWidgetWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    var initialized = false


    lateinit var appWidgetManager: AppWidgetManager
    lateinit var remoteViews: RemoteViews

    abstract fun updateWidgets(allWidgetIds: List<Int>)

    abstract fun getWidgetIds() : IntArray

    abstract fun setUp()

    private var dimension: WidgetDimension = WidgetDimension.FIVE_BY_TWO
    final override fun doWork(): Result {
         setUp()



        // This is assigned after setUp, so setUp must not read appWidgetManager, while
        // getWidgetIds and updateWidgets may.
        appWidgetManager = AppWidgetManager.getInstance(context)

        val result = getWidgetIds()
        if (result.isNotEmpty()) {
            updateWidgets(result.asList())
        }


        return Result.success()
    }



}
