package au.com.alnelin.features.weather

import android.view.View
import android.view.ViewGroup
import au.com.alnelin.AppTest
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.features.splash.SplashActivity
import com.jalsalin.fuseappsdk.ads.FuseAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Issue 15: from the seventh start a free user's weather screen holds an ad view (its zone waits for the ad
 * SDK's configuration, whose host is not here); a premium user gets none.
 */
class AdsTest : AppTest() {
    private fun adViews(view: View): List<FuseAdView> = when (view) {
        is FuseAdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun weatherAfterSevenStarts(): WeatherActivity {
        repeat(7) { Robolectric.buildActivity(SplashActivity::class.java).create().destroy() }
        pickLocation("Syd", "Sydney")
        val weather = followStarted() as WeatherActivity
        waitFor { texts(weather).any { it.contains("Sydney") } }
        return weather
    }

    @Test
    fun freeUsersWeatherHoldsAnAdView() {
        assertTrue(adViews(weatherAfterSevenStarts().window.decorView).isNotEmpty())
    }

    @Test
    fun premiumUsersWeatherHasNoAd() {
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        try {
            val weather = weatherAfterSevenStarts()
            assertEquals(emptyList<FuseAdView>(), adViews(weather.window.decorView))
        } finally {
            SubscriptionStatus.backendInfo = SubscriptionInfo()
        }
    }
}
