package au.com.alnelin.features.request_screen

import au.com.alnelin.AppTest
import au.com.alnelin.common.base.AbstractActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 8: the permission request screen explains rain alerts and closes when the user skips. */
class RequestScreenTest : AppTest() {
    @Test
    fun rainAlertRequestScreenClosesOnSkip() {
        pickLocation("Syd", "Sydney")
        val weather = followStarted() as AbstractActivity
        weather.screenNavigator.openRequestScreen(weather, RequestScreenType.RainAlert)
        val request = followStarted()
        assertTrue(texts(request).toString(), texts(request).containsAll(listOf("Rain alerts", "Get notified before rain reaches you.")))
        clickText(request, "Skip")
        assertTrue(request.isFinishing)
    }
}
