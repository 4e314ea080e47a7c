package au.com.alnelin.billing.subscription

import android.app.Activity
import android.content.Intent
import au.com.alnelin.AppTest
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Subscription: with no Play store here billing never connects, the screen closes unpaid and the user stays free; manage opens the store's page. */
class SubscriptionActivityTest : AppTest() {

    @Test
    fun subscribeWithoutAStoreLeavesTheUserFree() {
        val screen = open(SubscriptionActivity::class.java)
        clickText(screen, "YOUR SUBSCRIPTION BEGINS TODAY.")
        assertTrue(waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertFalse(SubscriptionStatus.isPremiumAccount())
    }

    @Test
    fun manageOpensTheStoresSubscriptionsPage() {
        val screen = open(ManageSubscriptionActivity::class.java)
        clickText(screen, "Manage subscription")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/account/subscriptions", started.data.toString())
    }
}
