package au.com.alnelin.common.background

import android.app.NotificationManager
import android.content.Intent
import androidx.work.ListenableWorker.Result
import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker
import com.alnelin.api.enums.ForecastType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** At the chosen time the alarm's receiver queues the daily forecast, whose worker shows the app location's forecast. */
class DailyForecastBroadcastReceiverTest : AppTest() {
    @Test
    fun alarmShowsTheDailyForecastForTheAppLocation() {
        pickLocation("Syd", "Sydney")
        // As the daily forecast settings screen stores the user's choice.
        app.preferenceService.putString("pref_daily_forecast", ForecastType.WEATHER.toString())
        app.preferenceService.putString("pref_time", "6:00 AM")
        app.preferenceService.putBoolean("pref_is_notification_enabled", true)
        app.preferenceService.putString("pref_daily_forecast_location", "App Location")

        app.sendBroadcast(Intent(app, DailyForecastBroadcastReceiver::class.java))
        waitFor(1)
        assertEquals(Result.success(), runWork(DailyForecastWorker::class.java.name))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(app.preferenceService.getString("df_debug_info"), waitFor { notifications.getNotification(1234) != null })
        val shown = notifications.getNotification(1234).extras
        assertTrue(shown.getString("android.title")!!.endsWith("@ Sydney"))
        // Today's low and high and outlook, as the stand-in forecasts them for Sydney.
        val text = shown.getCharSequence("android.text").toString()
        assertTrue(text, Regex("\\d+°C to \\d+°C \\| \\w.*").matches(text))
    }
}
