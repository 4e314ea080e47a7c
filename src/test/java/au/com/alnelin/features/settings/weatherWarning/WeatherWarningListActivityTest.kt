package au.com.alnelin.features.settings.weatherWarning

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.signIn
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity
import au.com.alnelin.features.settings.weatherWarning.warningList.DeleteNotificationFunction
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The warning notifications of the account are listed, and a deleted one leaves the stand-in. */
class WeatherWarningListActivityTest : AppTest() {

    @Test
    fun accountsWarningNotificationIsListedAndDeleted() {
        val uid = signIn()
        api("POST", "accounts/$uid/notifications.json", """{"notificationType":{"id":3},"warningType":{"id":1},"warningClassification":"storm","location":{"id":624},"followMe":false,"warningSeverityLevels":[{"id":1}]}""")
        val screen = open(WeatherWarningListActivity::class.java)
        waitFor { texts(screen).contains("Severe Thunderstorm - Severe") }
        assertTrue(texts(screen).containsAll(listOf("Severe Thunderstorm - Severe", "Sydney")))

        val notification = screen.getViewModel().notifications.value.single()
        // A swipe to the start dismisses the row; the screen hands it to its delete action.
        DeleteNotificationFunction(screen.getViewModel()).invoke(notification)
        waitFor { !texts(screen).contains("Active warnings") }
        assertTrue(texts(screen).none { it.startsWith("Severe Thunderstorm") })
        assertEquals(0, api("GET", "accounts/$uid/notifications.json").asJsonArray.size())
    }

    @Test
    fun notificationMadeOnTheCreateScreenIsListedWhenItCloses() {
        val uid = signIn()
        val screen = open(WeatherWarningListActivity::class.java)
        waitFor { texts(screen).contains("Create new notification") }
        clickText(screen, "Create new notification")
        val create = shadowOf(app).nextStartedActivity
        assertEquals(CreateNotificationActivity::class.java.name, create.component?.className)
        // The user creates one there, and the create screen closes.
        api("POST", "accounts/$uid/notifications.json", """{"notificationType":{"id":3},"warningType":{"id":1},"warningClassification":"storm","location":{"id":624},"followMe":false,"warningSeverityLevels":[{"id":1}]}""")
        shadowOf(screen).receiveResult(create, Activity.RESULT_CANCELED, null)
        waitFor { texts(screen).contains("Severe Thunderstorm - Severe") }
        assertTrue(texts(screen).contains("Severe Thunderstorm - Severe"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun allowOnTheNotificationRationaleAsksForThePermission() {
        signIn()
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        val screen = open(WeatherWarningListActivity::class.java)
        waitFor { texts(screen).contains("Create new notification") }
        clickText(screen, "Create new notification")
        // The rationale dialog's "Allow" asks the system for the permission, rather than going on as if granted.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        var allow = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Allow" }
        while (SemanticsActions.OnClick !in allow.config) allow = allow.parent!!
        allow.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(1)
        assertEquals(listOf(POST_NOTIFICATIONS), shadowOf(screen).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
