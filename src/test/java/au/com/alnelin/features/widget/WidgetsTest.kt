package au.com.alnelin.features.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.ListenableWorker
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.common.background.runWork
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.configuration.WidgetSettingsConfigurationActivity
import au.com.alnelin.features.widget.moon.MoonWidget
import au.com.alnelin.features.widget.radar.RadarWidget
import au.com.alnelin.features.widget.rainfall.RainfallWidget
import au.com.alnelin.features.widget.sun.SunWidget
import au.com.alnelin.features.widget.swell.SwellWidget
import au.com.alnelin.features.widget.tides.TidesWidget
import au.com.alnelin.features.widget.uv.UvWidget
import au.com.alnelin.features.widget.weather.WeatherWidget
import au.com.alnelin.features.widget.weather._5x2.WeatherWidget5x2
import au.com.alnelin.features.widget.weeklyForecast.WeatherWeeklyForecastWidget
import au.com.alnelin.features.widget.wind.WindWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The launcher places a [provider] widget showing [layout]: the provider, as the manifest declares it, is bound to a
 * new widget id and told to update.
 */
fun AppTest.placeWidget(provider: Class<out AppWidgetProvider>, layout: Int): Int {
    val manager = shadowOf(AppWidgetManager.getInstance(app))
    val component = ComponentName(app, provider)
    val id = manager.createWidget(provider, layout)
    manager.putWidgetInfo(id, AppWidgetProviderInfo().apply { this.provider = component; providerInfo = app.packageManager.getReceiverInfo(component, 0) })
    return id
}

/** Jobs 89-92: each home-screen widget, placed and set to a location, is updated by its worker and opens the app on its screen when tapped. */
class WidgetsTest : AppTest() {
    private val sydney = """{"id":624,"name":"Sydney","timeZone":"Australia/Sydney","latitude":-33.8688,"longitude":151.2093,"isTidesSupported":true,"isSwellSupported":true}"""

    /** Places a [provider] widget set to Sydney (as its setup screen stores it), runs its update and returns its view. */
    private fun place(provider: Class<out AppWidgetProvider>, type: WidgetType, layout: Int, work: String): Pair<Int, () -> View> {
        val id = placeWidget(provider, layout)
        app.preferenceService.putString(type.type + id, sydney)
        assertEquals(ListenableWorker.Result.success(), runWork(work))
        return id to { shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id) }
    }

    private fun tapOpens(view: View, screen: Int) {
        view.findViewById<View>(R.id.parent)!!.performClick()
        waitFor(1)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals(screen, started.getIntExtra("extra_widget", 0))
    }

    private fun shown(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Places a [provider] widget for Sydney; its update shows Sydney's values ([name], where it shows one, and a text
     * matching [value], where given) and a tap on it opens the app on [screen].
     */
    private fun check(provider: Class<out AppWidgetProvider>, type: WidgetType, layout: Int, work: String, screen: Int, name: String? = "Sydney", value: Regex? = null) {
        val (_, view) = place(provider, type, layout, work)
        // The worker draws the widget at once and its values once the forecast comes back.
        val filled = { texts: List<String> -> (name == null || name in texts) && texts.any { text -> text.any { it.isDigit() } } && (value == null || texts.any { value.matches(it) }) }
        waitFor { filled(shown(view())) }
        val texts = shown(view())
        assertTrue(texts.toString(), filled(texts))
        tapOpens(view(), screen)
    }

    @Test
    fun weatherWidget() = check(WeatherWidget::class.java, WidgetType.WEATHER, R.layout.widget_weather_3x2, "WeatherWidgetWorker", 1000)

    /** The weather widget's other sizes are built through Hilt as the 5x3 one is (their workers' presenter is injected). */
    @Test
    fun weatherWidgetSize() = check(WeatherWidget5x2::class.java, WidgetType.WEATHER, R.layout.widget_weather_5x2, "WeatherWidgetWorker5x2", 1000)

    @Test
    fun weeklyForecastWidget() = check(WeatherWeeklyForecastWidget::class.java, WidgetType.WEATHER_FORECAST, R.layout.widget_weather_forecast_5x3, "WeatherWeeklyForecastWidgetWorker", 1000)

    /**
     * A [provider] widget's five hourly slots start at the forecast hour before now (five kept in the day), not at the
     * day's first; [format] shows a slot's time as the widget does.
     */
    private fun hoursStartNearNow(provider: Class<out AppWidgetProvider>, type: WidgetType, layout: Int, work: String, format: (Date) -> String) {
        val (_, view) = place(provider, type, layout, work)
        val first = { view().findViewById<TextView>(R.id.timeTextView1)!!.text.toString() }
        waitFor { first().any { it.isDigit() } }
        // The stand-in forecasts Sydney's today every three hours from midnight.
        val hours = (0 until 24 step 3).map { "${LocalDate.now(ZoneId.of("Australia/Sydney"))} %02d:00:00".format(it) }
        val next = hours.indexOfFirst { FormatUtils.parseDateLenient(it)!!.time >= System.currentTimeMillis() }
        val start = if (next <= 0) 0 else minOf(next - 1, hours.size - 5)
        assertEquals(format(FormatUtils.parseDate(hours[start])!!).uppercase(), first())
    }

    @Test
    fun weatherWidgetHoursStartNearNow() = hoursStartNearNow(WeatherWidget::class.java, WidgetType.WEATHER, R.layout.widget_weather_3x2, "WeatherWidgetWorker") { FormatUtils.formatTime(it) }

    @Test
    fun weeklyForecastWidgetHoursStartNearNow() = hoursStartNearNow(WeatherWeeklyForecastWidget::class.java, WidgetType.WEATHER_FORECAST, R.layout.widget_weather_forecast_5x3, "WeatherWeeklyForecastWidgetWorker") { FormatUtils.formatDateInDefaultZone(FormatUtils, it) }

    @Test
    fun rainfallWidget() = check(RainfallWidget::class.java, WidgetType.RAINFALL, R.layout.widget_rainfall_3x2, "RainfallWidgetWorker", 1001)

    @Test
    fun windWidget() = check(WindWidget::class.java, WidgetType.WIND, R.layout.widget_wind_3x2, "WindWidgetWorker", 1002, value = Regex("[1-9]\\d*\\.\\d")) // the wind observed today

    @Test
    fun swellWidget() = check(SwellWidget::class.java, WidgetType.SWELL, R.layout.widget_swell_3x2, "SwellWidgetWorker", 1003)

    @Test
    fun tidesWidget() = check(TidesWidget::class.java, WidgetType.TIDE, R.layout.widget_tides_3x2, "TidesWidgetWorker", 1004, value = Regex("\\d{1,2}:\\d\\d.*", RegexOption.DOT_MATCHES_ALL)) // the next tide's time

    @Test
    fun moonWidget() = check(MoonWidget::class.java, WidgetType.MOON, R.layout.widget_moon_3x2, "MoonWidgetWorker", 1005)

    @Test
    fun sunWidget() = check(SunWidget::class.java, WidgetType.SUN, R.layout.widget_sun_3x2, "SunWidgetWorker", 1006)

    @Test
    fun uvWidget() = check(UvWidget::class.java, WidgetType.UV, R.layout.widget_uv_3x2, "UvWidgetWorker", 1007)

    @Test
    fun radarWidget() = check(RadarWidget::class.java, WidgetType.RADAR, R.layout.widget_radar_3x2, "RadarWidgetWorker", 1008, name = null) // the 3x2 radar shows the latest frame's time over the map, no name

    /** A [provider] widget that follows the device (its position known) keeps following it when its weather request fails once (the network drops for a moment). */
    private fun keepsFollowingTheDevice(provider: Class<out AppWidgetProvider>, type: WidgetType, layout: Int, work: String) {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        app.preferenceService.putString("device_location", sydney)
        val id = placeWidget(provider, layout)
        app.preferenceService.putString(type.type + id, "device_location")
        System.setProperty("alnelin.api.url", "http://offline.invalid/")
        assertEquals(ListenableWorker.Result.success(), runWork(work))
        waitFor(5) { app.preferenceService.getStringOrDefault(type.type + id, null) != "device_location" }
        assertEquals("device_location", app.preferenceService.getStringOrDefault(type.type + id, null))
    }

    @Test
    fun sunWidgetKeepsFollowingTheDeviceWhenARequestFails() = keepsFollowingTheDevice(SunWidget::class.java, WidgetType.SUN, R.layout.widget_sun_3x2, "SunWidgetWorker")

    @Test
    fun uvWidgetKeepsFollowingTheDeviceWhenARequestFails() = keepsFollowingTheDevice(UvWidget::class.java, WidgetType.UV, R.layout.widget_uv_3x2, "UvWidgetWorker")

    @Test
    fun rainfallWidgetKeepsFollowingTheDeviceWhenARequestFails() = keepsFollowingTheDevice(RainfallWidget::class.java, WidgetType.RAINFALL, R.layout.widget_rainfall_3x2, "RainfallWidgetWorker")

    @Test
    fun windWidgetKeepsFollowingTheDeviceWhenARequestFails() = keepsFollowingTheDevice(WindWidget::class.java, WidgetType.WIND, R.layout.widget_wind_3x2, "WindWidgetWorker")

    @Test
    fun swellWidgetKeepsFollowingTheDeviceWhenARequestFails() = keepsFollowingTheDevice(SwellWidget::class.java, WidgetType.SWELL, R.layout.widget_swell_3x2, "SwellWidgetWorker")

    /** The widget's settings set it to a searched location, stored for that widget; the app's own location stays; its next update shows that place. */
    @Test
    fun widgetSetToASearchedLocationShowsIt() {
        val id = placeWidget(WindWidget::class.java, R.layout.widget_wind_3x2)
        val settings = open(WidgetSettingsConfigurationActivity::class.java, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        settings.findViewById<View>(R.id.locationLayout)!!.performClick()
        waitFor(1)
        settings.findViewById<View>(R.id.searchLocationTextView)!!.performClick()
        waitFor(1)
        val appLocation = app.preferenceService.getStringOrDefault("lastViewedLocation", null)
        pickLocation("Bondi", "Bondi Beach", shadowOf(app).nextStartedActivity)
        back()
        assertTrue(waitFor { app.preferenceService.getStringOrDefault(WidgetType.WIND.type + id, null).orEmpty().contains("Bondi Beach") })
        assertEquals(appLocation, app.preferenceService.getStringOrDefault("lastViewedLocation", null))
        assertEquals(ListenableWorker.Result.success(), runWork("WindWidgetWorker"))
        waitFor { "Bondi Beach" in shown(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)) }
        val texts = shown(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id))
        assertTrue(texts.toString(), "Bondi Beach" in texts)
    }
}
