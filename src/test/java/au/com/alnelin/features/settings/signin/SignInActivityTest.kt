package au.com.alnelin.features.settings.signin

import android.content.Intent
import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.accounts.register
import au.com.alnelin.features.settings.accounts.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView

/** Sign in by email and password (the success path is AccountActivityTest's sign-in): a wrong password is refused; a forgotten one is recovered on the web. */
class SignInActivityTest : AppTest() {

    @Test
    fun wrongPasswordIsRefusedAndTheScreenStays() {
        register("eve@example.com", "secret123", "Eve Tan")
        val signIn = open(SignInActivity::class.java)
        type(signIn, 0, "eve@example.com")
        type(signIn, 1, "not-her-pass")
        clickText(signIn, "Sign in")
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "The email or password is incorrect" })
        assertFalse(signIn.isFinishing)
    }

    @Test
    fun forgotPasswordOpensTheRecoveryPage() {
        val signIn = open(SignInActivity::class.java)
        clickText(signIn, "Forgot password")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.forecast-au.example/account/recover.html", started.data.toString())
    }
}
