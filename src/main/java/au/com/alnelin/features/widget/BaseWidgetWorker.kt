/*
 * Base background job for widgets drawn with RemoteViews. doWork gets the AppWidgetManager, asks
 * the subclass for widget ids and calls updateWidgets when any exist, always reporting success.
 * Subclasses start views with setRemoteViewsAndUpdate, which replaces the shared remoteViews field
 * and pushes it. They then write into that field with showSpinner, updateLocationName and similar
 * helpers and push again by id. Size helpers return the launcher's reported size and a set of
 * candidate sizes, which indexOfClosest matches. Pending-intent helpers build taps that open the
 * app or a widget's settings.
 */
package au.com.alnelin.features.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import androidx.core.util.SizeFCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import au.com.alnelin.R
import au.com.alnelin.common.utils.DeviceUtils
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationActivity

abstract class BaseWidgetWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * getWidgetSizes reads this to choose its candidate set; it stays false until a subclass sets
     * it to true.
     */
    var initialized = false


    val dimension : WidgetDimension = WidgetDimension.FOUR_BY_ONE
    lateinit var appWidgetManager: AppWidgetManager
    /**
     * Shared by the helpers below; the three-argument setRemoteViewsAndUpdate must run before any
     * helper that reads it, since reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var remoteViews: RemoteViews

    abstract fun updateWidgets(allWidgetIds: List<Int>)

    abstract fun getWidgetIds() : IntArray

    final override fun doWork(): Result {
        // Assigned before getWidgetIds so subclasses can read appWidgetManager there. Reading
        // it before doWork throws.
        appWidgetManager = AppWidgetManager.getInstance(context)

        val result = getWidgetIds()

        // An empty id array skips updateWidgets but still returns success, so WorkManager does not
        // retry the job.
        if (result.isNotEmpty()) {
            updateWidgets(result.asList())
        }


        return Result.success()
    }


    /**
     * Converts the screen size to dp and returns eight candidates when initialized or in portrait,
     * otherwise two. For a 1080×2400 px portrait screen at density 2.625 (about 411×914 dp), the
     * first uninitialized entry is 0.3×411 ≈ 123 by 0.1×914 ≈ 91 dp. indexOfClosest returns
     * positions in this order, so reordering entries changes what each returned index refers to.
     */
    open fun getWidgetSizes() : List<SizeFCompat> {
        val displayMetrics = context.resources.displayMetrics
        // Dividing by density gives dp, the unit the launcher uses for widget sizes in its
        // options.
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        val screenHeightDp = displayMetrics.heightPixels / displayMetrics.density
        val isSmallDevice = isSmallDevice()

        // Candidate widget sizes in dp, as fractions of the screen size
        if (initialized) {
            if (isPortrait()) {
                return listOf(
                    SizeFCompat(
                        screenWidthDp * 0.2f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.3f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.4f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.2f,
                        screenHeightDp * 0.2f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.3f,
                        screenHeightDp * 0.2f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.4f,
                        screenHeightDp * 0.2f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.5f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.5f,
                        screenHeightDp * 0.2f
                    )
                )
            } else {
                // Landscape uses width fractions from 0.15 to 0.45 instead of portrait's 0.2 to
                // 0.5; heights keep the same 0.1 and 0.2 bands.
                return listOf(
                    SizeFCompat(
                        screenWidthDp * 0.2f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.3f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.35f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.15f,
                        screenHeightDp * 0.2f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.25f,
                        screenHeightDp * 0.2f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.35f,
                        screenHeightDp * 0.2f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.45f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.45f,
                        screenHeightDp * 0.2f
                    )
                )
            }
        } else {
            // Before initialization the portrait candidates are wider, from 0.3 to 0.8 of the
            // screen width, over the same two height bands.
            if (isPortrait()) {
                return listOf(
                    SizeFCompat(
                        screenWidthDp * 0.3f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.5f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.6f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.3f,
                        screenHeightDp * 0.2f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.5f,
                        screenHeightDp * 0.2f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.6f,
                        screenHeightDp * 0.2f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.8f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.8f,
                        screenHeightDp * 0.2f
                    )
                )
            } else {
                // Landscape screens of 6 inches or less get fixed 200×40 and 200×120 dp candidates
                // instead of screen fractions.
                if (isSmallDevice) {
                    return listOf(
                        SizeFCompat(
                            200f,
                            40f
                        ),
                        SizeFCompat(
                            200f,
                            120f
                        )
                    )
                }
                // Larger landscape screens get two candidates a fifth of the width wide, one tenth
                // and two tenths of the height tall.
                return listOf(
                    SizeFCompat(
                        screenWidthDp * 0.2f,
                        screenHeightDp * 0.1f
                    ),
                    SizeFCompat(
                        screenWidthDp * 0.2f,
                        screenHeightDp * 0.2f
                    )
                )
            }
        }
    }

    /** An activity start for [intent], as a widget's tap sends it. */
    fun createPendingIntent(intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * Starts [widgetId]'s views anew from [layoutId], a tap on them sending [pendingIntent], and pushes them to the
     * widget; returns them.
     */
    fun setRemoteViewsAndUpdate(layoutId: Int, widgetId: Int, pendingIntent: PendingIntent): RemoteViews {
        // A new RemoteViews drops every earlier write, so the layout must be set first and the
        // helpers' writes made after it.
        remoteViews = RemoteViews(context.packageName, layoutId)
        remoteViews.setOnClickPendingIntent(R.id.parent, pendingIntent)
        return setRemoteViewsAndUpdate(widgetId)
    }

    /** Pushes the views written so far to [widgetId]; returns them. */
    fun setRemoteViewsAndUpdate(widgetId: Int): RemoteViews {
        // updateAppWidget sends the whole view set and replaces what the widget showed, so call it
        // after the helpers have written.
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
        return remoteViews
    }

    /** The loading state while [show], else the data panel, as the widgets switch them. */
    fun showSpinner(show: Boolean) {
        remoteViews.setViewVisibility(R.id.informationView, if (show) View.VISIBLE else View.GONE)
        remoteViews.setViewVisibility(R.id.dataParent, if (show) View.GONE else View.VISIBLE)
    }

    /** Writes [location]'s name as the place a [type] widget shows. */
    fun updateLocationName(location: com.alnelin.api.models.Location, type: String) {
        remoteViews.setTextViewText(R.id.locationNameTextView, location.name)
    }

    /** [widgetId]'s size in dp as the launcher last reported it: its smallest width and height. */
    fun getWidgetSizeFromId(widgetId: Int): SizeFCompat {
        // If the launcher has not reported a size, getInt returns 0 for the missing keys and the
        // result is 0×0.
        val options = appWidgetManager.getAppWidgetOptions(widgetId)
        return SizeFCompat(
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat(),
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat()
        )
    }

    /**
     * A tap on [widgetId] of [provider]: the "widget_click" broadcast its provider answers by opening the app on its
     * screen; [requestCode] is the screen the provider opens.
     */
    fun getClickPendingIntent(context: Context, provider: Class<*>, widgetId: Int, requestCode: Int): PendingIntent {
        val intent = Intent(context, provider).setAction("widget_click")
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Setting data to the intent's own URI, which encodes the widget id extra, makes each
        // widget's intent differ under filterEquals. Without it, FLAG_UPDATE_CURRENT would
        // overwrite another widget's pending intent that shares this request code.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** A tap on a [type] widget's location: its settings, where the place it shows is chosen. */
    fun getLocationPendingIntent(widgetId: Int, type: WidgetType): PendingIntent {
        val intent = Intent(context, WidgetSettingsConfigurationActivity::class.java).setAction(type.type)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // The intents differ only in extras, which filterEquals ignores, so using widgetId as the
        // request code gives each widget its own pending intent.
        return PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Draws the app's logo into [viewId] of [views]. */
    fun updateLogo(views: RemoteViews, viewId: Int) {
        views.setImageViewResource(viewId, R.drawable.ic_alnelin_logo)
    }

    /**
     * DeviceUtils supplies the screen size in inches; exactly 6.0 counts as small.
     */
    fun isSmallDevice(): Boolean {
        val screenSize = DeviceUtils.getScreenSizeInches(context)
        return (screenSize <= 6.0)
    }

    fun isPortrait(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT ||
                context.resources.configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
    }

    companion object {
        /**
         * Picks the candidate with the least sum of width and height differences, and the strict
         * comparison keeps the earlier index on a tie. Example: target 150×100 against [120×90,
         * 200×100] gives 30+10=40 and 50+0=50, so the result is 0. Returns null only for an empty
         * list.
         */
        fun indexOfClosest(target: SizeFCompat, list: List<SizeFCompat>): Int? {
            if (list.isEmpty()) return null

            var closestIndex = 0
            // Starting at Float.MAX_VALUE lets the first finite difference win; if every
            // difference is NaN, no comparison succeeds and index 0 is returned.
            var smallestDifference = Float.MAX_VALUE

            for ((index, item) in list.withIndex()) {
                val widthDiff = kotlin.math.abs(target.width - item.width)
                val heightDiff = kotlin.math.abs(target.height - item.height)
                val totalDiff = widthDiff + heightDiff

                if (totalDiff < smallestDifference) {
                    smallestDifference = totalDiff
                    closestIndex = index
                }
            }
            return closestIndex
        }
    }
}
