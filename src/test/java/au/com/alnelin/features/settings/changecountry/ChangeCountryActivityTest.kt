package au.com.alnelin.features.settings.changecountry

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.settings.accounts.dialogNodes
import au.com.alnelin.features.settings.accounts.tapInDialog
import com.alnelin.api.client.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Change country: a tapped country is asked for, and confirming it switches the API's country. */
class ChangeCountryActivityTest : AppTest() {

    @org.junit.After
    fun backToAustralia() {
        DataFacade.getInstance().defaults = au.com.alnelin.common.model.DefaultsAustralia()
    }

    @Test
    fun confirmingAnotherCountrySwitchesTheApiCountry() {
        val screen = open(ChangeCountryActivity::class.java)
        clickText(screen, "United Kingdom")
        assertTrue(dialogNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Change country from Australia to United Kingdom? Your saved locations stay in Australia." })
        tapInDialog("Cancel")
        assertEquals(Country.au, DataFacade.getInstance().defaults.country)

        clickText(screen, "United Kingdom")
        tapInDialog("OK")
        assertEquals(Country.uk, DataFacade.getInstance().defaults.country)
    }
}
