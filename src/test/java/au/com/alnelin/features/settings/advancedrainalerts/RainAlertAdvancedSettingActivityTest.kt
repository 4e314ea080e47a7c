package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.AppTest
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.features.settings.api
import au.com.alnelin.features.settings.signIn
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Advanced rain alert settings are premium: a free user is offered the subscription, a premium user sees the alert's settings. */
class RainAlertAdvancedSettingActivityTest : AppTest() {

    @After
    fun free() {
        SubscriptionStatus.backendInfo = null
    }

    @Test
    fun freeUserTappingAdvancedSettingsIsOfferedTheSubscription() {
        val screen = open(IncomingRainAlertActivity::class.java)
        clickText(screen, "Advanced rain alerts")
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun premiumUserSeesTheRainAlertsNotificationHours() {
        val uid = signIn()
        api("POST", "accounts/$uid/notifications.json", """{"name":"Forecast radar Notification","notificationType":{"id":1},"location":{"id":624},"enabled":true,"followMe":true,"notificationTimeRanges":[{"startTime":420,"endTime":1260}]}""")
        // Only test code makes a user premium: the account's subscription as the backend reports it.
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        val screen = open(IncomingRainAlertActivity::class.java)
        waitFor { texts(screen).contains("Incoming Rain Alert") && screen.viewModel.cachedUid != null }
        clickText(screen, "Advanced rain alerts")
        val settings = followStarted()
        waitFor { texts(settings).contains("07:00 am") }
        assertTrue(texts(settings).containsAll(listOf("07:00 am", "09:00 pm")))
    }
}
