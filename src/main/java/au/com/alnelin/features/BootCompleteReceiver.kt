/*
 * Broadcast receiver that runs after the device boots. It re-arms the daily forecast alarm and,
 * when a backend subscription expiry time is stored, reschedules the subscription expiry alarm
 * through SubscriptionExpiry. Hilt injects the preference service and the alarm manager wrapper.
 */
package au.com.alnelin.features

import android.content.Context
import android.content.Intent
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationAlarmManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BootCompleteReceiver : Hilt_BootCompleteReceiver() {

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var dailyForecastNotificationAlarmManager: DailyForecastNotificationAlarmManager

    private val bootCompletedAction = "android.intent.action.BOOT_COMPLETED"
    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base onReceive performs the field injection, so it must run before the lateinit
        // fields are read.
        super.onReceive(context, intent)

        // Any other action is ignored. The expiry alarm is scheduled only when
        // getBackendExpiryTime returns a non-null time.
        if (intent.action == bootCompletedAction) {
            dailyForecastNotificationAlarmManager.setDailyForecastAlarm()
            SubscriptionStatus.getBackendExpiryTime(preferenceService)?.let {
                SubscriptionExpiry.scheduleExpiryAlarm(
                    context,
                    preferenceService,
                    it
                )
            }
        }

    }

}
