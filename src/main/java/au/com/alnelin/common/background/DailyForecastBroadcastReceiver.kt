/*
 * When its broadcast arrives, it appends a timestamped line to the df_debug_info preference. If
 * notifications are enabled and both pref_daily_forecast and pref_time are set, it then enqueues a
 * one-time DailyForecastWorker that waits for a network connection. Each stage adds another line
 * to the same trace, and this receiver only ever appends to it, so the text grows with every
 * delivery.
 */
package au.com.alnelin.common.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.features.settings.daily_forecast.DailyForecastWorker

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class DailyForecastBroadcastReceiver : Hilt_DailyForecastBroadcastReceiver() {

    @Inject
    lateinit var preferenceService : PreferenceService

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive must run first, because the Hilt-generated base injects
        // preferenceService there.
        super.onReceive(context, intent)

        val key = "df_debug_info"

        var debugInfo = preferenceService.getStringOrDefault(key, "")

        debugInfo += "\n Alarm receiver:  onReceived called at ${Date()}"

        preferenceService.putString(key, debugInfo)

        val daily_forecast = preferenceService.getString("pref_daily_forecast")
        val time = preferenceService.getString("pref_time")

        // The switch being off (it defaults to false), or either value missing, ends the flow with
        // nothing enqueued.
        if (!preferenceService.getBoolean("pref_is_notification_enabled", false) || time == null || daily_forecast == null) {

        debugInfo += "\n garbage value found existing the flow"

        preferenceService.putString(key, debugInfo)

            return
        }

        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val dailyForeCastWorkerRequest : OneTimeWorkRequest = OneTimeWorkRequest.Builder(DailyForecastWorker::class.java)
            .setConstraints(constraints)
            .build()

        // Plain enqueue is not unique work, so every broadcast that gets this far adds a separate
        // request.
        WorkManager.getInstance(context).enqueue(dailyForeCastWorkerRequest)
        debugInfo += "\n onReceived: exiting the flow"
        preferenceService.putString(key, debugInfo)

    }

    companion object {
    }

}
