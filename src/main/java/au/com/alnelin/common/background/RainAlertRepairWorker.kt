/*
 * Checks after the fact that rain alerts have a server registration and starts a repair when they
 * do not. With alerts on, a missing "ForecastRadarNotification" record or one whose stored uid is
 * empty triggers the repair. The repair fetches the uid, observes the device location, skips
 * excluded locations, calls checkRainAlerts, and passes the outcome to RainAlertRepairCallback.
 * FlagB is set true when a repair was started and false otherwise. The repair runs asynchronously
 * on the io scheduler, and doWork reports success without waiting for it.
 */
package au.com.alnelin.common.background

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.RainAlertForecastDto
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.utils.RainAlertExclusionListManager
import au.com.alnelin.features.usecase.DeviceLocationUseCase
import au.com.alnelin.features.usecase.GetUidUseCase
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase

import com.au.alnelin.Tracking
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

import unnamed.RainAlertRepairCallback

class RainAlertRepairWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var localDatabase: IDatabaseRepository

    @Inject
    lateinit var preference: PreferenceService

    @Inject
    lateinit var database: IDatabaseRepository

    @Inject
    lateinit var jsonConverter: Gson

    @Inject
    lateinit var localRepository: ILocalRepository

    @Inject
    lateinit var rainAlertExclusionListManager: RainAlertExclusionListManager

    @Inject
    lateinit var getUidUseCase: GetUidUseCase

    @Inject
    lateinit var rainAlertNotificationUseCase: RainAlertNotificationUseCase

    @Inject
    lateinit var deviceLocationUseCase: DeviceLocationUseCase

    @Inject
    lateinit var workerManager: WorkerManager

    private val disposeBag = DisposeBag()

    override fun doWork(): Result {
        // Treated as off when never set, and then no repair is attempted.
        val isRainAlertEnabled = preference.getBoolean("rain_alert_state", false)
        if (!isRainAlertEnabled) {
            localRepository.setFlagB(false)

            return Result.success()
        }

        // Takes the first matching record in the order getAllNotifications returns them.
        val notification = database.getAllNotifications()
            .firstOrNull { it.category == "ForecastRadarNotification" }

        if (notification == null) {
            repairRainAlertNotification()
            localRepository.setFlagB(true)

            return Result.success()
        }

        // The record's value is parsed as a forecast response. A blank-free but empty uid counts
        // as unregistered, just like a missing record.
        val response = jsonConverter.fromJson(
            notification.value,
            ForecastNotificationResponseModel::class.java
        )
        if (response.uid.isEmpty()) {
            repairRainAlertNotification()
            localRepository.setFlagB(true)

            return Result.success()
        }
        localRepository.setFlagB(false)

        return Result.success()
    }

    /**
     * The uid is written by the first flatMap and read when the request is built, so the steps
     * must run in this order.
     */
    private fun repairRainAlertNotification() {
        // Both steps share the uid: it is stored first and read when the request is built.
        var uid = ""

        // An excluded device emits a single false, which reaches RainAlertRepairCallback with 0
        // without any request being made.
        if (rainAlertExclusionListManager.isExcludedFromAlerts()) {
            Timber.tag("Rain Alert Repair Worker").e(
                "Rain Alert Notification Repair Fail due to Unsupported location "
            )
            Observable.just(false)
        } else {
            getUidUseCase.fetch()
                .flatMap { fetchedUid ->
                    uid = fetchedUid
                    deviceLocationUseCase.observeDeviceLocation()
                }
                .flatMap { location ->
                    if (!rainAlertExclusionListManager.isLocationExcluded(location)) {
                        rainAlertNotificationUseCase.checkRainAlerts(RainAlertForecastDto(uid, true))
                            .flatMap { RainAlertRepairCallback(this, 1).invoke(it) as Observable<*> }
                            .map { true }
                    } else {
                        Observable.error<Boolean>(Throwable("Repair: The conditions for activating incoming rain alert are not met"))
                    }
                }

        }.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { isRepaired ->
                    RainAlertRepairCallback(this, 0).invoke(isRepaired)
                },
                {
                    // Every failure, whether uid fetch, location, request or exclusion, is only
                    // logged here. FlagB has already been set true by doWork.
                    Timber.tag("Rain Alert Repair Worker").e(
                        "Rain Alert Notification Repair Fail with: $it"
                    )
                }
            ).addTo(disposeBag)
    }
}
