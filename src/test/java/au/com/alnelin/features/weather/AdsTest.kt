package au.com.alnelin.features.weather

import android.view.View
import android.view.ViewGroup
import au.com.alnelin.AppTest
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.features.splash.SplashActivity
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.GamAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/**
 * From the seventh start a free user's weather screen holds an ad view whose zone (Remote Config's default
 * zone code, found in the bundled fuseConfig.json) is requested through the Google Mobile Ads stand-in, which
 * answers no fill; a premium user gets none.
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
    fun freeUsersWeatherAdRequestEndsInNoFill() {
        val ad = adViews(weatherAfterSevenStarts().window.decorView).first()
        assertEquals("alnelin_top", ad.code)
        // The SDK's no-fill path: it logs the stand-in's answer and shows the view's fallback instead of an ad.
        assertTrue(waitFor { ShadowLog.getLogs().any { it.msg == "Error loading ad for [alnelin_top]: No fill." } })
        assertTrue(waitFor { ad.childCount == 1 && ad.getChildAt(0) !is GamAdView })
    }

    @Test
    fun adsOfClosedWeatherScreensLeaveTheNextOneItsRequest() {
        var weather = weatherAfterSevenStarts()
        repeat(2) {
            weather.finish()
            weather = open(WeatherActivity::class.java)
        }
        // The ad rows come with the forecast.
        waitFor { adViews(weather.window.decorView).isNotEmpty() }
        val ad = adViews(weather.window.decorView).first()
        assertTrue(waitFor { ad.childCount == 1 && ad.getChildAt(0) !is GamAdView })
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
