package au.com.alnelin.features.newuser

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.DialogInterface
import android.content.pm.PackageManager.PERMISSION_DENIED
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import au.com.alnelin.AppTest
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.main.MainActivity
import au.com.alnelin.features.main.sharedLink
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.features.settings.signIn
import au.com.alnelin.features.weather.WeatherActivity
import com.alnelin.api.client.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A link to the welcome flow on a first run (location allowed, so the permission prompts are passed by):
 * the user picks the country, skips the free account and searches for a location.
 */
class NewUserWelcomeFlowActivityTest : AppTest() {
    @Test
    fun welcomeFlowEndsOnTheSearchedLocationsWeatherInTheChosenCountry() {
        val main = open(MainActivity::class.java, sharedLink("country=au&locationId=624&screen=screen_new_user_welcome_flow"))
        check(waitFor { main.supportFragmentManager.findFragmentByTag("change_location_dialog") != null })
        ((main.supportFragmentManager.findFragmentByTag("change_location_dialog") as DialogFragment).dialog as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(1)
        val welcome = followStarted() as NewUserWelcomeFlowActivity
        check(waitFor { texts(welcome).contains("Choose country") }) { texts(welcome) }
        clickText(welcome, "United Kingdom")
        check(waitFor { texts(welcome).contains("Create a free account") }) { texts(welcome) }
        clickText(welcome, "Skip")
        clickText(welcome, "Search for a location")
        pickLocation("Mel", "Melbourne", shadowOf(app).nextStartedActivity)
        assertEquals(Country.uk, DataFacade.instance.defaults.country)
        assertTrue(welcome.isFinishing)
        val weather = followStarted()
        assertTrue(weather is WeatherActivity)
        assertTrue(texts(weather).toString(), waitFor { texts(weather).any { it.contains("Melbourne") } })
    }

    /** Notifications refused on the welcome flow's request screen: the next tap explains in a dialog, not asks again. */
    @Test
    fun notificationsRefusedOnceAreExplainedBeforeTheyAreAskedAgain() {
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, POST_NOTIFICATIONS)
        val welcome = open(NewUserWelcomeFlowActivity::class.java)
        check(waitFor { texts(welcome).contains("Allow notifications") }) { texts(welcome) }
        clickText(welcome, "Allow notifications")
        val request = shadowOf(welcome).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        check(waitFor { welcome.viewModel.preferenceService.getBoolean("is_notification_permission_shown_before", false) })
        val dialogs = ShadowDialog.getShownDialogs().size
        clickText(welcome, "Allow notifications")
        assertSame(request, shadowOf(welcome).lastRequestedPermission)
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
    }

    /** A signed-in user whose welcome steps are all done leaves the welcome flow for the screen seen last (rainfall), not the weather. */
    @Test
    fun welcomeFlowEndsOnTheScreenSeenLast() {
        signIn()
        app.preferenceService.putInt(1001, "last_visible_activity_id")
        app.preferenceService.putBoolean("firstTimeCountrySelected", false)
        app.preferenceService.putBoolean("is_location_selected", true)
        val welcome = open(NewUserWelcomeFlowActivity::class.java)
        assertTrue(welcome.isFinishing)
        assertEquals(RainfallActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** An email waits for its code on the free account step: Back on the code entry returns to the sign-in choices. */
    @Test
    fun backOnTheCodeEntryReturnsToTheSignInChoices() {
        val welcome = open(NewUserWelcomeFlowActivity::class.java)
        check(waitFor { texts(welcome).contains("Choose country") }) { texts(welcome) }
        clickText(welcome, "United Kingdom")
        check(waitFor { texts(welcome).contains("Create a free account") }) { texts(welcome) }
        ViewModelProvider(welcome)[AuthenticationViewModel::class.java]._pendingEmail.value = "sam@example.com"
        check(waitFor { texts(welcome).contains("Continue as sam@example.com") }) { texts(welcome) }
        shadowOf(app).clearNextStartedActivities()
        clickText(welcome, "Back")
        assertTrue(texts(welcome).toString(), waitFor { texts(welcome).contains("Continue with email") && !texts(welcome).contains("Continue as sam@example.com") })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
