/*
 * Background worker that draws every moon widget instance. updateWidgets first applies the layout,
 * click intent and background to each id, then groups the ids by the location key stored for them.
 * Ids without a key get default weather, gated on a last location. Keyed ids go to
 * MoonWidgetPresenter, in a single call when they all share one key. The presenter calls back into
 * showWeather, which fills a MoonWidgetViewHelperImpl for each id and writes the moon phase text,
 * illumination, image and location into the shared remoteViews. widgetPresenter must be assigned
 * before updateWidgets runs.
 */
package au.com.alnelin.features.widget.moon

import android.content.ComponentName
import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.text.bold
import androidx.core.util.SizeFCompat
import androidx.core.widget.updateAppWidget
import androidx.work.WorkerParameters
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.BaseWidgetWorker
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt

class MoonWidgetWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : BaseWidgetWorker(appContext, params), MoonWidgetView {

    /**
     * lateinit: any read before assignment throws UninitializedPropertyAccessException, for
     * example from updateBackground.
     */
    lateinit var widgetPresenter: MoonWidgetPresenter
    /**
     * Replaced for each widget by setViewHelper; updateModuleValues reads whichever helper was set
     * last.
     */
    lateinit var viewHelper: MoonWidgetViewHelperImpl

    /**
     * Every placed instance of the MoonWidget provider.
     */
    override fun getWidgetIds(): IntArray {
        return appWidgetManager.getAppWidgetIds(
            ComponentName(applicationContext, MoonWidget::class.java)
        )
    }

    override fun showWeather(weatherResult: WeatherResult, ids: List<Int>, location: Location) {
        val sizes: List<SizeFCompat> = getWidgetSizes()
        ids.forEach { id ->
            appWidgetManager.updateAppWidget(
                id,
                sizes
            ) {
                setViewHelper(
                    MoonWidgetViewHelperImpl(),
                    sizes,
                    id,
                    weatherResult,
                    location
                )
                // Returns the shared remoteViews that setViewHelper has just written into for this
                // id.
                remoteViews
            }
        }
    }

    override fun updateWidgets(appWidgetIds: List<Int>) {
        val sizes = getWidgetSizes()
        appWidgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(
                widgetId,
                sizes
            ) {
                // Layout and click intent, then background, are applied before any data loads: the
                // background is set on the views the layout starts.
                updateWidgetLayoutAndAttachClickIntent(sizes, widgetId)
                updateBackground(widgetId)
                remoteViews
            }
        }
        // Presenter callbacks and the default path below reach showWeather through this view.
        widgetPresenter.view = this
        val locationsNames = ArrayList<String>()
        val locationIds = ArrayList<Int>()
        val defaultIds = ArrayList<Int>()
        // locationsNames and locationIds are parallel lists, matched by index; ids with no stored
        // key go to defaultIds.
        appWidgetIds.forEach { widgetId ->
            widgetPresenter.localRepository.getStringByIndex(widgetId, WidgetType.MOON.type)?.let {
                locationsNames.add(it)
                locationIds.add(widgetId)
            } ?: defaultIds.add(widgetId)
        }
        // zipWith waits for both default weather and a last location. The location value is
        // discarded, so it acts only as a gate before rendering.
        if (defaultIds.isNotEmpty()) {
            widgetPresenter.disposables.add(
                widgetPresenter.localWeatherDataUseCase.getDefaultWeatherData()
                    .zipWith(widgetPresenter.lastLocationUseCase.observeLastLocation(),
                        BiFunction<WeatherResult, Location, WeatherResult> { t1, _ ->
                            t1
                        })
                    .observeOn(widgetPresenter.scheduler)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ weatherResult ->
                        widgetPresenter.view?.showWeather(weatherResult, defaultIds, Location.clone(weatherResult.weather.location))
                    },{
                        it.printStackTrace()
                    }))
        }
        if (locationsNames.isNotEmpty()) {
            // A single distinct key means one call with all ids. For example, keys
            // ["app_location", "app_location"] for ids [7, 9] give one call with [7, 9], while two
            // different keys give one call per id.
            if(locationsNames.toTypedArray().toSet().size == 1) {
                widgetPresenter.loadWeatherForLocation(locationsNames.first(), locationIds)
            }else{
                locationsNames.forEachIndexed { index, widgetLocation ->
                    widgetPresenter.loadWeatherForLocation(widgetLocation, listOf(locationIds[index]))
                }
            }
        }
    }

    /**
     * A missing stored value counts as SOLID and selects the opaque drawable; any other stored
     * value selects the transparent one.
     */
    fun updateBackground(widgetId: Int) {
        val backgroundType = WidgetBackground.SOLID.type
        if (backgroundType ==
            (widgetPresenter.localRepository.getStringForId(widgetId, WidgetType.MOON.type) ?: WidgetBackground.SOLID.type)) {
            remoteViews.setInt(
                R.id.container, "setBackgroundResource", R.drawable.app_widget_background)
        } else {
            remoteViews.setInt(
                R.id.container, "setBackgroundResource", R.drawable.widget_background_transparent)
        }
    }

    /**
     * Maps the index of the size closest to layoutSize onto a layout. In landscape, while
     * initialized is false, index 0 gives 2x1 land and anything else gives 2x2 land. Otherwise
     * index 2 gives 4x1, 6 gives 5x1, and 5 or 7 give 5x2. An empty size list or a null index
     * falls back to 2x2 land or 3x2.
     */
    fun getLayoutId(layoutSize: SizeFCompat, widgetSizes: List<SizeFCompat>): Int {
        val isPortrait = isPortrait()
        if (!isPortrait && !initialized) {
            if (widgetSizes.isEmpty()) return R.layout.widget_moon_2x2_land
            val indexMatch = indexOfClosest(layoutSize, widgetSizes)
            return indexMatch?.let {
                when(it) {
                    0 -> R.layout.widget_moon_2x1_land
                    else -> R.layout.widget_moon_2x2_land
                }
            } ?: R.layout.widget_moon_2x2_land
        }

        return if (widgetSizes.isEmpty()) {
            R.layout.widget_moon_3x2
        } else {
            val indexMatch = indexOfClosest(layoutSize, widgetSizes)
            indexMatch?.let {
                when(it) {
                    0, 1 -> R.layout.widget_moon_2x1
                    2 -> R.layout.widget_moon_4x1
                    3 -> R.layout.widget_moon_2x2
                    4 -> R.layout.widget_moon_3x2
                    5,7 -> R.layout.widget_moon_5x2
                    6 -> R.layout.widget_moon_5x1
                    else -> R.layout.widget_moon_3x2
                }
            } ?: R.layout.widget_moon_3x2
        }
    }

    /**
     * Chooses a layout for each reported size and binds a click that opens SplashActivity with
     * 1005.
     */
    private fun updateWidgetLayoutAndAttachClickIntent(sizes: List<SizeFCompat>, widgetId: Int) {
        appWidgetManager.updateAppWidget(
            widgetId, sizes
        ) { size: SizeFCompat ->
            getLayoutId(
                size, sizes
            ).let { id ->
                setRemoteViewsAndUpdate(
                    id,
                    widgetId,
                    pendingIntent = createPendingIntent(
                        SplashActivity.createWidgetIntent(
                            1005,
                            applicationContext
                        )
                    )
                )
            }
        }
    }

    private fun setViewHelper(
        helper: MoonWidgetViewHelperImpl,
        sizes: List<SizeFCompat>,
        widgetId: Int,
        weatherResult: WeatherResult,
        location: Location
    ) {
        // An empty forecasts list makes first() throw; a null anywhere earlier in the chain leaves
        // the forecast null.
        helper.moonphaseForecast = weatherResult.weatherData?.moonphase?.forecasts?.first()
        helper.location = location
        helper.widgetId = widgetId
        getLayoutId(getWidgetSizeFromId(widgetId), sizes)
        viewHelper = helper
        // The spinner is hidden before values are written, so one update shows the content.
        showSpinner(false)
        updateModuleValues()
    }

    private fun updateModuleValues() {
        viewHelper?.let {
            remoteViews.setTextViewText(R.id.widget_maximum_temp_content,
                SpannableStringBuilder()
                    .bold {
                        // Prefers tomorrow's general text, then today's, then the default moon
                        // phase string.
                        append(it.moonphaseForecast?.tomorrow?.general?.text
                            ?: it.moonphaseForecast?.today?.general?.text
                            ?: applicationContext.getString(R.string.text_moon_phase))
                    })

            remoteViews.setTextViewText(R.id.rise_time,
                SpannableStringBuilder()
                    .bold {
                        // The percentage is rounded to a whole number, for example 49.6 becomes
                        // 50; a missing value shows 0.
                        append(String.format(applicationContext.getString(R.string.illumination_percentage),
                            (it.moonphaseForecast?.illumination?.percentage?.toDouble()?.roundToInt()?:0).toString()))

                    })

            remoteViews.setTextViewText(R.id.widget_location_text,
                SpannableStringBuilder()
                    .bold {
                        // "_" stands in when todayFormatted is missing.
                        append(it.moonphaseForecast?.todayFormatted ?: "_")
                    })

            // Falls back to a fixed moon drawable when there is no moonId.
            remoteViews.setImageViewResource(R.id.moon_image,
                it.moonphaseForecast?.today?.moonId?.getMoonImageResId() ?: R.drawable.moon_9_18)

            remoteViews.setTextViewText(R.id.illumination_perc_text,
                SpannableStringBuilder()
                    .bold {
                        // Spaces are stripped from the illumination text, so "50 %" would become
                        // "50%".
                        append("${it.moonphaseForecast?.illumination?.text?.replace(" ", "")}")
                    })

            // The location name is updated only when a location was set on the helper.
            it.location?.let { location -> updateLocationName(location, WidgetType.MOON.type) }

            // Pushes the filled remoteViews for this single widget id.
            setRemoteViewsAndUpdate(it.widgetId)
        }
    }
}
