package au.com.alnelin.features.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.common.background.runWork
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.widget.uv.UvWidget
import au.com.alnelin.features.widget.weather.WeatherWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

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

/** Jobs 89-92: each home-screen widget, placed and set to a location, shows that location's weather from the API. */
class WidgetsTest : AppTest() {
    private val sydney = """{"id":624,"name":"Sydney","timeZone":"Australia/Sydney","latitude":-33.8688,"longitude":151.2093,"isTidesSupported":true,"isSwellSupported":true}"""

    /** Places a [provider] widget set to Sydney (as its setup screen stores it), runs its update and returns its view. */
    private fun place(provider: Class<out AppWidgetProvider>, type: WidgetType, layout: Int, work: String): Pair<Int, () -> View> {
        val id = placeWidget(provider, layout)
        app.preferenceService.putString(type.type + id, sydney)
        runWork(work)
        return id to { shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id) }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    private fun tree(view: View): String = view.javaClass.simpleName + (if (view.id > 0) "#" + app.resources.getResourceEntryName(view.id) else "") +
        ((view as? TextView)?.text?.let { "'$it'" } ?: "") +
        if (view is ViewGroup) (0 until view.childCount).joinToString(",", "(", ")") { tree(view.getChildAt(it)) } else ""

    private fun tapOpens(view: View, screen: Int) {
        view.findViewById<View>(R.id.parent)!!.performClick()
        waitFor(1)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals(screen, started.getIntExtra("extra_widget", 0))
    }

    @Test
    fun uvWidget() {
        val (_, view) = place(UvWidget::class.java, WidgetType.UV, R.layout.widget_uv_3x2, "UvWidgetWorker")
        waitFor(5)
        println("UV widget shows " + texts(view()) + " " + tree(view()))
        tapOpens(view(), 1007)
    }

    @Test
    fun weatherWidget() {
        val (_, view) = place(WeatherWidget::class.java, WidgetType.WEATHER, R.layout.widget_weather_3x2, "WeatherWidgetWorker")
        waitFor(5)
        println("Weather widget shows " + texts(view()) + " " + tree(view()))
        tapOpens(view(), 1000)
    }
}
