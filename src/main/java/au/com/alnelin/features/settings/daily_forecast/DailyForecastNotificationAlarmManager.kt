/*
 * Schedules and cancels the single daily forecast broadcast alarm. setDailyForecastAlarm first
 * cancels any existing alarm. Then, only when notification permission, exact-alarm access and the
 * stored enabled flag all allow it, it works out the next trigger from the stored time preference
 * and registers it with setAlarmClock. Both methods build the PendingIntent from request code 2022
 * and the same receiver intent, so a cancel matches what was scheduled. The morning minute and
 * second are stored on first use, so the morning trigger stays the same across launches.
 */
package au.com.alnelin.features.settings.daily_forecast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import au.com.alnelin.common.background.DailyForecastBroadcastReceiver
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.uilibrary.tools.hasNotificationPermission
import timber.log.Timber
import java.util.Calendar
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

@Singleton
class DailyForecastNotificationAlarmManager @Inject constructor(
    private val context: Context,
    private val preferenceService: PreferenceService,
) {

    companion object {
        /**
         * Hour 7 plus a minute and a second, each drawn from 0 to 58 once when the companion is
         * first loaded. setDailyForecastAlarm stores them, so later processes reuse the first
         * draw.
         */
        val defaultMorningSchedule = Triple(7, Random.nextInt(59), Random.nextInt(59))
        /**
         * The evening trigger, 18:30. It is used when the time preference is neither a parsable
         * time nor "Morning".
         */
        val defaultEveningTime = 18 to 30
    }


    /**
     * Cancel the currently registered alarmManager notification
     */
    fun cancelExistingAlarm(){
        // Without exact-alarm access, nothing is cancelled.
        if (hasAlarmManagerPermission()) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            var pendingIntent = PendingIntent.
            getBroadcast(context, 2022, Intent(context, DailyForecastBroadcastReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            if (pendingIntent != null) {
                Timber.tag("DailyForecastNotificationAlarmManager").i("cancelExistingAlarm: cancel alarm")
                alarmManager?.cancel(pendingIntent)
                pendingIntent?.cancel()
            }
        }
    }

    /**
     * Returns whether exact alarms may be scheduled; always true below Android S.
     */
    fun hasAlarmManagerPermission(): Boolean {
        Timber.tag("DailyForecastNotificationAlarmManager").d("getAlarmManagerPermission()")
        Timber.tag("DailyForecastNotificationAlarmManager")
            .d("getAlarmManagerPermission()".plus(" ").plus("Build.VERSION.SDK_INT").plus(" ").plus(Build.VERSION.SDK_INT))
        var hasSetAlarmManagerPermission = false
        val alarmManager: AlarmManager? =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Timber.tag("DailyForecastNotificationAlarmManager").d("getAlarmManagerPermission() canScheduleExactAlarms")
            // A missing AlarmManager service counts as permitted.
            hasSetAlarmManagerPermission = alarmManager?.canScheduleExactAlarms() ?: true
        } else {
            hasSetAlarmManagerPermission = true
        }

        Timber.tag("DailyForecastNotificationAlarmManager").d("getAlarmManagerPermission() hasPermission ".plus(hasSetAlarmManagerPermission))

        return hasSetAlarmManagerPermission
    }

    /**
     * Set up a schedule notification using the alarmManager
     */
    fun setDailyForecastAlarm(){
        // cancel any existing alarm
        cancelExistingAlarm()

        val hasSetNotificationPermission = hasNotificationPermission(context)
        val hasSetAlarmManagerPermission = hasAlarmManagerPermission()

        // guard statement
        val isNotificationEnabled = preferenceService.getBoolean("pref_is_notification_enabled", false)
        if(!hasSetNotificationPermission // no permission
            || !hasSetAlarmManagerPermission // no permission
            || !isNotificationEnabled){
            // This return comes after the cancel, so turning off the flag or a permission leaves
            // no alarm scheduled.
            return
        }

        var alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

        val intent = Intent(context, DailyForecastBroadcastReceiver::class.java)

        val presetTime = preferenceService.getString("pref_time")
        var randomMinute = preferenceService.getInt(-1, "pref_morning_schedule_minute")
        var randomSecond = preferenceService.getInt(-1, "pref_morning_schedule_second")

        // -1 is the default passed to getInt and marks the value as unset. The first run stores
        // the companion's random values.
        if(randomMinute == -1){
            preferenceService.putInt((defaultMorningSchedule.second), "pref_morning_schedule_minute")
            randomMinute = defaultMorningSchedule.second
        }
        if(randomSecond == -1){
            preferenceService.putInt((defaultMorningSchedule.third), "pref_morning_schedule_second")
            randomSecond = defaultMorningSchedule.third
        }

        // A time picked on the settings screen ("6:00 AM") is the alarm's time. Otherwise an exact
        // "Morning" gives the morning time, and anything else, including none, the evening time.
        val picked = runCatching { LocalTime.parse(presetTime, DateTimeFormatter.ofPattern("h:mm a", Locale.US)) }.getOrNull()
        // For example, "6:00 AM" gives 06:00:00, and "Morning" gives 7 with the stored minute and
        // second. A null preference makes parse throw, so runCatching yields null and 18:30:00 is
        // used.
        val hour = picked?.hour ?: if("Morning" == presetTime) defaultMorningSchedule.first else defaultEveningTime.first
        val minute = picked?.minute ?: if("Morning" == presetTime) randomMinute else defaultEveningTime.second
        val second = if(picked == null && "Morning" == presetTime) randomSecond else 0

        val calendar = Calendar.getInstance()
        // Hour, minute and second are compared. For evening, at 18:29 the alarm is set for 18:30
        // today; from 18:30:00 onward it is set for tomorrow.
        var increaseDay = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 +
                calendar.get(Calendar.SECOND) >= hour * 3600 + minute * 60 + second

        // Calls Calendar.set(year, month, day, hour, minute, second) with today's date, replacing
        // the time fields.
        calendar[calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), hour, minute] = second
        if(increaseDay){
            // Adding to DAY_OF_YEAR rolls over the month and year, so 31 December becomes 1
            // January.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        val triggerTime: Long = calendar.timeInMillis

        Timber.tag("DailyForecastNotificationAlarmManager")
            .i("setDailyForecastAlarm: set alarm for ${Date(triggerTime)}")
        // Keeps the last scheduled time in preferences for inspection.
        preferenceService.putString("df_debug_info",
            "\n Alarm set for ${Date(triggerTime)}")

        val alarmIntent = PendingIntent
            .getBroadcast(context, 2022, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The same PendingIntent serves as both the alarm clock's show intent and the operation
        // fired at triggerTime.
        alarmManager?.setAlarmClock(AlarmManager.AlarmClockInfo(triggerTime, alarmIntent), alarmIntent)

    }


}
