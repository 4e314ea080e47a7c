/*
 * Starts three background notification services from one singleton entry point, guarded by a
 * caller flag and the application's background state.
 */
package au.com.alnelin.common.background

import android.content.Context
import android.content.Intent
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.content.PreferenceService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServiceManager @Inject constructor(
    private val context: Context,
    private val preferenceService: PreferenceService
) {

    fun startServices(shouldRunServices: Boolean) {
        if (!shouldRunServices) return
        // Checked after the caller flag; while the application reports inBackground, no service is
        // started.
        if (AlneLinApplication.getInstance().inBackground) return
        context.startService(Intent(context, DefaultWarningService::class.java))
        context.startService(Intent(context, IncomingRainAlertNotificationService::class.java))
        context.startService(Intent(context, DailyForecastNotificationService::class.java))
    }
}
