package au.com.alnelin.common.background

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.customweatheralert.ui.list.GetCustomAlertListUseCase
import au.com.alnelin.features.SubscriptionExpiry
import au.com.alnelin.features.settings.weatherWarning.warningList.GetWarningNotificationsUseCase
import au.com.alnelin.features.usecase.SyncFavouriteLocationAndMeasurementsUseCase
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import unnamed.SyncFavouriteLocationsFunction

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

        // The stored account is loaded once and the same observable is both the start of the chain
        // and read again once the fetched account is saved.
        val observable = databaseRepository.loadWidgets().toObservable() as Observable<AccountWrapper>
        syncLatch = CountDownLatch(1)
        disposeBag += observable.flatMap {
            remoteRepository.fetchByAccount(it.uid!!).toObservable()
        }
            .flatMap { account ->
                val subscription = account.subscription
                if (subscription != null) {
                    SubscriptionStatus.saveSubscriptionForBackend(subscription)
                } else {
                    SubscriptionStatus.removeBackendSubscription()
                    SubscriptionExpiry.cancelExpiryAlarm(context)
                }
                val accountFeatures = account.accountFeatures
                accountFeatures?.forEach { feature ->
                    // Null or empty codes are skipped. Codes are compared lowercased, so "ADS"
                    // and "ads" match.
                    when (feature.code?.lowercase()) {
                        "ads" -> preferenceService.putBoolean("removeAdsItemPurchasedFromWeb", true)
                        "premium" -> SubscriptionStatus.saveAccountFeatures(subscription, feature.monthlyCost, feature.annualCost)
                    }
                }
                // Features without an id are dropped, and a null feature list gives "[]".
                val featureIds = accountFeatures?.mapNotNull { it.id } ?: emptyList()
                localRepository.removeByName(featureIds.joinToString(",", "[", "]"))
                databaseRepository.saveAccount(account, preferenceService).toObservable()
            }.flatMap {
                observable
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe {
                // All four sync flags are reset whenever the chain is subscribed.
                preferenceService.putBoolean("is_favourite_location_synced_with_server", false)
                preferenceService.putBoolean("is_warning_sync_with_server", false)
                preferenceService.putBoolean("is_alert_sync_with_server", false)
                preferenceService.putBoolean("is_measurement_sync_with_server", false)
            }
            .subscribe(
                { wrapper ->
                    // The syncs start only for a wrapper with an email whose stored account is not
                    // a ghost id. Each is kept in its use case's bag, so it outlives this worker.
                    if (wrapper.email != null && !databaseRepository.getAccount().isGhostId) {
                        syncFavouriteLocationsAndMeasurements(wrapper.uid!!)
                        val warningsUseCase = getWarningNotificationsUseCase
                        warningsUseCase.disposeBag += warningsUseCase.fetch(wrapper.uid!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(warningsUseCase.mainScheduler)
                            .subscribe({ }, { Timber.tag("SyncDataWorker").e(it) })
                        getCustomAlertListUseCase.disposeBag += getCustomAlertListUseCase.buildAlertListObservable()
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ preferenceService.putBoolean("is_alert_sync_with_server", true) }, { Timber.tag("SyncDataWorker").e(it) })
                    }
                    // This counts down once the syncs are subscribed, not when they finish.
                    syncLatch?.countDown()
                },
                { err ->
                    // The error path also counts down, so the waiting worker is released.
                    syncLatch?.countDown()
                    Timber.tag("SyncDataWorker").e("syncData ${err.localizedMessage}")
                }
            )
        // Blocks the worker thread on the latch; an interrupt ends the wait, and finally disposes
        // the chain so any sync still running is cancelled.
        try {
            // Wait for the sync to complete
            syncLatch?.await()
        } catch (e: InterruptedException) {
            Timber.d(e)
        } finally {
            disposeBag.dispose()
        }

        return Result.success()
    }

    /**
     * Units and favourites come from the server and are stored, then the favourites' summaries are
     * fetched in those units and stored with the local units.
     */
    private fun syncFavouriteLocationsAndMeasurements(uid: String) {
        val syncUseCase = syncFavouriteLocationAndMeasurementsUseCase
        val databaseRepository = syncUseCase.databaseRepository
        val remoteRepository = syncUseCase.remoteRepository
        val databaseObservable = Utils.getUnits(databaseRepository).toObservable()
        val favouritesObservable = remoteRepository.fetchByUser(uid).toObservable()
            .flatMap { SyncFavouriteLocationsFunction(syncUseCase, 1).invoke(it) as Observable<Array<Int>> }
        val measurementsObservable = remoteRepository.fetchSingleEntry(uid).toObservable()
            .flatMap { SyncFavouriteLocationsFunction(syncUseCase, 0).invoke(it) as Observable<Units> }
        // zipWith pairs one favourites result with one measurements result.
        val syncObservable = favouritesObservable
            .zipWith(measurementsObservable, BiFunction { ids: Array<Int>, units: Units -> Pair(ids, units) })
            .flatMap { SyncFavouriteLocationsFunction(syncUseCase, 2).invoke(it) as Observable<Array<WeatherSummary>> }
        syncUseCase.disposeBag += Observable.zip(databaseObservable, syncObservable, BiFunction { units: Units, summaries: Array<WeatherSummary> ->
            summaries.forEach { databaseRepository.storeWeatherSummary(it, units) }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(syncUseCase.mainScheduler)
            .subscribe({ }, { Timber.tag("SyncDataWorker").e(it) })
    }
}
