/*
 * Acts as a multi-purpose function for `SyncAccountInfoWorker`, where `type` picks the branch and
 * sets the expected value type. Type 0 turns an account wrapper into a remote account fetch. Type
 * 1 starts favourite, measurement, warning and custom-alert syncs for non-ghost accounts with an
 * email, then releases the worker's latch. Type 2 logs an error and releases the latch. Type 3
 * applies the fetched account's subscription and features and returns its save Observable. Other
 * types reset four sync flags.
 */
package unnamed

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.SyncAccountInfoWorker
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.SubscriptionExpiry
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SyncAccountInfoCallback(private val worker: SyncAccountInfoWorker, private val type: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                val account = value as AccountWrapper
                // Returns the remote fetch for the wrapper's uid as an Observable.
                return worker.remoteRepository.fetchAccount(account.uid).toObservable()
            }
            1 -> {
                // The email check uses the incoming wrapper, but the ghost check reads the account
                // stored in the database.
                if ((value as AccountWrapper).email != null) {
                    if (!worker.databaseRepository.account.isGhostId) {
                        // Sync favourite locations and measurements
                        val syncUseCase = worker.syncFavouriteLocationAndMeasurementsUseCase
                        val databaseRepository = syncUseCase.databaseRepository
                        val databaseObservable = Utils.loadFromDatabase(databaseRepository).toObservable()
                        val account = databaseRepository.account
                        val remoteRepository = syncUseCase.remoteRepository
                        val favouritesObservable = remoteRepository.getFavouriteLocations(account.uid).toObservable()
                            .flatMap(RxFunctionAdapter(SyncFavouritesFunction(syncUseCase, 0), 13))
                        val measurementsObservable = remoteRepository.getMeasurements(account.uid).toObservable()
                            .flatMap(RxFunctionAdapter(SyncFavouritesFunction(syncUseCase, 1), 14))
                        // Measurements and favourites are paired one to one and then flat-mapped.
                        // The result is zipped with the database load, so the handler runs only
                        // when both sides emit.
                        val syncObservable = measurementsObservable
                            .zipWith(favouritesObservable, RxFunctionAdapter(ZipPairFunction(0), 15))
                            .flatMap(RxFunctionAdapter(SyncFavouritesFunction(syncUseCase, 2), 10))
                        val syncDisposable = Observable.zip(
                            databaseObservable,
                            syncObservable,
                            RxFunctionAdapter(SyncResultCombiner(syncUseCase, 8), 11)
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(syncUseCase.mainScheduler)
                            .subscribe(
                                RxFunctionAdapter(SyncResultHandler(13), 12),
                                ErrorConsumer(ErrorLogger(8), 21)
                            )
                        // Each sync subscription is added to its use case's dispose bag, and the
                        // syncs run without being awaited here.
                        syncUseCase.disposeBag.compositeDisposable.add(syncDisposable)

                        // Sync warning notifications
                        val warningsUseCase = worker.getWarningNotificationsUseCase
                        val warningsDisposable = warningsUseCase.repository.getWarningNotifications()
                            .subscribeOn(Schedulers.io())
                            .observeOn(warningsUseCase.mainScheduler)
                            .subscribe(
                                SingleConsumerAdapter(WarningNotificationsHandler(warningsUseCase, 0), 1),
                                SingleConsumerAdapter(WarningErrorHandler(18), 2)
                            )
                        warningsUseCase.disposeBag.compositeDisposable.add(warningsDisposable)

                        // Sync custom alerts
                        val customAlertUseCase = worker.getCustomAlertUseCase
                        val customAlertDisposable = customAlertUseCase.getCustomAlerts()
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                CustomAlertConsumer(CustomAlertHandler(customAlertUseCase, 1), 27),
                                CustomAlertConsumer(CustomAlertHandler(customAlertUseCase, 2), 28)
                            )
                        customAlertUseCase.disposeBag.compositeDisposable.add(customAlertDisposable)
                    }
                }
                // The latch is counted down whether or not the syncs started, and before they
                // finish, since the subscriptions run asynchronously.
                worker.syncLatch?.countDown()
                return Unit
            }
            2 -> {
                val error = value as Throwable
                // The error path also counts down, so a thread waiting on the latch is released; a
                // null latch is skipped.
                worker.syncLatch?.countDown()
                Timber.tag("SyncDataWorker").e("syncData ${error.localizedMessage}")
                return Unit
            }
            3 -> {
                val account = value as Account
                val subscription = account.subscription
                // A null subscription clears the stored subscription and triggers expiry handling.
                if (subscription != null) {
                    SubscriptionStatus.setSubscription(subscription)
                } else {
                    SubscriptionStatus.clearSubscription()
                    SubscriptionExpiry.handleExpiry(worker.context)
                }
                val accountFeatures = account.accountFeatures
                val accountSubscription = account.subscription
                if (accountFeatures != null) {
                    // Codes are compared in lowercase, so "ADS" matches "ads". Null or empty codes
                    // are skipped, and codes other than ads and premium have no effect.
                    for (feature in accountFeatures) {
                        val code = feature.code
                        if (code != null && code.length > 0) {
                            val featureCode = feature.code!!.lowercase()
                            if (featureCode == "ads") {
                                worker.preferenceService.putBoolean("removeAdsItemPurchasedFromWeb", true)
                                continue
                            }
                            if (featureCode == "premium") {
                                SubscriptionStatus.setPremiumFeature(
                                    accountSubscription,
                                    feature.monthlyCost,
                                    feature.annualCost
                                )
                            }
                        }
                    }
                }
                // Null ids are dropped; ids 3 and 7 give "[3,7]", and no features gives "[]".
                val featureIds = accountFeatures?.mapNotNull { it.id } ?: emptyList()
                val featureIdsText = featureIds.joinToString(",", "[", "]")
                worker.localRepository.setAccountFeatureIds(featureIdsText)
                // Returns the save operation as an Observable so the caller can chain on it.
                return worker.databaseRepository.saveAccount(account, worker.preferenceService).toObservable()
            }
            else -> {
                // The value must be a Disposable but is not used otherwise. All four sync flags
                // are set to false.
                value as Disposable
                worker.preferenceService.putBoolean("is_favourite_location_synced_with_server", false)
                worker.preferenceService.putBoolean("is_warning_sync_with_server", false)
                worker.preferenceService.putBoolean("is_alert_sync_with_server", false)
                worker.preferenceService.putBoolean("is_measurement_sync_with_server", false)
                return Unit
            }
        }
    }
}
