package au.com.alnelin.features.settings.accounts

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.settings.api as putJson
import au.com.alnelin.features.settings.signIn as signedInHere
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account screen: a signed-in account shows its name and email, logs out, deletes itself and redeems a promo code; Google sign-in asks the credential service; a store purchase another account holds offers that account, whose restore signs it in and says so. */
class AccountActivityTest : AppTest() {

    @Test
    fun signedInAccountShowsItsNameAndEmailAndLogsOut() {
        register("ann@example.com", "secret123", "Ann Lee")
        signIn("ann@example.com", "secret123")

        val account = open(AccountActivity::class.java)
        assertTrue(texts(account).toString(), waitFor { texts(account).containsAll(listOf("Ann Lee", "ann@example.com", "AL")) })
        clickText(account, "Log out")
        assertTrue(waitFor { "Continue with email" in texts(account) })
        assertTrue("ann@example.com" !in texts(account))
    }

    @Test
    fun deleteAccountWithItsPasswordRemovesItFromTheServer() {
        register("dan@example.com", "secret123", "Dan Ho")
        signIn("dan@example.com", "secret123")
        val account = open(AccountActivity::class.java)
        assertTrue(texts(account).toString(), waitFor { "dan@example.com" in texts(account) })
        clickText(account, "Delete account")
        type(null, 0, "secret123")
        tapInDialog("OK")
        assertTrue(waitFor { "Continue with email" in texts(account) })
        assertEquals(401, api("POST", "accounts/login.json", """{"email":"dan@example.com","password":"secret123"}""").first)
    }

    @Test
    fun promoCodeIsSentAndTheServersRefusalShown() {
        register("pia@example.com", "secret123", "Pia Ek")
        signIn("pia@example.com", "secret123")
        val account = open(AccountActivity::class.java)
        assertTrue(waitFor { "pia@example.com" in texts(account) })
        // The code field shows once the blank area under the buttons is tapped.
        nodes(account).last { SemanticsActions.OnClick in it.config && it.children.isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(1)
        type(account, 0, "WINTER")
        clickText(account, "Submit")
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "The coupon WINTER is not valid" })
    }

    @Test
    fun googleSignInWithNoCredentialProviderIsRefused() {
        val account = open(AccountActivity::class.java)
        assertTrue(waitFor { "Continue with Google" in texts(account) })
        // A device with no credential provider (Robolectric's credential service is a binder that never answers).
        Shadow.extract<ShadowContextImpl>(account.baseContext).removeSystemService(Context.CREDENTIAL_SERVICE)
        clickText(account, "Continue with Google")
        assertTrue("${ShadowToast.getTextOfLatestToast()}", waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to get credential") == true })
        assertTrue("Continue with email" in texts(account))
    }

    @Test
    fun restoreSignsInTheAccountLinkedToTheStorePurchase() {
        val uid = register("rex@example.com", "secret123", "Rex Po")
        putJson("PUT", "accounts/$uid/subscriptions.json", """{"billingId":"GPA.77"}""")
        signedInHere()
        // The store reports a purchase (only test code does this) that the account on the server holds, not the
        // one signed in here.
        SubscriptionStatus.billingInfo = SubscriptionInfo().apply { billingID = "GPA.77"; subscriptionId = "alnelin_subscription_1" }
        try {
            // The offer shows over the app's AppCompat screens, such as a location's weather.
            pickLocation("Syd", "Sydney")
            followStarted()
            SubscriptionStatus.notifySubscriptionUpdated()
            // The "account already linked" offer; the user takes its Restore option.
            assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.text == app.getString(R.string.restore) })
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Your account has been restored." })
            val account = open(AccountActivity::class.java)
            assertTrue(texts(account).toString(), waitFor { texts(account).containsAll(listOf("Rex Po", "rex@example.com")) })
        } finally {
            SubscriptionStatus.billingInfo = null
        }
    }
}
