package au.com.alnelin.common.background

import android.content.Intent
import android.os.IBinder
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.model.RainAlertForecastDto
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.utils.RainAlertExclusionListManager
import au.com.alnelin.features.usecase.DeviceLocationUseCase
import au.com.alnelin.features.usecase.GetUidUseCase
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase
import com.au.alnelin.Tracking
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.uilibrary.tools.hasBackgroundLocationPermission
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

import unnamed.RainAlertFunction

/**
 * Hilt injects the fields during super.onCreate, so they are ready before onStartCommand runs.
 */
@AndroidEntryPoint
class IncomingRainAlertNotificationService : Hilt_IncomingRainAlertNotificationService() {

    @Inject
    lateinit var getUidUseCase: GetUidUseCase

    @Inject
    lateinit var rainAlertNotificationUseCase: RainAlertNotificationUseCase

    @Inject
    lateinit var deviceLocationUseCase: DeviceLocationUseCase

    @Inject
    lateinit var localRepository: ILocalRepository

    @Inject
    lateinit var rainAlertExclusionListManager: RainAlertExclusionListManager

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var workerManager: WorkerManager

    val disposeBag = DisposeBag()

    /**
     * Start-only service; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any scheduling action still pending when the service is destroyed.
        disposeBag.apply {
            dispose()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Registers the rain alert on a computation thread rather than the main thread.
        Completable.fromAction {
            var accountUid = ""
            // If the service is already running, a notifications flag is already stored, or the
            // device is excluded from alerts, the result is just false and no network call is made.
            val observable = synchronized(IncomingRainAlertNotificationService) { if (serviceRunning || localRepository.notificationsFlag != null || rainAlertExclusionListManager.isExcludedFromAlerts()) {
                Observable.just(false as Any)
            } else if (!AlneLinApplication.getInstance().hasBackgroundLocationPermission()) {
                Observable.just(false as Any)
            } else {
                // Set before subscribing, so a second call while the fetch runs takes the false branch.
                serviceRunning = true
                getUidUseCase.fetch()
                    .flatMap { uid ->
                        // Kept for the next step, which runs once the device location is read.
                        accountUid = uid
                        deviceLocationUseCase.observeDeviceLocation()
                    }
                    .flatMap { location ->
                        // An excluded location ends the chain with an error instead of checking
                        // rain alerts.
                        if (!rainAlertExclusionListManager.isLocationExcluded(location)) {
                            rainAlertNotificationUseCase.checkRainAlerts(RainAlertForecastDto(accountUid, true))
                                .flatMap { RainAlertFunction(this, 1).invoke(it) as ObservableSource<Any> }
                                .flatMap { Observable.just(true as Any) }
                        } else {
                            Observable.error<Any>(Throwable("The conditions for activating incoming rain alert are not met"))
                        }
                    }
            } }
            observable.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .subscribe({ RainAlertFunction(this, 3).invoke(it) }, { RainAlertFunction(this, 0).invoke(it) })
                .addTo(disposeBag)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe(
                {
                    // do nothing
                },
                {
                    // do nothing
                }
            ).addTo(disposeBag)

        // The restart behaviour is left to the base Service default.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * A process-wide flag, written from a computation thread.
         */
        @Volatile
        var serviceRunning = false
    }
}
