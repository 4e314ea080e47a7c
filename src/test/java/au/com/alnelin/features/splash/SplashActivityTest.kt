package au.com.alnelin.features.splash

import android.content.Intent
import au.com.alnelin.AppTest
import au.com.alnelin.features.wind.WindActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 7: an app shortcut opens its screen straight away for the saved location. */
class SplashActivityTest : AppTest() {
    @Test
    fun windShortcutOpensTheWindScreen() {
        pickLocation("Syd", "Sydney")
        open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW).putExtra("extra_is_app_shortcut", "true").putExtra("extra_screen_name", "wind"))
        val wind = followStarted()
        assertTrue(wind.javaClass.name, wind is WindActivity)
        assertTrue(texts(wind).toString(), waitFor { texts(wind).any { it.contains("Sydney") } })
    }
}
