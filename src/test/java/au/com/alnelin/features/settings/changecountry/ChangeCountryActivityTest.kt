package au.com.alnelin.features.settings.changecountry

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.settings.accounts.dialogNodes
import au.com.alnelin.features.settings.accounts.tapInDialog
import au.com.alnelin.features.settings.settings.SettingsActivity
import au.com.alnelin.features.splash.SplashActivity
import com.alnelin.api.client.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Change country: a tapped country is asked for; confirming it switches the API's country and starts the app again at the location choice. */
class ChangeCountryActivityTest : AppTest() {

    @Test
    fun confirmingAnotherCountrySwitchesTheApiCountryAndAsksForALocationAgain() {
        pickLocation("Syd", "Sydney")
        val screen = open(ChangeCountryActivity::class.java)
        clickText(screen, "United Kingdom")
        assertTrue(dialogNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Change country from Australia to United Kingdom? Your saved locations stay in Australia." })
        tapInDialog("Cancel")
        assertEquals(Country.au, DataFacade.getInstance().defaults.country)

        clickText(screen, "United Kingdom")
        tapInDialog("OK")
        assertEquals(Country.uk, DataFacade.getInstance().defaults.country)
        // Sydney is forgotten: the app starts again at the splash, which asks for a location in the United Kingdom.
        val splash = followStarted()
        assertTrue(splash is SplashActivity)
        assertTrue(waitFor { splash.findViewById<View>(R.id.splash_search_btn)?.isShown == true })
        assertTrue("United Kingdom" in texts(open(SettingsActivity::class.java)))
    }
}
