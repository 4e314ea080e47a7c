/*
 * Runs the scheduled daily forecast check in the background, reading the choices saved by the
 * settings view model and sending one notification of the stored type. The three lateinit
 * collaborators must be assigned before doWork runs, because it uses them unchecked and Kotlin
 * throws on an unassigned lateinit property. Progress is recorded by rewriting df_debug_info after
 * each step, and the debug screen displays that value.
 */
package au.com.alnelin.features.settings.daily_forecast

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.features.usecase.DailyForecastDataUseCase

import com.alnelin.api.enums.ForecastType

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable

import java.util.Date

class DailyForecastWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {
    lateinit var dailyForecastDataUseCase: DailyForecastDataUseCase

    lateinit var preferenceService: PreferenceService

    lateinit var dailyForecastNotificationAlarmManager: DailyForecastNotificationAlarmManager

    private val disposables = CompositeDisposable()


    override fun doWork(): Result {
        // Starts a fresh string on each run, so df_debug_info holds only the latest run's trail.
        var debugInfo = "\n DailyForecastWorker:  checkForNotification called at ${Date()}"
        preferenceService.putString("df_debug_info", debugInfo)

        val forecastTypeRaw = preferenceService.getString("pref_daily_forecast")
        val forecastTime = preferenceService.getString("pref_time")
        val isNotificationEnabled = preferenceService.getBoolean("pref_is_notification_enabled", false)
        // Falls back to Device Location both when the key is absent and when the lookup yields
        // null.
        val forecastLocation = preferenceService.getStringOrDefault("pref_daily_forecast_location", "Device Location") ?: "Device Location"
        
        if (isNotificationEnabled && forecastTime != null  && forecastTypeRaw != null) {
            debugInfo += "\n DailyForecastWorker: reached at point-1 "
            preferenceService.putString("df_debug_info", debugInfo)
            // The next alarm is scheduled before the type is parsed, so an unrecognised stored
            // type keeps the daily schedule going but sends nothing.
            dailyForecastNotificationAlarmManager.setDailyForecastAlarm()

            // Matches by toString(), the same form saveNotificationPreferences writes; no match
            // gives null and skips the notification.
            val selectedForecastType =  ForecastType.values().firstOrNull { it.toString() == forecastTypeRaw }

            selectedForecastType?.let {
                val supportedForecast = arrayOf(selectedForecastType)
                dailyForecastDataUseCase.sendDailyForecastNotification(context, supportedForecast, forecastTime, forecastLocation) {
                    debugInfo += "\n DailyForecastWorker: notification done"
                    preferenceService.putString("df_debug_info", debugInfo)
                }
            }
        } else {
            debugInfo += "\n DailyForecastWorker: garbage value found existing the flow"
            preferenceService.putString("df_debug_info", debugInfo)
        }
        // Reports success on every path, including the one that skipped sending.
        return Result.success()
    }

}
