/*
 * Runs the wind widget refresh as a Hilt worker and serves as the presenter's WindWidgetView.
 * updateWidgets first draws each widget through refreshWidget, registers itself as the presenter's
 * view, then asks the presenter to update by location id. It groups widgets that share a
 * configured location and resolves unconfigured ones from the last known location in the
 * background. showWeather stores the result and location that refreshWidget draws, sets the
 * helper's widgetLayout and redraws each size. Layout choice, background and refresh time all
 * write into the shared remoteViews field, so that field must hold the current widget's views
 * before they run.
 */
package au.com.alnelin.features.widget.wind

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent

import androidx.core.util.SizeFCompat
import androidx.core.widget.updateAppWidget
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetType

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import android.widget.RemoteViews
import unnamed.WidgetUpdateFunction2

@HiltWorker
class WindWidgetWorker @AssistedInject constructor(
    @Assisted
    context: Context,
    @Assisted
    workerParams: WorkerParameters
) : WindWidgetView, BaseWidgetWorker(context, workerParams) {

    @Inject
    internal lateinit var widgetPresenter: WindWidgetPresenter
    @Inject
    internal lateinit var viewHelper: WindWidgetViewHelperImpl

    /**
     * The size list is passed as both options and sizesDp; while weatherResult is null,
     * refreshWidget takes its plain-layout path here.
     */
    override fun updateWidgets(widgetIds: List<Int>) {
        val options = getWidgetSizes()
        widgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(
                widgetId, options,
                { sizeInfo ->
                    refreshWidget(options, widgetId, sizeInfo, options)
                }
            )
        }

        // Set before any presenter update call below.
        widgetPresenter.view = this
        // These are parallel lists: the aid at each index belongs to the widget id at the same
        // index.
        val updateAid = mutableListOf<String>()
        val updateIds = mutableListOf<Int>()
        widgetIds.forEach {
            //  If there is configured location for widget, pass that, otherwise use a user's last location
            val widgetLocation: String? = widgetPresenter.localRepository.getStringByIndex(it, WidgetType.WIND.type)
            if (widgetLocation != null) {
                updateAid.add(widgetLocation)
                updateIds.add(it)
            } else {
                // A widget with no configured location uses the last known location. The resulting
                // aid updates only this widget. The subscription is
                // added to the presenter's disposables.
                widgetPresenter.localWeatherDataUseCase.fetch()
                    .zipWith(
                        widgetPresenter.lastLocationUseCase.execute(),
                        { weatherResult, location ->
                            location.aid
                        }
                    )
                    .observeOn(widgetPresenter.scheduler)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { aid ->
                            widgetPresenter.updateWidgetsForLocation(aid, listOf(it))
                        },
                        { error ->
                            error.printStackTrace()
                        }
                    ).let {
                        widgetPresenter.disposables.add(it)
                    }
            }
        }

        // When all configured locations are equal, one update covers every configured widget.
        // Otherwise each aid goes to the widget it was read for.
        if (updateAid.isNotEmpty()) {
            // Example: widgets 5 and 7 both set to aid A give one call with [5, 7]; aids A, A, B
            // give three single-widget calls, because any difference sends every widget
            // separately.
            if (updateAid.distinct().size == 1) {
                widgetPresenter.updateWidgetsForLocation(updateAid.first(), updateIds)
            } else {
                for ((index, aid) in updateAid.withIndex()) {
                    val widgetId = updateIds[index]
                    widgetPresenter.updateWidgetsForLocation(aid, listOf(widgetId))
                }
            }
        }
    }

    override fun showWeather(
        weatherResult: WeatherResult,
        widgetIds: List<Int>,
        location: Location?
    ) {
        // Kept for refreshWidget, which draws the loaded wind.
        this.weatherResult = weatherResult
        // Without a passed location, a clone of the weather's own location is used.
        this.location = location ?: Location.clone(weatherResult.weather.location)
        val options = getWidgetSizes()
        widgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(widgetId, options,
                { sizeInfo ->
                    val sizesDp = options
                    // Avoid full refresh if the updateWidgets has been called previously
                    if (initialized.not()) {
                        refreshWidget(options, widgetId, sizeInfo, sizesDp)
                        // Setting initialized also moves selectLayout out of its landscape branch,
                        // so later layout choices use the portrait table.
                        initialized = true
                    }
                    // Set here so the helper's text-size tables match the layout chosen for this
                    // size.
                    viewHelper.widgetLayout = selectLayout(sizeInfo, sizesDp)
                    updateBackground(widgetId)
                    WindWidgetViewHelperImpl.setRefreshTime(applicationContext, remoteViews)

                    // The compat updates the widget with the views this returns.
                    remoteViews
                }
            )
        }
    }

    private var weatherResult: WeatherResult? = null
    private var location: Location? = null

    /**
     * Draws [widgetId] at [sizeInfo] into remoteViews: the layout [selectLayout] picks, its tap and
     * background, and once a result has come (showWeather) the place's wind; returns the views.
     */
    fun refreshWidget(options: List<SizeFCompat>, widgetId: Int, sizeInfo: SizeFCompat, sizesDp: List<SizeFCompat>): RemoteViews {
        val result = weatherResult
        val place = location
        if (result != null && place != null) {
            // With data loaded, drawing for this size goes to WidgetUpdateFunction2, and its
            // result is returned cast to RemoteViews.
            return WidgetUpdateFunction2(this, sizesDp, widgetId, result, place, 8).invoke(sizeInfo) as RemoteViews
        }
        // Without data, builds fresh views for the chosen layout with a tap that broadcasts
        // widget_click to WindWidget; Android 12 and later require a mutability flag on
        // PendingIntents, and this one is immutable.
        remoteViews = RemoteViews(context.packageName, selectLayout(sizeInfo, sizesDp))
        val intent = Intent(context, WindWidget::class.java).setAction("widget_click")
        remoteViews.setOnClickPendingIntent(R.id.parent, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
        updateBackground(widgetId)
        return remoteViews
    }

    /**
     * Lists every widget instance bound to the WindWidget provider.
     */
    override fun getWidgetIds(): IntArray = appWidgetManager
        .getAppWidgetIds(
            ComponentName(
                applicationContext,
                WindWidget::class.java
            )
        )

    fun selectLayout(
        sizeInfo: SizeFCompat,
        sizesDp: List<SizeFCompat>
    ): Int {
        // On any size while device is in landscape and not initialized
        val landscape = isPortrait().not() && initialized.not()
        val isSmallDevice = isSmallDevice()
        // Default widget layout per orientation and device size
        if (sizesDp.isEmpty()) {
            return if (landscape) {
                R.layout.widget_wind_2x2_land
            } else {
                if (isSmallDevice) R.layout.widget_wind_3x2_compact else R.layout.widget_wind_3x2
            }
        }
        // Choose closest layout or fall back to the default layout
        val index = indexOfClosest(sizeInfo, sizesDp)
            ?: return if (landscape) {
                R.layout.widget_wind_2x2_land
            } else {
                if (isSmallDevice) R.layout.widget_wind_3x2_compact else R.layout.widget_wind_3x2
            }

        return when {
            landscape -> when (index) {
                0 -> R.layout.widget_wind_2x1_land
                else -> R.layout.widget_wind_2x2_land
            }
            else -> when (index) {
                // Maps index to layout, for example index 3 gives widget_wind_2x2; indexes 0 and 1
                // both give 2x1, and any index past 7 gets the 3x2 default.
                0 -> R.layout.widget_wind_2x1
                1 -> R.layout.widget_wind_2x1
                2 -> R.layout.widget_wind_4x1
                3 -> R.layout.widget_wind_2x2
                4 -> if (isSmallDevice) R.layout.widget_wind_3x2_compact else R.layout.widget_wind_3x2
                5 -> R.layout.widget_wind_4x2
                6 -> R.layout.widget_wind_5x1
                7 -> R.layout.widget_wind_5x2
                else -> if (isSmallDevice) R.layout.widget_wind_3x2_compact else R.layout.widget_wind_3x2
            }
        }
    }

    fun updateBackground(widgetId: Int) {
        val default = WidgetBackground.SOLID
        // A widget with no stored background string counts as SOLID. The opaque background is used
        // only when the stored value equals SOLID's type; any other value gives the transparent
        // one.
        val backgroundType = widgetPresenter.localRepository.getStringForId(widgetId, WidgetType.WIND.type) ?: default.type
        if (default.type == backgroundType) {
            remoteViews.setInt(
                R.id.container, "setBackgroundResource",
                R.drawable.app_widget_background
            )
        } else {
            remoteViews.setInt(
                R.id.container, "setBackgroundResource",
                R.drawable.widget_background_transparent
            )
        }
    }
}
