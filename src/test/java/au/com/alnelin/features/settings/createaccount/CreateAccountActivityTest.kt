package au.com.alnelin.features.settings.createaccount

import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.accounts.AccountActivity
import au.com.alnelin.features.settings.accounts.api
import au.com.alnelin.features.settings.accounts.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Create an account by email: the server holds it and the app is signed in to it. */
class CreateAccountActivityTest : AppTest() {

    @Test
    fun createAccountRegistersAndSignsIn() {
        val create = open(CreateAccountActivity::class.java)
        type(create, 0, "Fay Ng")
        type(create, 1, "fay@example.com")
        type(create, 2, "secret123")
        clickText(create, "Create account")
        assertTrue("${texts(create)}", waitFor { create.isFinishing })

        assertEquals(200, api("POST", "accounts/login.json", """{"email":"fay@example.com","password":"secret123"}""").first)
        val account = open(AccountActivity::class.java)
        assertTrue(waitFor { texts(account).containsAll(listOf("Fay Ng", "fay@example.com")) })
    }
}
