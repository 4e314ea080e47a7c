package au.com.alnelin.features.settings.accounts

import au.com.alnelin.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account screen: a signed-in account shows its name and email, and logging out returns to the sign-in choices. */
class AccountActivityTest : AppTest() {

    @Test
    fun signedInAccountShowsItsNameAndEmailAndLogsOut() {
        register("ann@example.com", "secret123", "Ann Lee")
        signIn("ann@example.com", "secret123")

        val account = open(AccountActivity::class.java)
        assertTrue(waitFor { texts(account).containsAll(listOf("Ann Lee", "ann@example.com", "AL")) })
        clickText(account, "Log out")
        assertTrue(waitFor { "Continue with email" in texts(account) })
        assertTrue("ann@example.com" !in texts(account))
    }
}
