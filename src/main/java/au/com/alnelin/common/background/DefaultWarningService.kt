/*
 * A started, unbound service that, on each start, runs DispatchAction on an IO thread and handles
 * the outcome on the single-thread scheduler. Any error goes to WarningServiceErrorHandler. Both
 * helpers receive the service itself along with a number.
 */
package au.com.alnelin.common.background

import android.app.Service
import android.content.Intent
import android.os.IBinder

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateWarningNotificationUseCase

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject



import unnamed.DispatchAction
import unnamed.WarningServiceErrorHandler

@AndroidEntryPoint(Service::class)
class DefaultWarningService : Hilt_DefaultWarningService() {

    @Inject
    lateinit var preferenceService : PreferenceService
    @Inject
    lateinit var createWarningNotificationUseCase : CreateWarningNotificationUseCase
    @Inject
    lateinit var remoteRepository: IRemoteRepository
    @Inject
    lateinit var appPermissionTracker: AppPermissionTracker
    @Inject
    lateinit var gson: Gson

    companion object {
        @JvmField var started = false
    }

    val disposeBag : DisposeBag = DisposeBag()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels any dispatch still running when the service is destroyed.
        disposeBag.dispose()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        Completable.fromAction(DispatchAction(this, 5))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.single())
            .subscribe({ started }, { WarningServiceErrorHandler(this, 0).invoke(it) })
            .also { disposeBag.add(it) }


        // Dispatch runs asynchronously, so this returns the base class's restart mode straight
        // away.
        return super.onStartCommand(intent, flags, startId)
    }
}
