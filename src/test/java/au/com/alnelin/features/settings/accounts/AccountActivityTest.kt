package au.com.alnelin.features.settings.accounts

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.settings.api as putJson
import au.com.alnelin.features.settings.signIn as signedInHere
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import android.util.Base64
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import au.com.alnelin.common.background.runWork
import androidx.work.WorkInfo
import androidx.work.WorkManager
import au.com.alnelin.db.AlneLinDatabase
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService
import androidx.room.Room
import com.alnelin.api.models.Device
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CompletableFuture
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account screen: a signed-in account shows its name and email, logs out (its device off the server, the database wiped), an account that can't be read is offered again, deletes itself and redeems a promo code; signing in by email keeps this device with the account; Google sign-in asks the credential service; a store purchase another account holds offers that account, whose restore signs it in and says so. */
class AccountActivityTest : AppTest() {

    @Test
    fun signedInAccountShowsItsNameAndEmailAndLogsOut() {
        val uid = register("ann@example.com", "secret123", "Ann Lee")
        signIn("ann@example.com", "secret123")
        // The device, registered with the account and kept as signing in does (SignInPresenter.addTokenToDevice).
        val device = putJson("POST", "accounts/$uid/devices.json", """{"token":"token-5"}""").asJsonObject["uid"].asString
        DatabaseHelper.instance!!.saveDevice(Device(uid = device, token = "token-5")).subscribeOn(Schedulers.io()).blockingGet()

        val account = open(AccountActivity::class.java)
        assertTrue(texts(account).toString(), waitFor { texts(account).containsAll(listOf("Ann Lee", "ann@example.com", "AL")) })
        clickText(account, "Log out")
        assertTrue(waitFor { "Continue with email" in texts(account) })
        assertTrue("ann@example.com" !in texts(account))
        // The stand-in no longer holds the device, and the database here is wiped.
        assertEquals(0, putJson("GET", "accounts/$uid/devices.json").asJsonArray.size())
        assertTrue(CompletableFuture.supplyAsync { DatabaseHelper.instance!!.getDevice() == null && DatabaseHelper.instance!!.getAccount().uid == null }.get())
    }

    @Test
    fun accountThatCannotBeReadIsOfferedAgain() {
        val stored = DatabaseHelper.database
        // A database whose account table is gone: every read of the account fails.
        DatabaseHelper.database = Room.inMemoryDatabaseBuilder(app, AlneLinDatabase::class.java).build().also { it.openHelper.writableDatabase.execSQL("DROP TABLE accounts") }
        val account = open(AccountActivity::class.java)
        assertTrue(texts(account).toString(), waitFor { "Retry" in texts(account) })
        DatabaseHelper.database = stored
        clickText(account, "Retry")
        assertTrue(texts(account).toString(), waitFor { "Continue with email" in texts(account) })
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
    fun googleSignInStoresTheAccountAndTheAccountScreenShowsIt() {
        val account = open(AccountActivity::class.java)
        assertTrue(waitFor { "Continue with Google" in texts(account) })
        // The Google credential, handed over where Credential Manager would.
        val claims = """{"sub":"g-42","email":"gil@example.com","given_name":"Gil","family_name":"Roe"}"""
        val idToken = "h." + Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) + ".s"
        val credential = GoogleIdTokenCredential.Builder().setId("gil@example.com").setIdToken(idToken).build()
        account.credentialManager = object : CredentialManager by CredentialManager.create(account) {
            override suspend fun getCredential(context: Context, request: GetCredentialRequest) = GetCredentialResponse(credential)
        }
        clickText(account, "Continue with Google")
        assertTrue(waitFor { DatabaseHelper.instance!!.getAccount().email == "gil@example.com" })
        val reopened = open(AccountActivity::class.java)
        assertTrue(texts(reopened).toString(), waitFor { texts(reopened).containsAll(listOf("Gil Roe", "gil@example.com")) })
    }

    @Test
    fun accountPageSignsInWithoutACodeAndBringsBackTheSavedPlacesAndUnits() {
        val uid = register("ida@example.com", "secret123", "Ida Fox")
        putJson("POST", "accounts/$uid/locations.json", """{"items":[7812]}""")
        putJson("POST", "accounts/$uid/units.json", """{"temperature":"f"}""")
        // The messaging service hands the device its push token.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-8")
        val account = open(AccountActivity::class.java)
        clickText(account, "Continue with email")
        clickText(account, "Sign in")
        type(account, 0, "ida@example.com")
        type(account, 1, "secret123")
        // The form's button, below the switch's "Sign in" option.
        var button = nodes(account).last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Sign in" }
        while (SemanticsActions.OnClick !in button.config) button = button.parent!!
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(texts(account).toString(), waitFor { DatabaseHelper.instance!!.getAccount().email == "ida@example.com" })
        checkDeviceKeptAndFollowed(uid, "token-8")
        // The sync is queued 5 s after the sign-in.
        assertTrue(waitFor { WorkManager.getInstance(app).getWorkInfosByTag("SyncDataWorker").get().any { it.state == WorkInfo.State.ENQUEUED } })
        runWork("SyncDataWorker")
        assertTrue(waitFor { CompletableFuture.supplyAsync { DatabaseHelper.instance!!.getStoredFavouriteLocations().any { it.id == 7812 } }.get() })
        assertTrue(waitFor { CompletableFuture.supplyAsync { DatabaseHelper.instance!!.getMeasurementPreferences().get("t") }.get() == "f" })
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
