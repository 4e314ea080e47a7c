package au.com.alnelin.features.settings.createaccount

import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.accounts.AccountActivity
import au.com.alnelin.features.push_notifications.MyFirebaseMessagingService
import au.com.alnelin.features.settings.accounts.api
import au.com.alnelin.features.settings.accounts.checkDeviceKeptAndFollowed
import au.com.alnelin.features.settings.accounts.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Create an account by email: the server holds it, the app is signed in to it and keeps this device with it. */
class CreateAccountActivityTest : AppTest() {

    @Test
    fun createAccountRegistersAndSignsIn() {
        // The messaging service hands the device its push token.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-9")
        val create = open(CreateAccountActivity::class.java)
        type(create, 0, "Fay Ng")
        type(create, 1, "fay@example.com")
        type(create, 2, "secret123")
        clickText(create, "Create account")
        assertTrue("${texts(create)}", waitFor { create.isFinishing })

        val (status, created) = api("POST", "accounts/login.json", """{"email":"fay@example.com","password":"secret123"}""")
        assertEquals(200, status)
        checkDeviceKeptAndFollowed(created["uid"].asString, "token-9")
        val account = open(AccountActivity::class.java)
        assertTrue(waitFor { texts(account).containsAll(listOf("Fay Ng", "fay@example.com")) })
    }
}
