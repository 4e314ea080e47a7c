package au.com.alnelin.features.settings.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.accounts.AccountActivity
import au.com.alnelin.features.settings.measurement.MeasurementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The settings hub: its items and deep links open their screens; share, rate, terms and the social icons hand over to other apps. */
class SettingsActivityTest : AppTest() {

    @Test
    fun hubOpensTheScreenOfATappedItemOrADeepLink() {
        val settings = open(SettingsActivity::class.java)
        clickText(settings, "Account")
        assertEquals(AccountActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        open(SettingsActivity::class.java, SettingsActivity.createIntent(app, Uri.parse("alnelin://settings?subscreen=measurements")))
        assertEquals(MeasurementActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareRateAndTermsHandOverToOtherApps() {
        val store = "https://play.google.com/store/apps/details?id=com.example.forecast&hl=en_AU"
        val settings = open(SettingsActivity::class.java)
        clickText(settings, "Share the app")
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Check out the AlneLin weather app\n$store", share.getStringExtra(Intent.EXTRA_TEXT))

        clickText(settings, "Rate the app")
        val rate = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(store, rate.data.toString())

        clickText(settings, "Terms and conditions")
        val terms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://cdn.example/android+privacy+policy/Android+Terms+and+Privacy+Policy.html", terms.data.toString())
    }

    @Test
    fun footerIconsOpenTheSocialPages() {
        val settings = open(SettingsActivity::class.java)
        for ((icon, page) in listOf("fb icon" to "https://www.facebook.com/acmeforecast", "instagram icon" to "https://www.instagram.com/acmeforecast/", "x icon" to "https://twitter.com/acmeforecast")) {
            nodes(settings).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(icon) == true }.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor(1)
            assertEquals(page, shadowOf(app).nextStartedActivity.data.toString())
        }
    }

    @Test
    fun noPrivacyChoicesWhereAdConsentIsNotRequired() {
        // The consent service (its stand-in) answers as in Australia: a free user's privacy options are not required.
        val settings = open(SettingsActivity::class.java)
        assertTrue("Terms and conditions" in texts(settings))
        assertFalse("Privacy choices" in texts(settings))
    }
}
