package au.com.alnelin.billing

import android.app.Activity
import android.app.Application
import au.com.alnelin.common.preferences.SharedPreferenceService
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BillingListener

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingClientImplTest {

    private val events = mutableListOf<String>()
    private val callback = object : BillingClientCallback {
        override fun onPurchaseCompleted() { events += "completed" }
        override fun onPurchaseFailed() { events += "failed" }
        override fun onPurchasesRestored() { events += "restored" }
        override fun onConnected() { events += "connected" }
        override fun onDisconnected() { events += "disconnected" }
    }
    private lateinit var client: BillingClientImpl

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = SharedPreferenceService(context)
        preferences.putString("account_email_id", "user@example.com")
        SubscriptionStatus.billingInfo = null
        SubscriptionStatus.backendInfo = null
        client = BillingClientImpl(context, preferences)
        client.setCallback(callback)
    }

    /** With no store here the purchase attempt ends unpaid. */
    @Test
    fun purchaseWithoutStoreEndsUnpaid() {
        client.connect()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        client.launchBillingFlow(activity, PremiumPlan.YEARLY, false)

        assertFalse(client.isReady())
        assertEquals("failed", events.last())
        assertFalse(SubscriptionStatus.isPremiumAccount())
    }

    /** Only test code makes the user premium: a purchase the store would report. */
    @Test
    fun reportedPurchaseMakesUserPremium() {
        val json = """{"orderId":"GPA.1","packageName":"au.com.alnelin","productId":"alnelin_subscription_1",""" +
            """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-1","acknowledged":true,"autoRenewing":true}"""
        BillingListener(client, 1).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(0).build(), listOf(Purchase(json, "")))

        assertTrue(SubscriptionStatus.isPremiumAccount())
        assertEquals(UserType.PremiumNormal, SubscriptionStatus.userType)
        assertEquals("completed", events.last())
    }
}
