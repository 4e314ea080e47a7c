package au.com.alnelin

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import au.com.alnelin.common.dialogs.SelectCountryDialog
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.main.MainActivity
import au.com.alnelin.features.splash.SplashActivity
import com.alnelin.api.client.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: the app starts as on a device, against the API stand-in. The launcher
 * runs under the manifest's AlneLinApplication and hands over to the splash screen; on a first run (location allowed)
 * the user picks the country, taps "Search for a location", picks a place on the search screen and lands on its
 * weather. The next start goes straight to that screen; after Wind is opened from the side menu, the next start opens
 * Wind. Each screen that opens is saved as a PNG under target/screens.
 */
class AppStartTest : AppTest() {
    private val opened = mutableListOf<String>()

    private fun shown(activity: Activity): Activity {
        opened += activity.javaClass.simpleName
        save(activity, "${opened.size}-${activity.javaClass.simpleName}")
        return activity
    }

    @Test
    fun firstRunEndsOnTheChosenLocationsWeatherAndTheNextStartGoesStraightThere() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        shown(open(MainActivity::class.java, launch))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val splash = shown(followStarted()) as SplashActivity
        // First run: the user picks the country, then searches for a location by name.
        val countries = splash.supportFragmentManager.findFragmentByTag("selectCountryDialog") as SelectCountryDialog
        (countries.dialog as AlertDialog).listView.performItemClick(null, 0, 0)
        waitFor(1)
        assertEquals(Country.au, DataFacade.instance.defaults.country)
        splash.findViewById<View>(R.id.splash_search_btn)!!.performClick()
        waitFor(2)
        shown(pickLocation("Syd", "Sydney", shadowOf(app).nextStartedActivity))
        val weather = shown(followStarted())
        assertTrue(waitFor { texts(weather).any { it.contains("Sydney") } })
        println("AppStartTest: opened $opened, showing " + texts(weather).take(12))
        assertEquals(listOf("MainActivity", "SplashActivity", "FavoritesActivity", "WeatherActivity"), opened)

        opened.clear()
        shown(open(MainActivity::class.java, launch))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        shown(followStarted())
        val again = shown(followStarted())
        println("AppStartTest: second start opened $opened")
        assertEquals(listOf("MainActivity", "SplashActivity", "WeatherActivity"), opened)

        // The user opens Wind from the side menu; the next start from the launcher opens Wind.
        again.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(Gravity.START, false)
        waitFor(1)
        clickText(again, "Wind")
        followStarted()
        opened.clear()
        shown(open(MainActivity::class.java, launch))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        shown(followStarted())
        shown(followStarted())
        assertEquals(listOf("MainActivity", "SplashActivity", "WindActivity"), opened)
    }
}
