package au.com.alnelin.common.background

import android.app.Service
import android.content.Intent
import android.os.IBinder

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

import unnamed.DispatchAction

@AndroidEntryPoint(Service::class)
class DailyForecastNotificationService : Hilt_DailyForecastNotificationService() {

    @Inject lateinit var preferenceService: PreferenceService

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    private val disposeBag: DisposeBag = DisposeBag()

    companion object {
        val defaultFlags = 0
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The work runs on an io thread, so onStartCommand returns at once without waiting for it
        // to finish.
        Completable.fromAction(DispatchAction(this, 4))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ }, { error ->
                // One failure is logged and ends the service.
                Timber.tag("DailyForecastNotificationService").d(error)
                stopSelf()
            })
            .also { disposeBag.add(it) }


        // The start mode is whatever the base Service returns for these arguments.
        return super.onStartCommand(intent, flags, startId)
    }
}
