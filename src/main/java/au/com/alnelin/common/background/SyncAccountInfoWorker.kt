package au.com.alnelin.common.background

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.customweatheralert.ui.list.GetCustomAlertListUseCase
import au.com.alnelin.features.settings.weatherWarning.warningList.GetWarningNotificationsUseCase
import au.com.alnelin.features.usecase.SyncFavouriteLocationAndMeasurementsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class SyncAccountInfoWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var syncFavouriteLocationAndMeasurementsUseCase: SyncFavouriteLocationAndMeasurementsUseCase

    @Inject
    lateinit var getWarningNotificationsUseCase: GetWarningNotificationsUseCase

    @Inject
    lateinit var getCustomAlertListUseCase: GetCustomAlertListUseCase

    @Inject
    lateinit var localRepository: ILocalRepository

    @Inject
    lateinit var remoteRepository: IRemoteRepository

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var preferenceService: PreferenceService

    private val disposeBag = DisposeBag()

    private var syncLatch: CountDownLatch? = null

    private val lastSyncKey = "last_account_sync_time"

    override fun doWork(): Result {
        //Check last sync time
        val lastSyncTiming = preferenceService.getLong(key = lastSyncKey, default = 0L)
        // Skips the run if the previous recorded start was under 5000 ms ago, e.g. last start
        // 10000, now 14999 gives 4999, so nothing runs.
        if (System.currentTimeMillis() - lastSyncTiming < 5000L) {
            // last sync has been run in last 5 sec. dont run it again.
            return Result.success()
        } else {
            // The start time is stored before syncing, so a run that later fails still blocks
            // further runs for the next 5 seconds.
            preferenceService.putLong(System.currentTimeMillis(), key = lastSyncKey)
        }
        Timber.tag("SyncDataWorker")
        Timber.i("syncData()")

        // The widget list is loaded once and the same observable is both the start of the chain
        // and the input to buildRequestBody.
        val observable = databaseRepository.loadWidgets().k()
        disposeBag += observable.flatMap {
            syncFavouriteLocationAndMeasurementsUseCase.fetch()
        }
            .flatMap {
                // Uses the account uid and location emitted by the favourites sync to fetch that
                // account's custom alerts.
                getCustomAlertListUseCase.getCustomNotifications(
                    accountUid = it.uid,
                    latitude = it.location.latitude,
                    longitude = it.location.longitude
                )
            }.flatMap(
                buildRequestBody(observable)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe {
                syncLatch = CountDownLatch(1)
            }
            .subscribe(
                { response ->
                    (response as? ApiResponsePayload.SuccessResponse)?.let {
                        // Only success payloads reach handleWidgetUpdate; any other response type
                        // is dropped without a log entry.
                        handleWidgetUpdate(it.value as SyncModel, databaseRepository, localRepository)
                        Timber.i("Successfully synced")
                    }
                },
                { err ->
                    Timber.d("Error in SyncAccountInfoWorker: $err")
                }
            )
        // Blocks the worker thread on the latch; an interrupt ends the wait, and finally disposes
        // the chain so any sync still running is cancelled.
        try {
            // Wait for the sync to complete
            syncLatch = CountDownLatch(1)
            syncLatch?.await()
        } catch (e: InterruptedException) {
            Timber.d(e)
        } finally {
            disposeBag.dispose()
        }

        return Result.success()
    }
}
