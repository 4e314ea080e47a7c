package au.com.alnelin.features

import android.app.AlarmManager
import android.content.Intent
import au.com.alnelin.AppTest
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver
import au.com.alnelin.common.background.SubscriptionExpiryReceiver
import au.com.alnelin.common.background.SubscriptionExpiryWorker
import au.com.alnelin.common.background.runWork
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Jobs 65-66: a reboot or a clock change sets the daily forecast and subscription expiry alarms again; the expiry
 * alarm, when it fires, has the account checked with the API once online.
 */
class BootCompleteReceiverTest : AppTest() {
    private val expiry = DateTime.now().plusDays(3).withMillisOfSecond(0)

    /** The backend told the app that the subscription runs out in three days; the user wants the daily forecast and lets the app set exact alarms. */
    @Before
    fun subscribed() {
        SubscriptionStatus.removeBackendSubscription()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.preferenceService.putString("ww_subscription_from_backend", """{"expiryDateTime":"${expiry.toString("yyyy-MM-dd HH:mm:ss")}"}""")
        app.preferenceService.putBoolean("pref_is_notification_enabled", true)
    }

    @After
    fun unsubscribed() = SubscriptionStatus.removeBackendSubscription()

    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .associateBy { shadowOf(it.operation).savedIntent.component!!.className }

    @Test
    fun rebootSetsTheAlarmsAgain() {
        BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val alarms = alarms()
        assertEquals(expiry.plusDays(1).millis, alarms[SubscriptionExpiryReceiver::class.java.name]!!.triggerAtTime)
        assertTrue(alarms.containsKey(DailyForecastBroadcastReceiver::class.java.name))
    }

    @Test
    fun clockChangeSetsTheAlarmsAgain() {
        TimeChangedReceiver().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))
        assertEquals(expiry.plusDays(1).millis, alarms()[SubscriptionExpiryReceiver::class.java.name]!!.triggerAtTime)
    }

    /** Set at 18:10 the clock change keeps today's 18:30 daily forecast (the evening time used with no time stored). */
    @Test
    fun clockChangeBeforeTheEveningTimeKeepsTodaysForecast() {
        val zone = TimeZone.getDefault()
        // A zone where it is 18:10 now.
        TimeZone.setDefault(SimpleTimeZone((18 * 60 + 10) * 60_000 - (System.currentTimeMillis() % 86_400_000).toInt(), "18:10"))
        try {
            TimeChangedReceiver().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))
            val alarm = alarms()[DailyForecastBroadcastReceiver::class.java.name]!!
            assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 0..3600_000L)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun expiryAlarmChecksTheAccount() {
        SubscriptionExpiryReceiver().onReceive(app, Intent())
        runWork(SubscriptionExpiryWorker::class.java.name)
        val log = { app.preferenceService.getStringOrDefault("SubscriptionStatus", "").orEmpty() }
        waitFor { "isExpired" in log() }
        println("BootCompleteReceiverTest: " + log())
        assertTrue(log(), "Alarm receiver:  onReceived" in log() && "checkForSubscription called" in log())
    }
}
