package au.com.alnelin.features.settings.weatherWarning

import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.signIn
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 53: at the app's location the user picks a warning type's severity level and creates the notification. */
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
        clickText(screen, "Create notifications")
        waitFor { api("GET", "accounts/$uid/notifications.json").asJsonArray.size() > 0 }

        val saved = api("GET", "accounts/$uid/notifications.json").asJsonArray.single().asJsonObject
        assertEquals(1, saved["warningType"].asJsonObject["id"].asInt)
        assertEquals(2, saved["warningSeverityLevels"].asJsonArray.single().asJsonObject["id"].asInt)
        assertEquals(624, saved["location"].asJsonObject["id"].asInt)
    }
}
