package au.com.alnelin.features.main

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import au.com.alnelin.AppTest
import au.com.alnelin.common.services.DataFacade
import com.alnelin.api.client.Country
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.weather.WeatherActivity
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A shared link as Play services hands it to the launcher: the resolved link in the intent's dynamic link data. */
fun sharedLink(query: String): Intent = Intent(Intent.ACTION_VIEW).also {
    val link = "https://alnelin.example/link?$query"
    SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(link, link, 0, 0L, null, null), it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
}

/** Jobs 5 and 6: a link opened on the launcher switches location (asking first) and opens the linked screen. */
class MainActivityTest : AppTest() {
    @Test
    fun sharedLocationLinkAsksThenShowsThatLocationsForecast() {
        pickLocation("Syd", "Sydney")
        val main = open(MainActivity::class.java, sharedLink("country=au&locationId=5594"))
        check(waitFor { main.supportFragmentManager.findFragmentByTag("change_location_dialog") != null })
        val dialog = (main.supportFragmentManager.findFragmentByTag("change_location_dialog") as DialogFragment).dialog as AlertDialog
        assertEquals("Show the weather for Melbourne?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(1)
        val weather = followStarted()
        assertTrue(weather is WeatherActivity)
        assertTrue(texts(weather).toString(), waitFor { texts(weather).any { it.contains("Melbourne") } })
    }

    @Test
    fun linkFromAnotherCountrySwitchesCountryAndLocationForAnUnsignedUser() {
        pickLocation("Syd", "Sydney")
        shadowOf(app).clearNextStartedActivities()
        val main = open(MainActivity::class.java, sharedLink("country=uk&locationId=5594"))
        check(waitFor { main.supportFragmentManager.findFragmentByTag("change_location_dialog") != null })
        ((main.supportFragmentManager.findFragmentByTag("change_location_dialog") as DialogFragment).dialog as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == WeatherActivity::class.java.name })
        assertEquals(Country.uk, DataFacade.instance.defaults.country)
        val weather = followStarted()
        assertTrue(texts(weather).toString(), waitFor { texts(weather).any { it.contains("Melbourne") } })
    }

    @Test
    fun linkWithABadLocationIdStartsTheAppNormallyOnce() {
        open(MainActivity::class.java, sharedLink("country=au&locationId=abc"))
        waitFor(6)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun screenLinkOpensMapsWithTheLinkedSettings() {
        pickLocation("Syd", "Sydney")
        shadowOf(app).clearNextStartedActivities()
        open(MainActivity::class.java, sharedLink("country=au&locationId=624&screen=mapping&map-type=satellite&layers=wind"))
        check(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val maps = shadowOf(app).nextStartedActivity
        assertEquals(MappingActivity::class.java.name, maps.component!!.className)
        assertEquals("satellite", maps.getStringExtra("extra_google_map_type_setting"))
        assertEquals("Wind", maps.getStringExtra("extra_map_layers"))
    }
}
