package au.com.alnelin.features.settings.daily_forecast

import android.app.AlarmManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.alnelin.AppTest
import au.com.alnelin.features.settings.accounts.dialogNodes
import au.com.alnelin.features.settings.accounts.tapInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

/** The user turns the daily forecast notification on; an alarm clock is set for the chosen time. */
class DailyForecastNotificationActivityTest : AppTest() {

    @Test
    fun turningTheDailyForecastOnSetsTheAlarmForItsTime() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = open(DailyForecastNotificationActivity::class.java)
        println("DailyForecastNotificationActivityTest: " + texts(screen))
        assertTrue(texts(screen).containsAll(listOf("Weather", "6:00 AM")))
        nodes(screen).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(1)

        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(6 to 0, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertTrue(alarm.triggerAtMs - System.currentTimeMillis() in 0..24 * 3600_000L)
    }

    /** Exact alarms not allowed: turning the notification on explains why, and Allow opens the system's exact-alarm screen. */
    @Test
    fun allowingAlarmsOpensTheExactAlarmSettings() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val screen = open(DailyForecastNotificationActivity::class.java)
        nodes(screen).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        check(waitFor { dialogNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Allow alarms" } })
        tapInDialog("Allow")
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(app).nextStartedActivity?.action)
    }
}
