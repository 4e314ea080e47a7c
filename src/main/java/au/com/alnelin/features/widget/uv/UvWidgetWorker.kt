/*
 * WorkManager worker that draws every UV widget and acts as the presenter's view. updateWidgets
 * first renders each widget's layout with its click intent and background, registers itself as the
 * view, and then starts data loads: one per distinct stored location, or a default-data load for
 * widgets that have none. Results come back in showWeatherResult, which updates each widget again
 * for all its sizes.
 */
package au.com.alnelin.features.widget.uv

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import androidx.core.util.SizeFCompat
import androidx.core.widget.updateAppWidget
import androidx.work.WorkerParameters
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import android.widget.RemoteViews
import unnamed.WidgetUpdateFunction2

class UvWidgetWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) :
    BaseWidgetWorker(context, workerParams), UvWidgetView {

    /**
     * Must be assigned before updateWidgets, which reads it directly. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var widgetPresenter: UvWidgetPresenter
    lateinit var viewHelper: UvWidgetViewHelperImpl

    /**
     * Maps the closest supported size to a layout by index. For example, index 2 gives
     * widget_uv_4x1 in portrait and widget_uv_2x2_land otherwise. An empty size list, a null index
     * or an index above 7 falls back to widget_uv_3x2 or widget_uv_2x2_land.
     */
    fun getLayoutId(widgetSize: SizeFCompat, widgetSizes: List<SizeFCompat>): Int {
        // The "_land" layouts are only used when this is false
        val usePortraitLayout = isPortrait() || initialized

        return when {
            widgetSizes.isEmpty() -> if (usePortraitLayout) R.layout.widget_uv_3x2 else R.layout.widget_uv_2x2_land
            else -> when (indexOfClosest(widgetSize, widgetSizes)) {
                // Only index 0 has its own landscape layout. Every other landscape index uses
                // widget_uv_2x2_land.
                0 -> if (usePortraitLayout) R.layout.widget_uv_2x1 else R.layout.widget_uv_2x1_land
                1 -> if (usePortraitLayout) R.layout.widget_uv_2x1 else R.layout.widget_uv_2x2_land
                2 -> if (usePortraitLayout) R.layout.widget_uv_4x1 else R.layout.widget_uv_2x2_land
                3 -> if (usePortraitLayout) R.layout.widget_uv_2x2 else R.layout.widget_uv_2x2_land
                4 -> if (usePortraitLayout) R.layout.widget_uv_3x2 else R.layout.widget_uv_2x2_land
                5 -> if (usePortraitLayout) R.layout.widget_uv_4x2 else R.layout.widget_uv_2x2_land
                6 -> if (usePortraitLayout) R.layout.widget_uv_5x1 else R.layout.widget_uv_2x2_land
                7 -> if (usePortraitLayout) R.layout.widget_uv_5x2 else R.layout.widget_uv_2x2_land
                null -> if (usePortraitLayout) R.layout.widget_uv_3x2 else R.layout.widget_uv_2x2_land
                else -> if (usePortraitLayout) R.layout.widget_uv_3x2 else R.layout.widget_uv_2x2_land
            }
        }
    }

    /**
     * Writes into the current remoteViews, so the caller must create it first. A missing stored
     * value counts as SOLID, and any value other than SOLID selects the transparent drawable.
     */
    fun updateBackground(widgetId: Int) {
        var backgroundColor = widgetPresenter.localRepository.getStringForId(widgetId, WidgetType.UV.type)
        backgroundColor = backgroundColor ?: WidgetBackground.SOLID.type
        if (backgroundColor == WidgetBackground.SOLID.type) {
            // setInt calls setBackgroundResource on the container by name.
            remoteViews.setInt(
                R.id.container,
                BG_RESOURCE,
                R.drawable.app_widget_background
            )
        } else {
            remoteViews.setInt(
                R.id.container,
                BG_RESOURCE,
                R.drawable.widget_background_transparent
            )
        }
    }

    override fun getWidgetIds(): IntArray {
        return appWidgetManager.getAppWidgetIds(
            ComponentName(
                applicationContext,
                UvWidget::class.java
            )
        )
    }

    override fun showWeatherResult(
        weatherResult: WeatherResult,
        widgetIds: List<Int>,
        location: Location
    ) {
        // Sizes are read once and shared by every id. Each id gets a per-size builder made from
        // this worker, the sizes, the id, the result and the location.
        val widgetSizes = getWidgetSizes()
        widgetIds.forEach {
            appWidgetManager.updateAppWidget(it, widgetSizes, WidgetUpdateFunction2(this, widgetSizes, it, weatherResult, location, 7) as (SizeFCompat) -> RemoteViews)
        }
    }

    override fun updateWidgets(widgetIds: List<Int>) {
        val widgetSizes = getWidgetSizes()
        widgetIds.forEach {
            // The lambda runs once per size. remoteViews must be replaced before updateBackground,
            // which writes into that field, and the lambda returns that same instance.
            appWidgetManager.updateAppWidget(it, widgetSizes) { size ->
                remoteViews = RemoteViews(context.packageName, getLayoutId(size, widgetSizes))
                // Clicks broadcast widget_click back to UvWidget, which opens the splash screen.
                // Request code 0 and an identical intent give every widget the same PendingIntent.
                val intent = Intent(context, UvWidget::class.java).setAction("widget_click")
                remoteViews.setOnClickPendingIntent(R.id.parent, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                updateBackground(it)
                remoteViews
            }
        }

        // Must be set before any load starts. Every subscriber reaches the view through
        // view?, so a null view drops results silently.
        widgetPresenter.view = this
        // These are parallel lists: locations[i] is the stored value for locationWidgetIds[i].
        val locations = mutableListOf<String>()
        val locationWidgetIds = mutableListOf<Int>()
        widgetIds.forEach {
            val location = widgetPresenter.localRepository.getStringByIndex(it, WidgetType.UV.type)
            if (location != null) {
                locations.add(location)
                locationWidgetIds.add(it)
            } else {
                // No stored location: combine the local weather data with the last known location
                val disposable = widgetPresenter.localWeatherDataUseCase.getDefaultWeatherData()
                    .zipWith(
                        widgetPresenter.lastLocationUseCase.observeLastLocation(),
                        BiFunction { weatherResult: WeatherResult, lastLocation: Location -> Pair(weatherResult, lastLocation) }).observeOn(widgetPresenter.scheduler)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { result -> widgetPresenter.view?.showWeatherResult(result.first, listOf(it), result.second) },
                        { it.printStackTrace() })
                // The zip emits only after both the default weather data and the last location
                // arrive. It uses lastLocationUseCase, not the fallback instance the presenter
                // uses.
                widgetPresenter.disposables.add(disposable)
            }
        }

        if (locations.isNotEmpty()) {
            // If all stored values match, one load covers every id. For example, ids [5, 9] that
            // both hold app_location load once for [5, 9], while device_location and app_location
            // load twice, with [5] and with [9]. Once values differ, each widget loads on its own,
            // even where some values repeat.
            val distinctLocations = locations.distinct()
            if (distinctLocations.size == 1) {
                widgetPresenter.loadWidgetData(
                    distinctLocations.first(),
                    locationWidgetIds
                )
            } else {
                locations.forEachIndexed { index, location ->
                    widgetPresenter.loadWidgetData(
                        location,
                        listOf(locationWidgetIds[index])
                    )
                }
            }
        }
    }

    companion object {
        private const val BG_RESOURCE = "setBackgroundResource"
    }
}
