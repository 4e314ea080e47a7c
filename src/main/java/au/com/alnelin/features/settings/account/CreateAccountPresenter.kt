/*
 * Drives the account-creation screen: it checks the view's fields, signs the user up remotely,
 * then chains local resets, saves, device registration and a server sync before telling the view
 * it succeeded. If the stored shadow account is already linked to a full account, that account is
 * fetched instead of failing. Each stage is flat-mapped onto the one before, so it starts only
 * after the previous stage emits, and an error from any stage skips to the view's showError. The
 * terms screen uses a locally stored Legal record when present and otherwise the remote defaults.
 */
package au.com.alnelin.features.settings.account

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.disposedBy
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

import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.client.Units
import com.alnelin.api.models.Device
import com.alnelin.api.models.Legal

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class CreateAccountPresenter(
    observeOnScheduler: Scheduler,
    private val remoteRepository: IRemoteRepository,
    private val localRepository: LocalRepository,
    private val databaseRepository: IDatabaseRepository,
    private val preferenceService: PreferenceService,
    private val serviceManager: ServiceManager,
    private val appPermissionTracker: AppPermissionTracker,
    private val pushNotificationManager: PushNotificationManager,
    tracking: Tracking,
) :
    BasePresenter<CreateAccountView>(observeOnScheduler, tracking = tracking) {
    /**
     * Produces the Device to save after sign-up. An empty account UID or token yields an empty
     * Device, so the chain still emits one item and moves on to saveDevice.
     */
    private fun addTokenToDevice(accountUID: String, token: String): Single<Device> {
        if (accountUID.isEmpty() || token.isEmpty()) {
            return Single.just(Device())
        }

        return (databaseRepository.loadDeviceUid() as Single<String>)
            .flatMap(
                Function { deviceUID: String ->
                    if (deviceUID.isEmpty()) {
                        // With no stored device UID only the account UID and token are sent.
                        // Otherwise the stored device UID goes to submitRegistration, with the two
                        // middle arguments null.
                        remoteRepository.updateRecord(accountUID, token)
                    } else {
                        remoteRepository.submitRegistration(
                            accountUID,
                            deviceUID,
                            null,
                            null,
                            token,
                        )
                    }
                },
            )
    }

    /**
     * Emits true once after the stored AccountWrapper loads. The Crashlytics user id is set only
     * for a non-empty email, so the chain continues either way.
     */
    private fun associateUserIDWithCrashlytics(): Observable<Boolean> {
        return (databaseRepository.loadWidgets() as Single<AccountWrapper>)
            .toObservable()
            .flatMap { account: AccountWrapper ->
                if (!account.email.isNullOrEmpty()) {
                    FirebaseCrashlytics.getInstance()
                        .setUserId(account.email ?: "")
                }
                return@flatMap Observable.just(true)
            }
    }

    /**
     * Runs only after a successful sign-up. It clears two preference keys, then starts services,
     * passing whether every tracked permission is granted.
     */
    private fun checkAndRunDefaultLogic() {
        preferenceService.remove("warning_default_config_old")
        preferenceService.remove("rain_alert_toggle_check")
        serviceManager.startServices(appPermissionTracker.areAllPermissionsGranted())
    }

    /**
     * Codes are matched in lower case, and other codes are ignored. A null list does nothing.
     * Example: codes ["ADS", "", "Premium"] set the web-ads flag, skip the empty code and save the
     * premium costs.
     */
    private fun checkForAccountFeatures(
        features: List<AccountFeature>?,
        subscription: Subscription?
    ) {
        if (features == null) return
        for (feature: AccountFeature in features) {
            val code = feature.code
            if (code.isNullOrEmpty()) continue
            when (code.lowercase()) {
                "ads" -> preferenceService.putBoolean(
                    "removeAdsItemPurchasedFromWeb",
                    true,
                )

                "premium" -> SubscriptionStatus.saveAccountFeatures(
                    subscription,
                    feature.monthlyCost,
                    feature.annualCost,
                )
            }
        }
    }

    /**
     * Two requests keyed by the stored account UID run side by side. They are zipped into one
     * placeholder, so the sync emits only once both have emitted, and an error in either fails it.
     */
    private fun syncWithServer(): Observable<Any> {
        val accountUIDObservable =
            (databaseRepository.loadAccountUid() as Single<String>).toObservable()
        // Zipping this with the one-item UID source pairs only its first emitted list.
        val LocalObservable = databaseRepository.observeFavouriteLocationIds() as Observable<List<Number>>
        val unitsObservable = Utils.getUnits(databaseRepository).toObservable()

        val unitsData = Observable.zip<String, Units, Pair<String, Units>>(
            accountUIDObservable,
            unitsObservable,
            BiFunction { accountUID: String, units: Units ->
                Pair(
                    accountUID,
                    units,
                )
            },
        )
        // The pair fields are typed nullable but always come from the zip above. The !! unwraps
        // them for the request.
        val setUnits = unitsData.flatMap(
            Function { pair: Pair<String?, Units?> ->
                remoteRepository.fetchWeatherByName(
                    pair.first!!,
                    pair.second!!,
                ).toObservable()
            },
        )
        val locationsData = Observable.zip<List<Number>, String, Pair<List<Number>, String>>(
            LocalObservable,
            accountUIDObservable,
            BiFunction<List<Number>, String, Pair<List<Number>, String>> { locations: List<Number>, accountUID: String ->
                Pair(
                    locations,
                    accountUID,
                )
            },
        )
        val setLocations = locationsData.flatMap<Any>(
            Function<Pair<List<Number>, String>, ObservableSource<Any>> { dataSet: Pair<List<Number>, String> ->
                if (dataSet.first.isNotEmpty()) {
                    remoteRepository.fetchByIds(
                        dataSet.second,
                        dataSet.first.toStringArray()
                    ).toObservable()
                } else {
                    Observable.just(Any())
                }
            },
        )

        // The combined value is not read downstream; only the fact that it emitted moves the chain
        // on.
        return Observable.zip<Any, Any, Any>(
            setUnits,
            setLocations,
            BiFunction { units: Any, locations: Any -> Any() },
        )
    }

    /**
     * Each number is truncated to Int before becoming text: 12.7 gives "12" and 3L gives "3".
     */
    private fun List<Number>.toStringArray(): Array<String> {
        val stringArray = mutableListOf<String>()
        for (value in this) {
            stringArray.add(value.toInt().toString())
        }
        return stringArray.toTypedArray()
    }

    private fun trackSuccessfulSignUp() {
        trackEventWithParam(
            AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING,
            AnalyticsEvent.TRACK_ACCOUNT_CREATED.param,
        )
    }

    /**
     * Checks stop at the first one that fails. A check counts as failed only when it returns
     * false, so with no view attached all three pass.
     */
    fun onCreateAccountButtonClicked(name: String, email: String, password: String) {
        if(view?.validateName() == false) return
        if(view?.validateEmail() == false) return
        if(view?.validatePassword() == false) return

        view?.showLoading()

        // This one UID source feeds both the sign-up request and the fallback fetch.
        val accountUIDObservable = databaseRepository.loadAccountUid() as Single<String>
        val pushNotificationTokenResetObservable =
            pushNotificationManager.resetTokenOnServerObservable()

        // This is only a description until it is zipped with saveAccount below. When subscribed,
        // it resets the push token, then clears the device, deletes accounts, and loads
        // notifications and settings, each step waiting for the one before.
        val flowObservable = pushNotificationTokenResetObservable
            .flatMap { databaseRepository.clearDevice().toObservable() }
            .flatMap { databaseRepository.deleteAccounts().toObservable() }
            .flatMap { databaseRepository.loadNotifications().toObservable() }
            .flatMap { databaseRepository.loadSettings().toObservable() }

        // The sign-up sends the stored account UID, so the new account is tied to the existing
        // local one.
        accountUIDObservable.flatMap { accountUID: String ->
            remoteRepository.submitSubscription(name, email, password, accountUID, null, null)
        }
            .onErrorResumeNext { throwable: Throwable ->
                // The stored account is already linked to a full account, so fetch that one instead
                if (throwable is ShadowAccountAssociatedWithNonShadowAccountException) {
                    // Fetches the existing account for the same UID, so sign-up continues with it.
                    accountUIDObservable.flatMap { accountUID: String ->
                        remoteRepository.fetchByAccount(accountUID)
                    }
                } else {
                    Single.error(throwable)
                }
            }.toObservable()

            .flatMap { account ->
                flowObservable
                    .zipWith(
                        databaseRepository.saveAccount(account, preferenceService)
                            .toObservable()
                    ) { _, _ -> account }
            }

            .flatMap { account ->
                preferenceService.putString(
                    "account_email_id",
                    account.email
                )

                // When an account has no subscription, the backend subscription record is removed,
                // so one saved earlier does not survive.
                account.subscription?.let {
                    SubscriptionStatus.saveSubscriptionForBackend(it)
                } ?: SubscriptionStatus.removeBackendSubscription()

                checkForAccountFeatures(
                    features = account.accountFeatures,
                    subscription = account.subscription
                )

                // A null account uid becomes "", which makes addTokenToDevice return an empty
                // Device.
                addTokenToDevice(
                    accountUID = account.uid ?: "",
                    token = preferenceService.getString("push_notification_token")
                ).toObservable()
            }
            .flatMap {
                // Whatever Device came back is saved, including an empty one.
                databaseRepository.saveDevice(it).toObservable()
            }
            .flatMap { syncWithServer() }
            .flatMap { associateUserIDWithCrashlytics() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Runs on the main thread after every stage has emitted: defaults and services
                    // first, then tracking, data-sync scheduling and finally the view callback.
                    checkAndRunDefaultLogic()
                    trackSuccessfulSignUp()
                    AlneLinApplication.getInstance().workerManager.scheduleSyncData(null)
                    view?.onAccountCreatedSuccessfully()
                },
                {
                    // Errors from validation-free stages all arrive here, including the failed
                    // remote sign-up and any local save.
                    view?.showError(it)
                },
            ).disposedBy(disposeBag)
    }

    fun onTermsAndConditionsClicked() {
        view?.showLoading()

        // concat subscribes to the remote defaults only when the local lookup completes empty, and
        // firstElement takes whichever Legal arrives first. Results come back on the presenter's
        // scheduler.
        Maybe.concat(localRepository.findLegalByIdAndKey(localRepository.getVersion().toLong(), null) as Maybe<Legal>, remoteRepository.fetchDefaults().toMaybe())
            .firstElement().observeOn(scheduler).subscribeOn(Schedulers.io())
            .subscribe(
                { legals: Legal ->
                    view?.showTermsAndCondition(legals)
                },
                { throwable ->
                    view?.showError(throwable)
                },
            ).disposedBy(disposeBag)
    }
}
