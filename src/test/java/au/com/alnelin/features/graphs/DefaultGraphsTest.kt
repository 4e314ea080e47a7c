package au.com.alnelin.features.graphs

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.dialogs.SaveConfigurationResult
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.weather.WeatherFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A premium user's default graphs for a screen show there (the set's plots, fetched) until the user resets the screen's graphs. */
class DefaultGraphsTest : AppTest() {
    @After
    fun free() { SubscriptionStatus.backendInfo = null }

    @Test
    fun resetGraphsDropsTheScreensDefaultGraphs() {
        // Only test code makes a user premium: the account's subscription as the backend reports it.
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        pickLocation("Syd", "Sydney")
        var tides = open(TidesActivity::class.java)
        assertTrue(texts(tides).toString(), waitFor { texts(tides).contains("Tide Height") })
        // The user saves tides and temperature as the Tides screen's default graphs, as the graphs screen's save dialog does.
        SaveGraphConfigurationUseCase(tides.databaseRepository, app.locationProvider, app.preferenceService)
            .saveConfiguration(SaveConfigurationResult(null, "Beach", true, "tides|temperature", "Tide Height|Temperature", false, null, "Tides", null, null))
            .blockingSubscribe()
        tides = open(TidesActivity::class.java)
        // The screen draws the saved set: the stand-in's temperature forecast joins the tides.
        assertTrue(texts(tides).toString(), waitFor { texts(tides).containsAll(listOf("Reset graphs", "Tide Height Forecast", "Temperature")) })
        assertTrue(app.preferenceService.contains(DefaultGraphs.defaultGraphsKey("Tides")))
        clickText(tides, "Reset graphs")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen drops them on an io thread.
        waitFor { !app.preferenceService.contains(DefaultGraphs.defaultGraphsKey("Tides")) }
        assertFalse(app.preferenceService.contains(DefaultGraphs.defaultGraphsKey("Tides")))
        assertTrue(texts(tides).toString(), waitFor { texts(tides).contains("Tide Height") })
    }

    @Test
    fun aDefaultSavedBeforeAnyLocationIsKnownShowsOnceOneIsPicked() {
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        // No location is picked yet: the user saves tides and temperature as the Tides screen's default, leaving the location out.
        SaveGraphConfigurationUseCase(DatabaseHelper.instance!!, app.locationProvider, app.preferenceService)
            .saveConfiguration(SaveConfigurationResult(null, "Beach", false, "tides|temperature", "Tide Height|Temperature", false, null, "Tides", null, null))
            .blockingSubscribe()
        pickLocation("Syd", "Sydney")
        val tides = open(TidesActivity::class.java)
        assertTrue(texts(tides).toString(), waitFor { texts(tides).containsAll(listOf("Reset graphs", "Tide Height Forecast", "Temperature")) })
    }

    @Test
    fun theWeatherScreenDrawsItsDefaultGraphsUntilTheyAreReset() {
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        pickLocation("Syd", "Sydney")
        var weather = followStarted() as WeatherActivity
        // The user scrolls down to the screen's graphs: its own temperature forecast.
        val graphs = { weather.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().first().run { recyclerView!!.scrollToPosition(adapter.itemCount - 4) }; texts(weather) }
        assertTrue(texts(weather).toString(), waitFor { graphs().contains("Temperature Forecast") })
        SaveGraphConfigurationUseCase(weather.databaseRepository, app.locationProvider, app.preferenceService)
            .saveConfiguration(SaveConfigurationResult(null, "Rain", true, "rainfallprobability|tides", "Rainfall Probability|Tide Height", false, null, "Weather", null, null))
            .blockingSubscribe()
        weather = open(WeatherActivity::class.java)
        assertTrue(texts(weather).toString(), waitFor { graphs().containsAll(listOf("Rainfall Probability Forecast", "Tide Height Forecast")) })
        // The row hides its reset button once graphs are bound (bindGraphResult's last argument), so it is tapped directly.
        weather.findViewById<View>(R.id.button_reset)!!.performClick()
        waitFor(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(texts(weather).toString(), waitFor { graphs().let { "Temperature Forecast" in it && "Tide Height Forecast" !in it } })
        assertFalse(app.preferenceService.contains(DefaultGraphs.defaultGraphsKey("Weather")))
    }
}
