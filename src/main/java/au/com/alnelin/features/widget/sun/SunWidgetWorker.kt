/*
 * Worker that redraws every placed sun widget. updateWidgets first draws each id with only its
 * logo, then attaches itself as the presenter's view and reads each widget's stored source.
 * Widgets with no source get cached weather matched to the last location, and the rest go through
 * refreshForSource. Results come back to showWeather, which builds RemoteViews for each size,
 * loads the forecast into the view helper and sets the location name, the click intents and the
 * background. getLayoutId picks a layout from the closest size index and the orientation.
 */
package au.com.alnelin.features.widget.sun

import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews

import androidx.core.util.SizeFCompat
import androidx.core.widget.updateAppWidget
import androidx.work.WorkerParameters

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetType

import com.alnelin.api.models.weather.forecast.ForecastDay

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import unnamed.WidgetUpdateFunction2

/**
 * Implements SunWidgetView so the presenter can call back into the worker. Both lateinit fields
 * must be injected before updateWidgets runs, or their first use throws.
 */
class SunWidgetWorker @AssistedInject constructor(@Assisted context: Context, @Assisted workerParams: WorkerParameters): BaseWidgetWorker(context, workerParams), SunWidgetView {

    companion object

    // region Injected fields
    @Inject lateinit var widgetPresenter: SunWidgetPresenter
    @Inject lateinit var viewHelper: SunWidgetViewHelperImpl
    // endregion

    // region abstract methods
    override fun getWidgetIds(): IntArray {
        // Ids are looked up by SunWidget's component in this app, so other widget types are left
        // out.
        return appWidgetManager.getAppWidgetIds(ComponentName(applicationContext, SunWidget::class.java))
    }

    override fun showWeather(result: WeatherResult, widgetIds: List<Int>, location: Location) {
        val widgetSizes = getWidgetSizes()
        // The sizes are read once and shared by every id. The compat calls the lambda once per
        // size.
        widgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(widgetId, widgetSizes) { size: SizeFCompat ->
                val layoutId = getLayoutId(size, widgetSizes)
                // The views start as this worker's sun lambda draws them at the layout: the day's
                // sun events and the refresh time.
                val views = (WidgetUpdateFunction2(this, widgetSizes, widgetId, result, location, 5).invoke(size) as RemoteViews).apply {
                    // The name shown comes from the location argument, while the helper is given
                    // result.location, so the two can differ, for example when the presenter
                    // passes its default location.
                    val locationName = location.name
                    viewHelper?.let { helper ->
                        helper.forecastDays = result.weather?.forecasts?.sunrisesunsetForecast?.days?.toList()?.toTypedArray<ForecastDay<*>>()
                        helper.location = result.location
                    }
                    setTextViewText(R.id.locationTextView, locationName)
                    setOnClickPendingIntent(R.id.containerView, getClickPendingIntent(applicationContext,
                            SunWidget::class.java, widgetId, 1006))
                    setOnClickPendingIntent(R.id.locationFetchMode, getLocationPendingIntent(widgetId,WidgetType.SUN))

                    updateBackground(widgetId)
                }
                // The compat updates the widget with the views this returns.
                views
            }
        }
    }

    override fun updateWidgets(widgetIds: List<Int>) {
        val sizes = getWidgetSizes()
        // This first pass draws only the logo at each size, so the widget shows a placeholder
        // until weather arrives.
        widgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(widgetId, sizes) { size: SizeFCompat ->
                val layoutId = getLayoutId(size, sizes)
                RemoteViews(applicationContext.packageName, layoutId).apply {
                    updateLogo(this, R.id.logo)
                }
            }
        }

        // The view is set before any refresh starts, because every result reaches the widget
        // through presenter.view.
        widgetPresenter.let { presenter ->
            presenter.view = this

            // locations and locationWidgetIds are always appended together, so entry i of one
            // pairs with entry i of the other.
            val locations = mutableListOf<String>()
            // Widget ids in the same order as their location sources
            val locationWidgetIds = mutableListOf<Int>()
            widgetIds.forEach { widgetId ->
                val source = presenter.localRepository.getStringByIndex(widgetId, WidgetType.SUN.type)
                // A null source means nothing is stored yet for this widget. It is drawn from
                // cached weather and left out of refreshForSource.
                if (source != null) {
                    locations.add(source)
                    locationWidgetIds.add(widgetId)
                } else {
                    // WidgetId is not set yet
                    presenter.disposables.add(presenter.localWeatherDataUseCase.defaultWeatherData
                            .zipWith(presenter.lastLocationUseCase.observeLastLocation()) { localWeatherData, location ->
                                val weatherData = localWeatherData.firstOrNull {
                                    // Picks the cached result whose location matches the last
                                    // location by both source and id.
                                    it.location?.locationSource == location.locationSource &&
                                            it.location?.locationId == location.locationId
                                }
                                // Without a match the first cached entry is used. An empty cache
                                // makes this index throw, and the error handler then only prints
                                // it.
                                weatherData ?: localWeatherData[0]
                            }
                            .observeOn(presenter.scheduler)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    { weatherResult ->
                                        presenter.view?.showWeather(weatherResult, listOf(widgetId), weatherResult.location?.toLocation() ?: presenter.lastLocationUseCase.defaultLocation)
                                    },
                                    { it.printStackTrace() }
                            ))
                }
            }

            // With no stored sources, only the cached-weather path above runs.
            if (locations.isNotEmpty()) {
                // If all stored sources are equal, one refresh covers all locationWidgetIds. Otherwise
                // each widget with a source is refreshed alone. Example: two "app_location"
                // entries give one call, while "app_location" plus a JSON location give two calls
                // with one id each.
                if (locations.distinct().size == 1) {
                    // Get the first and only location source
                    presenter.refreshForSource(locations.first(), locationWidgetIds)
                } else {
                    // Repeated sources are still refreshed one id at a time. Example: sources
                    // "app_location", "app_location" and a JSON location give three calls.
                    locations.forEachIndexed { index, source ->
                        presenter.refreshForSource(source, listOf(locationWidgetIds[index]))
                    }
                }
            }
        }
    }
    // endregion

    fun getLayoutId(minimumSize: SizeFCompat?, allWidgetSizes: List<SizeFCompat>?): Int {
        // The _land layouts are used only when the device is not in portrait and initialized is
        // false. Otherwise the non-land layouts are chosen.
        val isSmallScreen = isPortrait() || initialized

        // With no size list, the choice depends only on the flag. minimumSize is forced non-null
        // below, so a null size with a non-empty list throws.
        if (allWidgetSizes.isNullOrEmpty()) {
            // No sizes found
            return if (isSmallScreen) {
                R.layout.widget_sun_3x2
            } else {
                R.layout.widget_sun_2x2_land
            }
        }

        // The index from indexOfClosest selects the layout. Example: index 2 in portrait gives
        // widget_sun_4x1, and any index above 7 falls back to widget_sun_3x2.
        when (val index = BaseWidgetWorker.indexOfClosest(minimumSize!!, allWidgetSizes)) {
            0, 1 -> {
                // Indexes 0 and 1 differ only in landscape: 0 gets widget_sun_2x1_land and 1 gets
                // widget_sun_2x2_land. Every other index uses widget_sun_2x2_land in landscape.
                return if (isSmallScreen) {
                    R.layout.widget_sun_2x1
                } else if (index == 0) {
                    R.layout.widget_sun_2x1_land
                } else {
                    R.layout.widget_sun_2x2_land
                }
            }
            2 -> {
                return if (isSmallScreen) {
                    R.layout.widget_sun_4x1
                } else {
                    R.layout.widget_sun_2x2_land
                }
            }
            3 -> {
                return if (isSmallScreen) {
                    R.layout.widget_sun_2x2
                } else {
                    R.layout.widget_sun_2x2_land
                }
            }
            4 -> {
                return if (isSmallScreen) {
                    R.layout.widget_sun_3x2
                } else {
                    R.layout.widget_sun_2x2_land
                }
            }
            5 -> {
                return if (isSmallScreen) {
                    R.layout.widget_sun_4x2
                } else {
                    R.layout.widget_sun_2x2_land
                }
            }
            6 -> {
                return if (isSmallScreen) {
                    R.layout.widget_sun_5x1
                } else {
                    R.layout.widget_sun_2x2_land
                }
            }
            7 -> {
                return if (isSmallScreen) {
                    R.layout.widget_sun_5x2
                } else {
                    R.layout.widget_sun_2x2_land
                }
            }
            else -> {
                return if (isSmallScreen) {
                    R.layout.widget_sun_3x2
                } else {
                    R.layout.widget_sun_2x2_land
                }
            }
        }
    }

    // region Other methods
    fun updateBackground(widgetId: Int) {
        val type = WidgetBackground.SOLID.type
        // A missing entry counts as SOLID, so only a stored value other than SOLID's type gives
        // the transparent background.
        val source = widgetPresenter.localRepository.getStringForId(widgetId, WidgetType.SUN.type)
                ?: WidgetBackground.SOLID.type
        if (type == source) {
            remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.app_widget_background)
        } else {
            remoteViews.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_background_transparent)
        }
    }
    // endregion
}
