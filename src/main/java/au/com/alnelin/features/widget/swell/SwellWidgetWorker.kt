/*
 * Background worker that refreshes every swell widget and also serves as the presenter's view.
 * updateWidgets first paints each widget's layout, click handler and background. It then reads
 * each widget's stored entry and asks the presenter to load weather, grouping widgets when all
 * entries match. Widgets with no entry get cached weather paired with the last location. Results
 * return through showWeather, which swaps in the closest swell location when the swell graph is
 * missing, then saves each widget's entry and redraws it at every size.
 */
package au.com.alnelin.features.widget.swell

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.widget.RemoteViews
import unnamed.WidgetUpdateCallback

import androidx.core.util.SizeFCompat
import androidx.core.widget.updateAppWidget
import androidx.work.WorkerParameters

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import timber.log.Timber
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetType

import com.alnelin.api.enums.SearchWeatherType

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SwellWidgetWorker @AssistedInject constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters) : BaseWidgetWorker(context, workerParams), SwellWidgetView {

    /**
     * Both lateinit fields must be member-injected before updateWidgets or showWeather runs, or
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var widgetPresenter: SwellWidgetPresenter

    @Inject
    lateinit var viewHelper: SwellWidgetViewHelperImpl

    /**
     * Returns every id bound to the SwellWidget provider, whether or not it has a stored entry.
     */
    override fun getWidgetIds() = appWidgetManager.getAppWidgetIds(ComponentName(applicationContext, SwellWidget::class.java))

    override fun showWeather(result: WeatherResult, widgetIds: List<Int>, location: Location, isFallback: Boolean) {
        // A null dataConfig on the swell height graph means nothing to draw, so this result is
        // neither saved nor drawn.
        if (result.weather.forecastGraphs.swellHeightForecastGraph?.dataConfig == null) {
            // No swell graph for this location: load the closest swell location instead
            val tomorrow = DateUtils.getTomorrowDateString()
            // Finds the nearest swell location, fetches its weather for tomorrow's date and
            // re-enters showWeather through the presenter's view with isFallback true. The stored
            // entry therefore becomes "app_location", not the substitute location.
            widgetPresenter.disposables.add(widgetPresenter.closestLocationUseCase.closestLocation(SearchWeatherType.SWELL)
                    .flatMap { closestLocation ->
                        widgetPresenter.weatherDataUseCase.execute(WeatherDataParams(closestLocation, tomorrow))
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(widgetPresenter.scheduler)
                    .subscribe({ closestResult ->
                        widgetPresenter.view?.showWeather(closestResult, widgetIds, Location.clone(closestResult.weather.location), true)
                    }) {
                        Timber.e(it)
                    })
            return
        }
        val widgetSizes = getWidgetSizes()
        // Each entry is saved before drawing so that the next updateWidgets reloads the same
        // source. Fallback results store the marker; all others store the location as JSON.
        widgetIds.forEach { widgetId ->
            widgetPresenter.localRepository.saveTextEntry(widgetId, WidgetType.SWELL.type,
                    if (isFallback) "app_location" else widgetPresenter.gson.toJson(location))
            // Given a size list, updateAppWidget asks the callback for one RemoteViews per size,
            // and the same result, location and flag feed every size.
            appWidgetManager.updateAppWidget(widgetId, widgetSizes, WidgetUpdateCallback(this, widgetSizes, widgetId, result, location, isFallback) as (SizeFCompat) -> RemoteViews)
        }
    }

    /**
     * Paints the placeholder views first and then starts the loads, whose results arrive later
     * through showWeather.
     */
    override fun updateWidgets(widgetIds: List<Int>) {
        val widgetSizes = getWidgetSizes()
        widgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(widgetId, widgetSizes) { size ->
                remoteViews = RemoteViews(context.packageName, getLayoutId(size, widgetSizes))
                val intent = Intent(context, SwellWidget::class.java).setAction("widget_click")
                // Every widget gets an equal PendingIntent (request code 0, same action).
                // SwellWidget.handleIntent receives "widget_click" and opens SplashActivity.
                remoteViews.setOnClickPendingIntent(R.id.parent, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                updateBackground(widgetId)
                remoteViews
            }
        }

        // Must come before the loads below, since every presenter callback goes through
        // view?.showWeather, and a null view drops the result.
        widgetPresenter.view = this
        val json = mutableListOf<String>()
        // widget id belonging to each entry of json
        val jsonWidgetIds = mutableListOf<Int>()
        // Adds to both lists together so they always have the same length.
        widgetIds.forEach {
            val loc = widgetPresenter.localRepository.getStringByIndex(it, WidgetType.SWELL.type)
            if (loc != null) {
                json.add(loc)
                jsonWidgetIds.add(it)
            } else {
                // No entry yet: cached weather is zipped with the last location and shown with
                // isFallback true, which then stores "app_location" for this widget. Inside
                // subscribe, "it" is the widget id; in the error lambda it is the Throwable.
                widgetPresenter.disposables.add(widgetPresenter.localWeatherDataUseCase.fetch()
                        .zipWith(widgetPresenter.lastLocationUseCase.observeLastLocation(), BiFunction<WeatherResult, Location, Pair<WeatherResult, Location>> { weatherResult, location ->
                            Pair(weatherResult, location)
                        })
                        .observeOn(widgetPresenter.scheduler)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ (weatherResult, location) ->
                            widgetPresenter.view?.showWeather(weatherResult, listOf(it), location, true)
                        }) {
                            Timber.e(it)
                        })
            }
        }

        if (json.isNotEmpty()) {
            val single = json.distinct()
            // Example: entries ["app_location", "app_location"] give one distinct value and one
            // call covering both ids, while ["app_location", JSON] give two calls. Once two
            // distinct values exist, widgets that share an entry still get separate calls.
            if (single.size == 1) {
                widgetPresenter.loadWidgetData(json.first(), jsonWidgetIds)
            } else
                json.forEachIndexed { index, locJson ->
                    widgetPresenter.loadWidgetData(locJson, listOf(jsonWidgetIds[index]))
                }
        }
    }

    /**
     * Chooses a layout from the index that indexOfClosest reports for sizeF within widgetSizes.
     * The first mapping applies in portrait or when initialized is set; otherwise only landscape
     * layouts are used. Example: index 4 selects widget_swell_3x2, while 0 and 1 both select
     * widget_swell_2x1.
     */
    fun getLayoutId(sizeF: SizeFCompat, widgetSizes: List<SizeFCompat>) = if (isPortrait() || initialized) {
        // An empty size list, or any index above 7, falls back to widget_swell_3x2.
        val index = if (widgetSizes.isEmpty()) null else indexOfClosest(sizeF, widgetSizes)
        index?.run {
            when (this) {
                0, 1 -> R.layout.widget_swell_2x1
                2 -> R.layout.widget_swell_4x1
                3 -> R.layout.widget_swell_2x2
                4 -> R.layout.widget_swell_3x2
                5 -> R.layout.widget_swell_4x2
                6 -> R.layout.widget_swell_5x1
                7 -> R.layout.widget_swell_5x2
                else -> R.layout.widget_swell_3x2
            }
        } ?: R.layout.widget_swell_3x2
    } else {
        // Index 0 gives the 2x1 landscape layout. Any other index, or an empty list, gives the 2x2
        // landscape layout.
        val index = if (widgetSizes.isEmpty()) null else indexOfClosest(sizeF, widgetSizes)
        index?.run {
            when (this) {
                0 -> R.layout.widget_swell_2x1_land
                else -> R.layout.widget_swell_2x2_land
            }
        } ?: R.layout.widget_swell_2x2_land
    }

    /**
     * Writes into the current remoteViews, so call it only after remoteViews has been set for this
     * widget.
     */
    fun updateBackground(widgetId: Int) {
        // A missing stored value counts as SOLID. Any value other than SOLID's type, including
        // unknown strings, selects the transparent drawable.
        val background = when (widgetPresenter.localRepository.getStringForId(widgetId, WidgetType.SWELL.type) ?: WidgetBackground.SOLID.type) {
            WidgetBackground.SOLID.type -> {
                R.drawable.app_widget_background
            }
            else -> {
                R.drawable.widget_background_transparent
            }
        }
        remoteViews.setInt(R.id.container, "setBackgroundResource", background)
    }

    companion object
}
