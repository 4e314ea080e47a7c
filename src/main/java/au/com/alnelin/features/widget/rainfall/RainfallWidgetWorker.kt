/*
 * A background worker that redraws the rainfall widgets. updateWidgets first paints each widget
 * with a size-matched layout, a click intent and a background. It then splits the ids: widgets
 * with no stored entry get default weather paired with the last location, and widgets with a
 * stored key are loaded through the presenter's loadForLocationKey. The worker registers itself as
 * the presenter's view, so every result returns through showWeather, which redraws the target
 * widgets. Both lateinit fields are read in updateWidgets, so injection must finish before it
 * runs.
 */
package au.com.alnelin.features.widget.rainfall

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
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
import javax.inject.Inject
import timber.log.Timber
import unnamed.WidgetUpdateFunction2

open class RainfallWidgetWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : BaseWidgetWorker(context, workerParams), RainfallWidgetView {

    @Inject
    lateinit var widgetPresenter: RainfallWidgetPresenter

    @Inject
    lateinit var viewHelper: RainfallWidgetViewHelperImpl

    override fun getWidgetIds(): IntArray {
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(
                applicationContext,
                RainfallWidget::class.java
            )
        )
        return ids
    }

    override fun updateWidgets(widgetIds: List<Int>) {
        val widgetSizes = getWidgetSizes()
        // The size-aware updateAppWidget builds one RemoteViews per size through this lambda. Each
        // call assigns the shared remoteViews field, so updateBackground must run after that
        // assignment within the same call.
        widgetIds.forEach { id ->
            appWidgetManager.updateAppWidget(id, widgetSizes) { size ->
                remoteViews = RemoteViews(context.packageName, getLayoutResId(size, widgetSizes))
                val intent = Intent(context, RainfallWidget::class.java).setAction("widget_click")
                // Every widget gets the same broadcast with request code 0, so all instances share
                // one immutable PendingIntent.
                remoteViews.setOnClickPendingIntent(R.id.parent, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                updateBackground(id)
                remoteViews
            }
        }

        // Set before any load starts, because both the default path and the presenter deliver
        // through widgetPresenter.view.
        widgetPresenter.view = this
        val locationKeys: MutableList<String> = mutableListOf<String>()
        val keyedIds: MutableList<Int> = mutableListOf<Int>()
        val defaultIds: MutableList<Int> = mutableListOf<Int>()
        widgetIds.forEach { id ->
            val dataFromId = widgetPresenter.localRepository.getStringByIndex(id, WidgetType.RAINFALL.type)
            if (dataFromId != null) {
                locationKeys.add(dataFromId)
                keyedIds.add(id)
            } else {
                defaultIds.add(id)
            }
        }
        if (defaultIds.isNotEmpty()) {
            // Pairs the default weather with the last location; an error from either side is only
            // logged.
            val d = widgetPresenter.localWeatherDataUseCase.getDefaultWeatherData()
                .zipWith(widgetPresenter.lastLocationUseCase.observeLastLocation(),
                BiFunction{first, second ->
                    Pair(first, second)
                })
                .observeOn(widgetPresenter.scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe ({ weatherResult ->
                    widgetPresenter.view?.showWeather(weatherResult.first, defaultIds, weatherResult.second)
                }, {
                    Timber.e(it)
                })

            widgetPresenter.disposables.add(d)
        }

        // When every keyed widget shares one key, a single load serves the keyed ids. Otherwise each key
        // is loaded for its own widget.
        if (locationKeys.isNotEmpty()) {
            // Example: ids 5, 7 and 9 store app_location, nothing, and app_location. Id 7 goes to
            // default; 5 and 9 share one key, so a single load serves both. If 9 stored a JSON
            // location instead, two loads would run, each with a one-id list.
            val uniqueLocationKeys = locationKeys.distinct()

            val isUniqueLocationKeys = uniqueLocationKeys.size == 1
            if (isUniqueLocationKeys) {
                widgetPresenter.loadForLocationKey(locationKeys.first(), keyedIds)
            } else {
                locationKeys.forEachIndexed { index, locationKey ->
                    // Load weather separately
                    widgetPresenter.loadForLocationKey(locationKey, listOf(keyedIds[index]))
                }
            }
        }
    }

    override fun showWeather(weatherData: WeatherResult, widgetIds: List<Int>, location: Location) {
        val widgetSizes = getWidgetSizes()
        // An empty list means every placed instance of this provider.
        val effectiveWids = if (widgetIds.isEmpty()) {
            getWidgetIds().toList()
        } else {
            widgetIds
        }

        effectiveWids.forEach {
            // Each id is redrawn through WidgetUpdateFunction2, built from this worker, the sizes,
            // the id, the data and the location. The cast gives it the lambda type the extension
            // expects.
            appWidgetManager.updateAppWidget(it, widgetSizes, WidgetUpdateFunction2(this, widgetSizes, it, weatherData, location, 4) as (SizeFCompat) -> RemoteViews)
        }
    }

    @LayoutRes
    fun getLayoutResId(it: SizeFCompat, widgetSizes: List<SizeFCompat>): Int {
        val portrait = isPortrait()
        // Landscape layouts are used only when isPortrait is false and initialized is false.
        val effectivePortrait = portrait || initialized
        return if (widgetSizes.isEmpty()) {
            // With no reported sizes, falls back to the 3x2 portrait or 2x2 landscape layout.
            if (effectivePortrait) R.layout.widget_rainfall_3x2 else R.layout.widget_rainfall_2x2_land
        } else {
            // The index of the closest entry in widgetSizes picks the layout, so the order of that
            // list matters. For example, index 2 in portrait gives 4x1. In landscape, only index 0
            // differs (2x1_land), and indexes past 7 match the empty case.
            when (indexOfClosest(it, widgetSizes)) {
                0 -> if (effectivePortrait) R.layout.widget_rainfall_2x1 else R.layout.widget_rainfall_2x1_land
                1 -> if (effectivePortrait) R.layout.widget_rainfall_2x1 else R.layout.widget_rainfall_2x2_land
                2 -> if (effectivePortrait) R.layout.widget_rainfall_4x1 else R.layout.widget_rainfall_2x2_land
                3 -> if (effectivePortrait) R.layout.widget_rainfall_2x2 else R.layout.widget_rainfall_2x2_land
                4 -> if (effectivePortrait) R.layout.widget_rainfall_3x2 else R.layout.widget_rainfall_2x2_land
                5 -> if (effectivePortrait) R.layout.widget_rainfall_4x2 else R.layout.widget_rainfall_2x2_land
                6 -> if (effectivePortrait) R.layout.widget_rainfall_5x1 else R.layout.widget_rainfall_2x2_land
                7 -> if (effectivePortrait) R.layout.widget_rainfall_5x2 else R.layout.widget_rainfall_2x2_land
                else -> if (effectivePortrait) R.layout.widget_rainfall_3x2 else R.layout.widget_rainfall_2x2_land
            }
        }
    }

    fun updateBackground(widgetId: Int) {
        // A missing entry counts as solid, and any value other than solid gives the transparent
        // background. It writes into the remoteViews field, so that field must already hold the
        // current views.
        val type = widgetPresenter.localRepository.getStringForId(widgetId, WidgetType.RAINFALL.type) ?: WidgetBackground.SOLID.type
        if (type == WidgetBackground.SOLID.type) {
            remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.app_widget_background)
        } else {
            remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_background_transparent)
        }
    }

    companion object
}
