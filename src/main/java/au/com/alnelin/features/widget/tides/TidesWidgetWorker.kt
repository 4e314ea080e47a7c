/*
 * Refreshes the tides home-screen widgets as a WorkManager worker and also acts as the presenter's
 * view. updateWidgets first installs size-mapped layouts with a click broadcast and a background.
 * It then reloads each widget from its saved string through the presenter. Widgets with nothing
 * saved get a fresh local-weather fetch, paired with the last location and passed to showTides.
 * showTides renders each size through WidgetUpdateCallback when the result carries tide graph
 * data; otherwise it fetches the closest tides location's forecast and calls itself again. Every
 * subscription is added to the presenter's disposables.
 */
package au.com.alnelin.features.widget.tides

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.util.Log
import android.widget.RemoteViews

import androidx.core.util.SizeFCompat
import androidx.core.widget.updateAppWidget
import androidx.work.WorkerParameters

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetType

import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.TidesForecastGraphPoint

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import unnamed.WidgetUpdateCallback

class TidesWidgetWorker @AssistedInject constructor(
    @Assisted context: Context, @Assisted workerParams: WorkerParameters,
) : BaseWidgetWorker(context, workerParams), TidesWidgetView {

    /**
     * Both fields must be injected before updateWidgets or showTides runs; otherwise lateinit
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var widgetPresenter: TidesWidgetPresenter
    @Inject
    lateinit var widgetViewHelper: TidesWidgetViewHelperImpl

    override fun updateWidgets(appWidgetIds: List<Int>) {
        val possibleSizes = getWidgetSizes()
        // Each size callback assigns the shared remoteViews field before updateBackground, because
        // that method writes to the field.
        appWidgetIds.forEach { appWidgetId ->
            appWidgetManager.updateAppWidget(appWidgetId, possibleSizes) { size ->
                remoteViews = RemoteViews(context.packageName, getLayoutId(size, possibleSizes))
                val intent = Intent(context, TidesWidget::class.java).setAction("widget_click")
                // Uses request code 0 for every widget and size; Android 12 and later require an
                // explicit mutability flag on PendingIntents.
                remoteViews.setOnClickPendingIntent(R.id.parent, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                updateBackground(appWidgetId)
                remoteViews
            }
        }
        // Set before any fetch, because the subscribe callbacks reach this worker only through
        // widgetPresenter.view.
        widgetPresenter.view = this
        val existingWidgets: MutableList<String> = mutableListOf()
        val existingWidgetIds: MutableList<Int> = mutableListOf()
        // A saved string means the widget has drawn before. Otherwise local weather is zipped with
        // the last location, run on io, delivered on the presenter's scheduler and shown with
        // isUserLocation false.
        appWidgetIds.forEach { appWidgetId ->
            // Re-draw previously saved data
            val widgetDataString =
                widgetPresenter.localRepository.getStringByIndex(appWidgetId, WidgetType.TIDE.type)
            // existingWidgets and existingWidgetIds grow together, so index i in one matches index
            // i in the other.
            if (widgetDataString != null) {
                existingWidgets.add(widgetDataString)
                existingWidgetIds.add(appWidgetId)
            } else {
                // new widget, fetch forecast data
                val disposable = widgetPresenter.localWeatherDataUseCase
                    .fetch().zipWith(
                    widgetPresenter.lastLocationUseCase.getLastLocation(),
                    BiFunction { t1: WeatherResult, t2: Location -> t1 to t2 })
                .observeOn(widgetPresenter.scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({ pair: Pair<WeatherResult, Location> ->
                    widgetPresenter.view?.showTides(
                        pair.first,
                        listOf(appWidgetId),
                        pair.second,
                        false,
                    )
                },
                    { throwable: Throwable -> Log.w("TidesWidgetWorker", "Widget weather fetch failed", throwable) })
                widgetPresenter.disposables.add(disposable)
            }
        }
        if (existingWidgets.isNotEmpty()) {
            // Optimized for the most part having data saved, meaning we always got the same location id and will have one request
            val distinctWidgets = existingWidgets.distinct()
            // When all saved strings match, for example three widgets of one location, one load
            // covers every id. Otherwise each widget loads on its own, even when two share a
            // string.
            if (distinctWidgets.size == 1) {
                widgetPresenter.loadWidgetData(distinctWidgets.first(), existingWidgetIds)
            } else {
                // Pairs each saved entry with the id at the same position in existingWidgetIds.
                existingWidgets.forEachIndexed { index, locationId ->
                    widgetPresenter.loadWidgetData(locationId, listOf(existingWidgetIds[index]))
                }
            }
        }
    }

    override fun getWidgetIds(): IntArray = appWidgetManager.getAppWidgetIds(ComponentName(applicationContext,
            TidesWidget::class.java))

    fun getLayoutId(widgetSize: SizeFCompat, possibleSizes: List<SizeFCompat>): Int {
        // isPortrait and initialized come from the base worker; either one selects the portrait
        // set of layouts.
        val shortLayout = isPortrait() || initialized
        if (possibleSizes.isEmpty()) {
            return if (shortLayout) R.layout.widget_tides_3x2 else R.layout.widget_tides_2x2_land
        }
        // A null index from indexOfClosest falls back the same way as an empty size list.
        val closestIndex = BaseWidgetWorker.indexOfClosest(widgetSize, possibleSizes)
            ?: return if (shortLayout) R.layout.widget_tides_3x2 else R.layout.widget_tides_2x2_land
        if (shortLayout) {
            return when (closestIndex) {
                // 0 and 1 share the 2x1 layout, and any index past 7 gets 3x2, since shortLayout
                // is true in this branch.
                0, 1 -> R.layout.widget_tides_2x1
                2 -> R.layout.widget_tides_4x1
                3 -> R.layout.widget_tides_2x2
                4 -> R.layout.widget_tides_3x2
                5 -> R.layout.widget_tides_4x2
                6 -> R.layout.widget_tides_5x1
                7 -> R.layout.widget_tides_5x2
                else -> if (shortLayout) R.layout.widget_tides_3x2 else R.layout.widget_tides_2x2_land
            }
        }
        // Landscape has two layouts: index 0 gets 2x1_land and any other index gets 2x2_land.
        return if (closestIndex != 0) R.layout.widget_tides_2x2_land else R.layout.widget_tides_2x1_land
    }

    fun updateBackground(appWidgetId: Int) {
        val backgroundType = WidgetBackground.SOLID.type
        val currentBackgroundType = widgetPresenter.localRepository.getStringForId(
            appWidgetId,
            WidgetType.TIDE.type,
        )

        // A missing stored value counts as SOLID, so new widgets get the opaque background; any
        // other stored value gets the transparent one.
        if (backgroundType == currentBackgroundType ?: WidgetBackground.SOLID.type) {
            remoteViews.setInt(
                R.id.container,
                "setBackgroundResource",
                R.drawable.app_widget_background,
            )
        } else {
            remoteViews.setInt(
                R.id.container,
                "setBackgroundResource",
                R.drawable.widget_background_transparent,
            )
        }
    }

    override fun showTides(
        result: WeatherResult,
        appWidgetIds: List<Int>,
        location: Location,
        isUserLocation: Boolean,
    ) {
        val tidesGraph: ForecastGraph<TidesForecastGraphPoint>? =
            result.weather.forecastGraphs.tidesForecastGraph
        val tideForecast = tidesGraph?.dataConfig

        // With no tide graph, fetches tomorrow's forecast for the closest location offering tides
        // and re-enters showTides with isUserLocation true.
        if (tideForecast == null) {
            val tomorrow: String = DateUtils.getTomorrowDateString()
            val disposable = widgetPresenter.closestLocationUseCase.closestLocation(SearchWeatherType.TIDES).flatMap { closestLocation ->
                widgetPresenter.weatherDataUseCase.execute(WeatherDataParams(closestLocation, tomorrow))
            }
                .subscribeOn(Schedulers.io())
                .observeOn(widgetPresenter.scheduler).subscribe({ response ->
                    widgetPresenter.view?.showTides(response, appWidgetIds, Location.clone(response.weather.location), true)
                }) { throwable: Throwable -> Log.w("TidesWidgetWorker", "Closest tides fetch failed", throwable) }
            widgetPresenter.disposables.add(disposable)
        } else {
            // Set before the per-size callbacks run, since one injected helper serves every widget
            // in this loop.
            widgetViewHelper.widgetDimension = dimension
            val possibleSizes = getWidgetSizes()
            // The !! holds because tideForecast can be non-null only when tidesGraph is non-null.
            appWidgetIds.forEach { appWidgetId ->
                appWidgetManager.updateAppWidget(
                    appWidgetId,
                    possibleSizes,
                    WidgetUpdateCallback(
                        this, possibleSizes, appWidgetId, tidesGraph!!, result, location,
                        isUserLocation
                    ) as (SizeFCompat) -> RemoteViews
                )
            }
        }
    }

}
