/*
 * Drives the account settings screen: it reads the stored account, maps it to AccountStates, and
 * sends one-shot AccountEvents through a buffered shared flow. Each operation is an RxJava chain
 * added to the base class's dispose bag. Loading, error and retry status go to mutableViewState,
 * which is kept apart from the account state. deleteAccount checks the credentials remotely and on
 * success calls logout. logout tears down push registrations, the device record and the database,
 * resets local data, then calls loadAccount again. Failures pass through handleError, which for
 * missing-account or device-token errors rebuilds the local subscription flags from the stored
 * order.
 */
package au.com.alnelin.features.settings.accounts

import android.content.Context
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.exception.AccountNotFoundException
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.exception.NonUniqueDeviceTokenException
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class AccountViewModel(
    private val localRepository: LocalRepository,
    private val appPermissionTracker: AppPermissionTracker,
    private val databaseRepository: IDatabaseRepository,
    private val observeScheduler: Scheduler,
    private val remoteRepository: IRemoteRepository,
    private val serviceManager: ServiceManager,
    private val pushNotificationManager: PushNotificationManager,
    private val context: Context
) : BaseViewModel(Tracking) {

    /**
     * Starts as Loading and changes only when loadAccount succeeds; an error leaves the previous
     * state in place.
     */
    private val mutableState = MutableStateFlow<AccountStates>(AccountStates.Loading)
    val state = mutableState.asStateFlow()

    /**
     * Internal so the click-handler extensions in this package can emit. The extra buffer of 7
     * lets emit return at once while collectors lag behind by fewer than seven events. With no
     * replay, an event sent while no one is collecting is dropped.
     */
    internal val mutableEvents = MutableSharedFlow<AccountEvents>(extraBufferCapacity = 7)
    val events = mutableEvents.asSharedFlow()


    /**
     * The permission flag is read before AppPermissionTracker.reset(), so startServices receives
     * the value from before the reset.
     */
    private fun resetLocalData() {
        SubscriptionStatus.preferenceService.remove("warning_default_config_old")
        SubscriptionStatus.preferenceService.remove("rain_alert_toggle_check")
        val hasInitialPermissionsGranted = appPermissionTracker.hasInitialPermissionsGranted()
        AppPermissionTracker.reset()
        serviceManager.startServices(hasInitialPermissionsGranted)
    }

    fun loadAccount() {
        mutableViewState.value = ViewStates.Loading
        // The database read runs on the io scheduler and the result is delivered on the main
        // thread, because it writes the view-facing flows.
        getDisposeBag().add(Single.fromCallable { databaseRepository.getAccount() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableViewState.value = ViewStates.Normal
                    mutableState.value = if (it.email.isNullOrEmpty()) AccountStates.Shadow else AccountStates.Normal(it)
                }, {
                    // The error view state holds a retry lambda that runs loadAccount again.
                    mutableViewState.value = ViewStates.error({ loadAccount() }, it)
                    handleError(it)
                }))
    }

    /**
     * Returns the pair as (subtitle, title), in that order. Both are empty strings when the
     * account is not premium.
     */
    fun getSubscriptionDetails(): Pair<String, String> {
        var subscriptionTitle = ""
        var subscriptionSubtitle = ""
        if (SubscriptionStatus.isPremiumAccount()) {
            val isSynced = SubscriptionStatus.isBackendOutOfSync()
            if (isSynced) { // purchased from another platform
                subscriptionSubtitle = context.getString(R.string.str_active_subscription)
                subscriptionTitle =
                    when (SubscriptionStatus.getSubscriptionPlatform()) {
                        SubscriptionStatus.SubscriptionPlatform.STRIPE -> context.getString(R.string.str_subscription_from_another_platform, context.getString(R.string.str_platform_web))
                        SubscriptionStatus.SubscriptionPlatform.IOS -> context.getString(R.string.str_subscription_from_another_platform, context.getString(R.string.str_platform_iOS))
                        SubscriptionStatus.SubscriptionPlatform.ANDROID -> context.getString(R.string.str_subscription_from_another_android_platform)
                    }

            } else { //purchased from android
                // A periodType of "monthly" becomes "MONTHLY " followed by the str_subscription
                // text. A null billingInfo or periodType gives "".
                val subscriptionTypeString = SubscriptionStatus.billingInfo?.periodType?.uppercase()?.let {
                    "$it ${context.getString(R.string.str_subscription)}"
                }.orEmpty()
                subscriptionSubtitle = subscriptionTypeString
                // With no formatted expiry date, the title stays empty.
                subscriptionTitle = SubscriptionStatus.getExpiryDateFormatted()?.let { expiryDateFormatted ->
                    context.getString(R.string.str_subscription_plan, expiryDateFormatted)
                }.orEmpty()
            }
        }
        return subscriptionSubtitle to subscriptionTitle
    }

    private fun handleError(throwable: Throwable) {
        // Any throwable other than the three listed is ignored.
        when (throwable) {

            is NonUniqueDeviceTokenException,
            is AccountNotFoundException -> {
                // Sets four local feature flags in turn. Each is true only when the user is
                // subscribed and the stored order includes that feature. Each flatMap passes the
                // order on unchanged, and errors are discarded by the empty error handler.
                getDisposeBag().add(
                    databaseRepository.loadStoredOrder()
                        .toObservable()
                        .flatMap {
                            localRepository.setSubscribedFuelPrice(SubscriptionStatus.isSubscribed() && it.isOrderedFuelPrice())
                            Observable.just(it)
                        }
                        .flatMap {
                            localRepository.setSubscribedRainGraph(SubscriptionStatus.isSubscribed() && it.isOrderedRainGraph())
                            Observable.just(it)
                        }
                        .flatMap {
                            localRepository.setSubscribedUVGraph(SubscriptionStatus.isSubscribed() && it.isOrderedUVGraph())
                            Observable.just(it)
                        }
                        .flatMap {
                            localRepository.setSubscribedRadar(SubscriptionStatus.isSubscribed() && it.isOrderedRadar())
                            Observable.just(it)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, {})
                )
            }

            is InvalidCredentialsException -> {
                // Invalid credentials are only logged, with no state change here.
                Timber.e(throwable.toString())
            }

        }
    }

    /**
     * A null uid or email is sent as an empty string. On success the chain moves straight to
     * logout, which wipes the local account data.
     */
    fun deleteAccount(password: String) {
        mutableViewState.value = ViewStates.Loading
        getDisposeBag().add(Single.fromCallable { databaseRepository.getAccount() }
                .flatMap { remoteRepository.postCredentials(it.uid.orEmpty(), it.email.orEmpty(), password) }
                .subscribeOn(Schedulers.io())
                .observeOn(observeScheduler)
                .subscribe({ logout() }, {
                    // Unlike loadAccount, a failure here sets Failed with no retry action.
                    mutableViewState.value = ViewStates.Failed(it)
                    handleError(it)
                }))
    }

    fun logout() {
        mutableViewState.value = ViewStates.Loading
        getDisposeBag().add(
            pushNotificationManager.fetchAccounts()
                .onErrorResumeNext(Observable.just(false))
                .flatMap {
                    pushNotificationManager.unregisterLocation()
                }
                .onErrorResumeNext(Observable.just(false))
                .flatMap {
                    pushNotificationManager.unregisterRadar()
                }
                .onErrorResumeNext(Observable.just(false))
                .flatMap {
                    pushNotificationManager.unregisterFuelPrice()
                }
                .onErrorResumeNext(Observable.just(false))
                .flatMap {
                    pushNotificationManager.unregisterRainGraph()
                }
                .onErrorResumeNext(Observable.just(false))
                .flatMap {
                    pushNotificationManager.unregisterUVGraph()
                }
                .onErrorResumeNext(Observable.just(false))
                .flatMap {
                    pushNotificationManager.unregisterAlert()
                }
                .onErrorResumeNext(Observable.just(false))
                .flatMap {
                    remoteRepository.deleteDevice()
                }
                .onErrorResumeNext(Observable.just(Unit))
                .flatMap {
                    databaseRepository.wipeDatabase()
                }
                .onErrorResumeNext(Observable.just(""))
                .doFinally {
                    resetLocalData()
                }
                .doOnComplete {
                    SubscriptionStatus.getSubscriptionPlatform()
                }
                .observeOn(observeScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // After teardown, loadAccount reads the account again so the screen reflects
                    // what remains in the database.
                    mutableViewState.value = ViewStates.Normal
                    loadAccount()
                }, {
                    mutableViewState.value = ViewStates.Normal
                    // Setting Normal first clears Loading before the error state, which holds a
                    // retry that runs logout again.
                    mutableViewState.value = ViewStates.error({ logout() }, it)
                    handleError(it)
                })
        )
    }

}
