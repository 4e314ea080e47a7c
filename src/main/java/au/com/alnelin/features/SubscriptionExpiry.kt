/*
 * Schedules and cancels one exact wake-up alarm that delivers a broadcast to
 * SubscriptionExpiryReceiver a day after a subscription's expiry time. Both methods build the same
 * receiver intent and request code, so cancelling matches the scheduled alarm, and scheduling
 * always cancels first. On Android S and later both methods do nothing when exact alarms are not
 * permitted.
 */
package au.com.alnelin.features

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import au.com.alnelin.common.background.SubscriptionExpiryReceiver
import au.com.alnelin.common.content.PreferenceService
import timber.log.Timber
import java.util.Calendar

object SubscriptionExpiry {
    fun cancelExpiryAlarm(context: Context) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val canScheduleExactAlarm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A null AlarmManager is treated as permitted.
            manager?.canScheduleExactAlarms() ?: true
        } else {
            true
        }
        if (canScheduleExactAlarm) {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val intent = Intent(context, SubscriptionExpiryReceiver::class.java)
            val operation = PendingIntent.getBroadcast(
                context,
                3033,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            operation?.let {
                am?.cancel(it)
                // The PendingIntent itself is cancelled as well as the alarm.
                operation.cancel()
            }
        }
    }

    fun scheduleExpiryAlarm(context: Context, pref: PreferenceService, expiryDate: Long) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val canScheduleExactAlarm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            manager?.canScheduleExactAlarms() ?: true
        } else {
            true
        }
        if (canScheduleExactAlarm) {
            // This runs before the date check, so even an expiry already in the past clears any
            // earlier alarm.
            cancelExpiryAlarm(context)
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val intent = Intent(context, SubscriptionExpiryReceiver::class.java)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = expiryDate

            // For example, an expiry at 09:00 on one day gives an alarm at 09:00 the next day. If
            // that time is not later than now, nothing is scheduled.
            calendar.add(Calendar.DAY_OF_YEAR, 1)

            if (calendar.timeInMillis > System.currentTimeMillis()) {
                val sharedPreferences = pref
                // Records the chosen alarm time as a readable status string in preferences.
                sharedPreferences.putString(
                    "SubscriptionStatus",
                    "Alarm set for ${calendar.time}"
                )
                Timber.tag("SubscriptionExpiry").i("Subscription Expiry Alarm set for ${calendar.time} ")

                val operation = PendingIntent.getBroadcast(
                    context,
                    3033,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the wall-clock time even
                // while the device is idle.
                am?.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    operation
                )
            }
        }
    }
}
