package au.com.alnelin.features.settings.advancedrainalerts

import au.com.alnelin.AppTest
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 49: advanced rain alert settings are premium: a free user who taps them lands on the subscription screen. */
class RainAlertAdvancedSettingActivityTest : AppTest() {

    @Test
    fun freeUserTappingAdvancedSettingsIsOfferedTheSubscription() {
        val screen = open(IncomingRainAlertActivity::class.java)
        clickText(screen, "Advanced rain alerts")
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

}
