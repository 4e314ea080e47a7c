package au.com.alnelin.features.splash

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import au.com.alnelin.AppTest
import au.com.alnelin.common.dialogs.SelectCountryDialog
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.settings.signIn
import au.com.alnelin.features.wind.WindActivity
import com.alnelin.api.client.Country
import org.junit.Assert.assertTrue
import org.junit.Test

/** An app shortcut opens its screen straight away for the saved location; a signed-in user picking another country. */
class SplashActivityTest : AppTest() {
    @Test
    fun windShortcutOpensTheWindScreen() {
        pickLocation("Syd", "Sydney")
        open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW).putExtra("extra_is_app_shortcut", "true").putExtra("extra_screen_name", "wind"))
        val wind = followStarted()
        assertTrue(wind.javaClass.name, wind is WindActivity)
        assertTrue(texts(wind).toString(), waitFor { texts(wind).any { it.contains("Sydney") } })
    }

    /** A signed-in user who picks another country first gets the account's data back under the old one. */
    @Test
    fun signedInUserPickingAnotherCountryGetsTheAccountDataBackThenSwitches() {
        signIn()
        app.preferenceService.putInt(1, "selectedCountry")
        val splash = open(SplashActivity::class.java)
        val countries = splash.supportFragmentManager.findFragmentByTag("selectCountryDialog") as SelectCountryDialog
        (countries.dialog as AlertDialog).listView.performItemClick(null, 0, 0)
        assertTrue(waitFor { app.preferenceService.getInt(-1, "selectedCountry") == 0 })
        // The defaults are switched on the same background step, after the preference.
        assertTrue(waitFor { DataFacade.instance.defaults.country == Country.au })
        // The data sync is queued 5 s later.
        assertTrue(waitFor { WorkManager.getInstance(app).getWorkInfosByTag("SyncDataWorker").get().any { it.state == WorkInfo.State.ENQUEUED } })
    }
}
