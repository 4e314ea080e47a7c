package au.com.alnelin.features.settings.weatherWarning

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.signIn
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationViewModel
import au.com.alnelin.uilibrary.ViewStates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * At the app's location the user picks a warning type's severity level and creates the notification; with
 * Follow Me on, the location work that keeps it following the device is scheduled.
 */
class CreateNotificationActivityTest : AppTest() {

    @Test
    fun pickedSeverityLevelBecomesTheAccountsWarningNotification() {
        val uid = signIn()
        pickLocation("Syd", "Sydney")
        val screen = open(CreateNotificationActivity::class.java)
        waitFor { texts(screen).contains("Severe Thunderstorm") }
        assertTrue(texts(screen).any { it.startsWith("Sydney") })
        // The type opens its severity levels, each with its icon; the user ticks one and creates.
        clickText(screen, "Severe Thunderstorm")
        clickText(screen, "Very Dangerous")
        // Follow Me on.
        nodes(screen).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }.config[SemanticsActions.OnClick].action!!.invoke()
        clickText(screen, "Create notifications")
        waitFor { api("GET", "accounts/$uid/notifications.json").asJsonArray.size() > 0 }
        assertTrue(waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("LocationWorker").get().isNotEmpty() })

        val saved = api("GET", "accounts/$uid/notifications.json").asJsonArray.single().asJsonObject
        assertEquals(1, saved["warningType"].asJsonObject["id"].asInt)
        assertEquals(2, saved["warningSeverityLevels"].asJsonArray.single().asJsonObject["id"].asInt)
        assertEquals(624, saved["location"].asJsonObject["id"].asInt)
        assertTrue(saved["followMe"].asBoolean)
    }

    @Test
    fun savingOnlyAWarningTheAccountHasStopsLoading() {
        val uid = signIn()
        api("POST", "accounts/$uid/notifications.json", """{"notificationType":{"id":3},"warningType":{"id":1},"warningClassification":"storm","location":{"id":624},"followMe":false,"warningSeverityLevels":[{"id":2}]}""")
        pickLocation("Syd", "Sydney")
        val screen = open(CreateNotificationActivity::class.java)
        waitFor { texts(screen).contains("Severe Thunderstorm") }
        clickText(screen, "Severe Thunderstorm")
        clickText(screen, "Very Dangerous")
        clickText(screen, "Create notifications")
        assertTrue(waitFor { texts(screen).contains("A notification with these settings already exists.") })
        val viewModel = ViewModelProvider(screen)[CreateNotificationViewModel::class.java]
        waitFor(3) { viewModel.viewState.value != ViewStates.Loading }
        assertNotEquals(ViewStates.Loading, viewModel.viewState.value)
        assertEquals(1, api("GET", "accounts/$uid/notifications.json").asJsonArray.size())
    }
}
