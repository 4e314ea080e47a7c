/*
 * Handles account sign-up and the legal-info lookup for a settings screen, reporting progress
 * through mutableViewState and one-off results through createAccountEvents. createAccount builds
 * one RxJava chain: register the user, or load the linked account on a shadow-account error. It
 * then resets local account and device data while saving the new account, stores subscription and
 * feature flags, registers the push token, syncs units and favourites, and tags Crashlytics. That
 * chain runs on the io scheduler and delivers on the main thread. Both public methods add their
 * subscriptions to the base class dispose bag.
 */
package au.com.alnelin.features.settings.createaccount

import androidx.lifecycle.viewModelScope

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.exception.ShadowAccountAssociatedWithNonShadowAccountException
import au.com.alnelin.common.model.AccountFeature
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.Subscription
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel

import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.models.Device
import com.alnelin.api.models.Legal
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateAccountViewModel @Inject constructor(
    private val observeOnScheduler: Scheduler,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val localRepository: LocalRepository,
    private val appPermissionTracker: AppPermissionTracker,
    private val preferenceService: PreferenceService,
    private val pushNotificationManager: PushNotificationManager,
    private val workerManager: WorkerManager,
    private val serviceManager: ServiceManager,
    tracking: Tracking
) : BaseViewModel(tracking) {
    /**
     * Created with no replay or extra buffer, so an event emitted while no collector is subscribed
     * is dropped rather than kept for a later screen.
     */
    private val _createAccountEvents = MutableSharedFlow<CreateAccountEvents>()
    val createAccountEvents: SharedFlow<CreateAccountEvents> = _createAccountEvents.asSharedFlow()

    /**
     * With an empty account UID or token it skips the network and returns a blank Device. With no
     * stored device UID it calls updateRecord; otherwise it calls submitRegistration with that
     * device UID.
     */
    private fun addTokenToDevice(accountUID: String, token: String): Single<Device> {
        return if (accountUID.isNotEmpty() && token.isNotEmpty()) {
            (databaseRepository.loadDeviceUid() as Single<String>).flatMap { deviceUID ->
                if (deviceUID.isEmpty()) {
                    remoteRepository.updateRecord(accountUID, token)
                } else {
                    remoteRepository.submitRegistration(accountUID, deviceUID, null, null, token)
                }
            }
        } else {
            Single.just(Device())
        }
    }

    /**
     * Always emits true once the account loads, so a missing email never stops the sign-up chain;
     * only the Crashlytics user id is skipped.
     */
    private fun associateUserIDWithCrashlytics(): Observable<Boolean> {
        return (databaseRepository.loadWidgets() as Single<AccountWrapper>).toObservable().flatMap { account ->
            if (!account.email.isNullOrEmpty()) {
                FirebaseCrashlytics.getInstance().setUserId(account.email!!)
            }
            return@flatMap Observable.just(true)
        }
    }

    /**
     * Removes two preference keys, then starts services with a flag saying whether every tracked
     * permission is granted.
     */
    private fun checkAndRunDefaultLogic() {
        preferenceService.remove("warning_default_config_old")
        preferenceService.remove("rain_alert_toggle_check")

        serviceManager.startServices(appPermissionTracker.areAllPermissionsGranted())
    }

    /**
     * A null list does nothing, and codes are lowercased first, so "ADS" and "ads" both match.
     * Codes other than ads and premium are ignored.
     */
    private fun checkForAccountFeatures(
        features: List<AccountFeature>?, subscription: Subscription?
    ) {
        features?.let { accountFeatures ->
            accountFeatures.forEach { feature ->
                run {
                    if (!feature.code.isNullOrEmpty()) {
                        when (feature.code!!.lowercase()) {
                            "ads" -> preferenceService.putBoolean("removeAdsItemPurchasedFromWeb", true)
                            "premium" ->
                                SubscriptionStatus.saveAccountFeatures(
                                    subscription, feature.monthlyCost, feature.annualCost
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each zipWith pairs the first emission of each side. Because the account UID source emits
     * only once, only the first favourites list is used even if observeFavouriteLocationIds keeps
     * emitting. The result emits once, after both the units request and the favourites request
     * have emitted.
     */
    private fun syncWithServer(): Observable<Any> {
        val accountUIDObservable = (databaseRepository.loadAccountUid() as Single<String>).toObservable()
        val allFavouriteLocationIdsObservable =
            databaseRepository.observeFavouriteLocationIds() as Observable<List<Number>>
        val setSystemUnitsObservable = accountUIDObservable
            .zipWith(
                Utils.getUnits(databaseRepository).toObservable(),
                { accountUID, units -> Pair(accountUID, units) })
            .flatMap { accountUIDUnitPair ->
                return@flatMap remoteRepository.fetchWeatherByName(
                    accountUIDUnitPair.first, accountUIDUnitPair.second
                ).toObservable()
            }
        val syncFavoritesReq = allFavouriteLocationIdsObservable
            .zipWith(
                accountUIDObservable, { favLocations, accountUID -> Pair(favLocations, accountUID) })
            .flatMap { locationIDsAccountPair ->
                return@flatMap if (locationIDsAccountPair.first.isNotEmpty()) {
                    // Converts ids to integer strings, for example [12.0, 7] becomes ["12", "7"],
                    // and 3.9 would become "3" because toInt truncates.
                    val locationIDs = toStringArray(locationIDsAccountPair.first)
                    remoteRepository.fetchByIds(locationIDsAccountPair.second, locationIDs)
                        .toObservable()
                } else {
                    // Emits a placeholder for an empty favourites list so the final zip in
                    // syncWithServer still receives a value and does not stall.
                    return@flatMap Observable.just(Any())
                }
            }
        return setSystemUnitsObservable.zipWith(syncFavoritesReq, { _, _ -> Any() })
    }

    private fun toStringArray(list: List<Number>): Array<String> =
        list.map { it.toInt().toString() }.toTypedArray()

    private fun trackSuccessfulSignUp() =
        trackEvent(
            AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING,
            AnalyticsEvent.TRACK_ACCOUNT_CREATED.param
        )

    /**
     * Sets Loading first; the same chain later sets exactly one of Success or Failed.
     */
    fun createAccount(name: String, email: String, password: String) {
        mutableViewState.value = ViewStates.Loading
        val accountUIDObservable = databaseRepository.loadAccountUid() as Single<String>
        // Each flatMap waits for the previous step to emit, so the token reset, device clear,
        // account delete and the two loads run in that order. Nothing runs until this is
        // subscribed inside the registration chain.
        val clearDataAccountDeviceReq =
            pushNotificationManager.resetTokenOnServerObservable()
                .flatMap { databaseRepository.clearDevice().toObservable() }
                .flatMap { databaseRepository.deleteAccounts().toObservable() }
                .flatMap { databaseRepository.loadNotifications().toObservable() }
                .flatMap { databaseRepository.loadSettings().toObservable() }

        // An empty stored UID is sent as null, so the server receives no UID rather than an empty
        // string.
        val registerUser = accountUIDObservable.flatMap { accountUID ->
            remoteRepository.submitSubscription(name, email, password, accountUID.ifEmpty { null }, null, null)
        }.onErrorResumeNext { throwable: Throwable ->
            // The shadow account is already linked to a full account, so load that account instead
            if (throwable is ShadowAccountAssociatedWithNonShadowAccountException) {
                accountUIDObservable.flatMap { uid -> remoteRepository.fetchByAccount(uid) }
            } else {
                Single.error(throwable)
            }
        }
            .toObservable()


        // zipWith subscribes the clearing chain and saveAccount together without ordering them.
        // The account passes on only after both have emitted, and an error in either fails the
        // whole sign-up.
        registerUser
            .flatMap { account ->
                return@flatMap clearDataAccountDeviceReq.zipWith(
                    databaseRepository.saveAccount(account, preferenceService)
                        .toObservable(),
                    { _, _ -> account })
            }
            .flatMap { account ->
                preferenceService.putString("account_email_id", account.email)
                // Keeps the stored backend subscription in step with the account: it is saved when
                // present and removed when absent.
                if (account.subscription != null) {
                    SubscriptionStatus.saveSubscriptionForBackend(account.subscription!!)
                } else {
                    SubscriptionStatus.removeBackendSubscription()
                }
                checkForAccountFeatures(account.accountFeatures, account.subscription)
                // A null uid becomes an empty string, which makes addTokenToDevice return a blank
                // Device without a network call.
                addTokenToDevice(
                    account.uid ?: "",
                    preferenceService.getString("push_notification_token")
                ).toObservable()
            }
            .flatMap { device -> databaseRepository.saveDevice(device).toObservable() }
            .flatMap { syncWithServer() }
            .flatMap { associateUserIDWithCrashlytics() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs only after every step has emitted, on the main thread because of observeOn.
                checkAndRunDefaultLogic()
                trackSuccessfulSignUp()
                workerManager.scheduleSyncData(null)
                mutableViewState.value = ViewStates.Success
                viewModelScope.launch {
                    _createAccountEvents.emit(CreateAccountEvents.Success)
                }
            }, {
                // An error from any step, including a rethrown registration error, ends here and
                // is reported both as a view state and as an event.
                mutableViewState.value = ViewStates.Failed(it)
                viewModelScope.launch {
                    _createAccountEvents.emit(CreateAccountEvents.Failed(it))
                }
            }).disposedBy(getDisposeBag())
    }

    /**
     * Looks up the legal record for the current version locally and falls back to
     * remoteRepository.fetchDefaults when the local Maybe is empty. The loaded value is not passed
     * on; success only emits OpenLegal. Results are delivered on the injected observeOnScheduler
     * rather than a fixed main-thread scheduler.
     */
    fun getLegalInfo() {
        mutableViewState.value = ViewStates.Loading
        (localRepository.findLegalByIdAndKey(localRepository.getVersion().toLong(), null) as Maybe<Legal>)
            .switchIfEmpty(remoteRepository.fetchDefaults())
            .observeOn(observeOnScheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                mutableViewState.value = ViewStates.Success
                viewModelScope.launch {
                    _createAccountEvents.emit(CreateAccountEvents.OpenLegal())
                }
            }, {
                mutableViewState.value = ViewStates.Failed(it)
                viewModelScope.launch {
                    _createAccountEvents.emit(CreateAccountEvents.Failed(it))
                }
            })
            .disposedBy(getDisposeBag())
    }
}
