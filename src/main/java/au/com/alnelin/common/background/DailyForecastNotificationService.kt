/*
 * A started, unbound service that, on an IO thread, seeds default daily forecast notification
 * settings: weather content, morning time, notifications on and device location. The success
 * callback does nothing, so only a failure while writing calls stopSelf.
 */
package au.com.alnelin.common.background

import android.app.Service
import android.content.Intent
import android.os.IBinder

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService

import dagger.hilt.android.AndroidEntryPoint

import au.com.alnelin.uilibrary.tools.hasFullLocationPermission
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber


@AndroidEntryPoint(Service::class)
class DailyForecastNotificationService : Hilt_DailyForecastNotificationService() {

    @Inject lateinit var preferenceService: PreferenceService

    /**
     * Returning null means clients cannot bind; the service runs only through start requests.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val disposeBag: DisposeBag = DisposeBag()

    companion object {
        val defaultFlags = 0
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        Completable.fromAction {
            // Defaults are written only when the user has never changed the daily notification
            // and full location permission is granted.
            if (!preferenceService.getBoolean("pref_is_daily_notification_altered", false) && hasFullLocationPermission()) {
                preferenceService.putString("pref_daily_forecast", "Weather")
                preferenceService.putString("pref_time", "Morning")
                preferenceService.putBoolean("pref_is_notification_enabled", true)
                preferenceService.putString("pref_daily_forecast_location", "Device Location")
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ }, { error ->
                // One failure is logged and ends the service.
                Timber.tag("DailyForecastNotificationService").d(error)
                stopSelf()
            })
            .also { disposeBag.add(it) }


        // The preference work runs asynchronously, so this returns the base class's restart mode
        // before the defaults are written.
        return super.onStartCommand(intent, flags, startId)
    }
}
