package au.com.alnelin.features.settings.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.common.utils.GoogleMobileAdsConsentManager
import au.com.alnelin.features.settings.accounts.AccountActivity
import au.com.alnelin.features.settings.measurement.MeasurementActivity
import com.google.android.ump.ConsentInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings hub: its items and deep links open their screens; share, rate, terms, support email and the social icons hand over to other apps; privacy choices show where ad consent asks for them. */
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
    fun supportEmailAttachesTheLogFile() {
        pickLocation("Syd", "Sydney")
        // Remote Config's advanced rain alert defaults, which the log quotes, as FBConfigHandler stores them; no fetch reaches Firebase here.
        app.localRepository.setCurrentKey("""{"minimumIntensity":3}""")
        val settings = open(SettingsActivity::class.java)
        shadowOf(app).clearNextStartedActivities()
        clickText(settings, "Feedback and support")
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER })
        val email = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val logs = email.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://au.com.alnelin.fileprovider/files/ww_logs.txt", logs.toString())
        assertTrue(File(app.filesDir, "ww_logs.txt").readText().contains("Name: Sydney"))
    }

    @Test
    fun privacyChoicesShowWhereAdConsentIsRequired() {
        // A free user who has opened the app seven times (the splash screen counts them) is shown ads.
        app.preferenceService.putInt(7, "app_open_count")
        // The consent service (its stand-in) answers as in Australia: privacy options are not required.
        assertFalse("Privacy choices" in texts(open(SettingsActivity::class.java)))
        // In the EEA it answers that they are required.
        val manager = app.googleMobileAdsConsentManager
        val consent = GoogleMobileAdsConsentManager::class.java.getDeclaredField("consentInformation").apply { isAccessible = true }
        val answer = consent.get(manager) as ConsentInformation
        consent.set(manager, object : ConsentInformation by answer {
            override fun getPrivacyOptionsRequirementStatus() = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        })
        try {
            val settings = open(SettingsActivity::class.java)
            clickText(settings, "Privacy choices")
            // The privacy form came and went with no error to tell.
            assertNull(ShadowToast.getLatestToast())
            assertFalse(settings.isFinishing)
        } finally {
            consent.set(manager, answer)
        }
    }
}
