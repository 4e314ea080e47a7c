/*
 * A worker that refreshes app widgets through WidgetManager, taking from its input whether the
 * device location should be refreshed first, and always reports success.
 */
package au.com.alnelin.common.background

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.features.widget.WidgetManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject

class WidgetWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var widgetManager: WidgetManager

    override fun doWork(): Result {
        // A missing key counts as true, so the location is refreshed by default.
        val shouldRefreshLocation = inputData.getBoolean(KEY_WIDGET_UPDATE_SHOULD_REFRESH_DEVICE_LOCATION, true)
        widgetManager.refreshWidgets(context, shouldRefreshLocation)
        return Result.success()
    }

    companion object {
        const val KEY_WIDGET_UPDATE_SHOULD_REFRESH_DEVICE_LOCATION = "key_widget_update"
    }
}
