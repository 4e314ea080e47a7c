/*
 * Reacts to a system clock change by re-arming the daily forecast alarm and, when a backend
 * subscription expiry time is stored, rescheduling the expiry alarm from it, since both alarms are
 * tied to wall-clock time.
 */
package au.com.alnelin.features

import android.content.Context
import android.content.Intent

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationAlarmManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class TimeChangedReceiver : Hilt_TimeChangedReceiver() {

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var dailyForecastNotificationAlarmManager: DailyForecastNotificationAlarmManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base receiver's onReceive runs first so the injected fields are set before they
        // are used.
        super.onReceive(context, intent)
        Timber.tag("TimeChangedReceiver").d("onReceive() called")
        val action = intent.action
        if (action == timeSetAction) {
            dailyForecastNotificationAlarmManager.setDailyForecastAlarm()
            // With no stored expiry time there is nothing to reschedule.
            SubscriptionStatus.getBackendExpiryTime(preferenceService)?.let { expiryTime ->
                SubscriptionExpiry.scheduleExpiryAlarm(context, preferenceService, expiryTime)
            }
        }
    }

    val timeSetAction: String = "android.intent.action.TIME_SET"
}
