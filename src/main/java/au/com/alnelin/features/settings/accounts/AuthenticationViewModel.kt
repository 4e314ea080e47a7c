/*
 * Runs the account screens: sign-in, account creation, Google sign-in, promo-code checks and
 * legal-info loading. Most actions first set the view state to Loading. They then run an RxJava
 * chain on the io scheduler that calls the remote repository, saves the returned account and
 * registers this device's push token. On completion the state becomes Success or Failed, and a
 * one-off event goes out on the shared flow for that screen. Every subscription is added to the
 * base class dispose bag, and handleError wipes stored accounts for two exception types.
 */
package au.com.alnelin.features.settings.accounts

import androidx.lifecycle.viewModelScope
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.exception.AccountNotFoundException
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.exception.NonUniqueDeviceTokenException
import au.com.alnelin.common.model.AccountFeature
import au.com.alnelin.common.model.Subscription
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.features.promoFlow.PromoCodeEvents
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.settings.createaccount.CreateAccountEvents
import au.com.alnelin.features.settings.signin.SignInEvents
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.models.Device
import com.alnelin.api.models.Legal
import au.com.alnelin.common.model.Account
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The injected scheduler is used only by getLegalInfo for observeOn; every other chain observes on
 * the Android main thread.
 */
class AuthenticationViewModel(
    private val scheduler: Scheduler,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val localRepository: LocalRepository,
    private val appPermissionTracker: AppPermissionTracker,
    private val preferenceService: PreferenceService,
    private val pushNotificationManager: PushNotificationManager,
    private val workerManager: WorkerManager,
    private val serviceManager: ServiceManager,
) : BaseViewModel(Tracking) {

    /**
     * Set as the log tag just before the error log in handleError.
     */
    private val Tag = "AuthenticationViewModel"

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, not queued;
     * the Any type lets all SignInEvents values share this flow.
     */
    private val _signInEvents = MutableSharedFlow<Any>()
    val signInEventsFlow = _signInEvents.asSharedFlow()

    /**
     * Carries both account-creation results and the OpenLegal event from getLegalInfo.
     */
    private val _createAccountEvents = MutableSharedFlow<Any>()
    val createAccountEventsFlow = _createAccountEvents.asSharedFlow()

    /**
     * Starts empty. Because it is a StateFlow, setting the same email again does not notify
     * collectors a second time.
     */
    @JvmField internal val _pendingEmail = MutableStateFlow("")
    /**
     * Written only by signInWithGoogle, for a user who is neither registered nor new.
     */
    val pendingEmailFlow = _pendingEmail.asStateFlow()

    private val _promoCodeEvents = MutableSharedFlow<Any>()
    val promoCodeEventsFlow = _promoCodeEvents.asSharedFlow()

    /**
     * Fed only by showEmailFlow; isEmailFlowVisible below is the same flow under a second name, so
     * collectors of either see the same values.
     */
    private val _emailFlowEvents = MutableSharedFlow<Boolean>()
    val emailFlowEventsFlow = _emailFlowEvents.asSharedFlow()
    val isEmailFlowVisible = emailFlowEventsFlow

    /**
     * Either token empty gives a default Device without touching any repository. Otherwise the
     * stored account is read when the Single is subscribed, not when this method is called.
     * keepDevice passes the account uid as the first token, so an account with no uid saves a
     * default Device.
     */
    fun fetchDevice(devicePushToken: String, pushNotificationToken: String): Single<Device> {
        if (devicePushToken.isEmpty()
            || pushNotificationToken.isEmpty()
        ) return Single.just(Device())

        return Single.fromCallable { databaseRepository.getAccount() }
            .flatMap {
                // Example: stored uid null and devicePushToken "abc" sends updateRecord("abc",
                // pushNotificationToken); a stored uid "u1" wins and sends "u1".
                return@flatMap remoteRepository.updateRecord(it.uid ?: devicePushToken, pushNotificationToken)
            }
    }

    /** This device's push token is registered with the [account], and the device is kept. */
    private fun keepDevice(account: Account): Single<*> =
        fetchDevice(account.uid.orEmpty(), preferenceService.getString("push_notification_token"))
            .flatMap { device -> databaseRepository.saveDevice(device) }

    /**
     * Emits whatever loadAccountUid yields, converted to an Observable; the flatMap passes each
     * value through as it is.
     */
    fun getAccounts(): Observable<Any> {
        return databaseRepository.loadAccountUid()
            .toObservable()
            .flatMap {
                Observable.just(it)
            }
    }

    /**
     * Both preference keys are removed before startServices runs. The services start with a flag
     * that is true only when every tracked permission is granted.
     */
    fun resetNotificationSettings() {
        preferenceService.remove("warning_default_config_old")
        preferenceService.remove("rain_alert_toggle_check")

        val isAllNotificationsEnabled = appPermissionTracker.areAllPermissionsGranted()
        serviceManager.startServices(isAllNotificationsEnabled)
    }

    /**
     * Matches feature codes without regard to case, so "Ads" and "PREMIUM" both count. A null or
     * empty code, or any other code, is skipped. After the loop the non-null ids are removed from
     * local storage; this step runs even when the list is null.
     */
    fun applyFeatures(accountFeatures: List<AccountFeature>?, subscription: Subscription?) {
        accountFeatures?.forEach {
            it.code?.let { featureCode ->
                if (featureCode.isNotEmpty()) {
                    when (featureCode.lowercase()) {
                        "ads" -> {
                            preferenceService.putBoolean(
                                "removeAdsItemPurchasedFromWeb", true
                            )
                        }

                        "premium" -> {
                            SubscriptionStatus.saveAccountFeatures(
                                subscription, it.monthlyCost, it.annualCost
                            )
                        }
                    }
                }
            }
        }

        val idList = accountFeatures?.mapNotNull {
            it.id
        } ?: listOf()

        // Example: features with ids 3, null and 7 give "[3,7]"; a null feature list gives "[]".
        localRepository.removeByName(idList.joinToString(",", "[", "]"))
    }

    /**
     * The account read is deferred and runs on each subscription: once before the remote submit,
     * and again in the error path.
     */
    fun createAccount(name: String, email: String, password: String, promoCode: String?) {
        _loadingState()
        val currentAccount = Single.fromCallable { databaseRepository.getAccount() }

        // Push registration steps, joined to the account request below
        val pushRegistration = pushNotificationManager.getPushToken()
            .flatMap { Observable.just(it) }
            .flatMap { Observable.just(it) }
            .flatMap { Observable.just(it) }
            .flatMap { Observable.just(it) }

        // On a failed submit the stored account is read again and the same error is re-raised, so
        // the subscriber still gets the original error unless that read throws. The account goes
        // on once for each value the push-token observable emits. It is then saved, and after that
        // the device is kept.
        val disposable = currentAccount
            .flatMap { remoteRepository.submitSubscription(name, email, password, null, null, promoCode) }
            .onErrorResumeNext { error: Throwable -> currentAccount.flatMap { Single.error<Account>(error) } }
            .toObservable()
            .flatMap { account -> pushRegistration.map { account } }
            .flatMap { account -> databaseRepository.saveAccount(account, preferenceService).toObservable().map { account } }
            .flatMap { account -> keepDevice(account).toObservable() }
            .flatMap { Observable.just(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs once for each value that keepDevice emits, on the main thread.
                mutableViewState.value = ViewStates.Success
                viewModelScope.launch { _createAccountEvents.emit(CreateAccountEvents.Success) }
            }, { e ->
                mutableViewState.value = ViewStates.Failed(e)
                viewModelScope.launch { _createAccountEvents.emit(CreateAccountEvents.Failed(e)) }
            })
        getDisposeBag().add(disposable)
    }

    /**
     * Looks up Legal by the current version number, as a Long id, with no key. The loaded Legal is
     * not passed on; success only emits OpenLegal.
     */
    fun getLegalInfo() {
        _loadingState()

        // The cached Legal is used when present. When the cache yields nothing, the remote fetch
        // is used instead.
        val disposable = (localRepository.findLegalByIdAndKey(localRepository.getVersion().toLong(), null) as Maybe<Legal>)
            .switchIfEmpty(remoteRepository.fetchDefaults())
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                mutableViewState.value = ViewStates.Success
                // Sent on the same flow as account-creation results, so the screen collecting
                // createAccountEventsFlow handles it.
                viewModelScope.launch { _createAccountEvents.emit(CreateAccountEvents.OpenLegal()) }
            }, { e ->
                mutableViewState.value = ViewStates.Failed(e)
                viewModelScope.launch { _createAccountEvents.emit(CreateAccountEvents.Failed(e)) }
            })
        getDisposeBag().add(disposable)
    }

    /**
     * Neither the view state nor any event flow changes here. Any throwable not matched below is
     * only logged.
     */
    fun handleError(throwable: Throwable) {
        Timber.tag(Tag)
        Timber.e(throwable, "handleError in AuthenticationViewModel with throwable: $throwable")

        // Example: an AccountNotFoundException clears stored locations and accounts on the io
        // thread, and the result and any error of that clear are ignored.
        when (throwable) {
            is AccountNotFoundException, is NonUniqueDeviceTokenException -> {
                // The stored account is no longer valid, so it is cleared locally
                val disposable = Single.fromCallable { databaseRepository.clearLocationsAndAccounts() }
                    .toObservable()
                    .flatMap { Observable.just(it) }
                    .flatMap { Observable.just(it) }
                    .flatMap { Observable.just(it) }
                    .flatMap { Observable.just(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { })
                getDisposeBag().add(disposable)
            }

            is InvalidCredentialsException -> {
                // Credential errors are logged a second time and nothing else is done.
                Timber.e(throwable.toString())
            }
        }
    }

    /**
     * Both outcomes use the same event name and differ only in the param. Example: true sends
     * TAP_CHANGE_IN_ACCOUNT_IN_SETTING with TRACK_LOGGED_IN.param.
     */
    fun trackLoginState(isLogIn: Boolean) {
        val analyticsEvent: AnalyticsEvent = if (isLogIn) {
            AnalyticsEvent.TRACK_LOGGED_IN
        } else {
            AnalyticsEvent.TRACK_NOT_LOGGED_IN
        }
        trackEvent(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, analyticsEvent.param)
    }

    fun navigateToForgotPassword() {
        trackEvent(
            AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING,
            AnalyticsEvent.TRACK_FORGOT_PASSWORD.param
        )

        // Tracking runs first, then the ForgotPassword event is emitted.
        viewModelScope.launch {
            _signInEvents.emit(SignInEvents.ForgotPassword)
        }
    }

    fun showEmailFlow(shouldShow: Boolean) {
        viewModelScope.launch { _emailFlowEvents.emit(shouldShow) }
    }

    /**
     * Unlike login, this path does not schedule a data sync.
     */
    fun signInWithGoogle(
        email: String?,
        fullName: String,
        deviceToken: String?,
        pushNotificationToken: String?,
        isRegistered: Boolean,
        isNewUser: Boolean
    ) {
        _loadingState()

        // Push registration steps, joined to the sign-in request below
        val pushRegistration = pushNotificationManager.getPushToken()
            .flatMap { Observable.just(it) }
            .flatMap { Observable.just(it) }
            .flatMap { Observable.just(it) }
            .flatMap { Observable.just(it) }

        // Example: a null token and an empty token both reach submitDeviceInfo as "", through
        // orEmpty below; a non-empty token is sent unchanged.
        val token =
            if (pushNotificationToken != null && pushNotificationToken.isEmpty()) null else pushNotificationToken
        // Example: fullName "Ana Lee" gives the id "google-Ana Lee".
        val userId = "google-$fullName"

        remoteRepository.submitDeviceInfo(
            deviceToken.orEmpty(),
            token.orEmpty(),
            email.orEmpty(),
            userId
        )
            .toObservable()
            .flatMap { account -> pushRegistration.map { account } }
            .flatMap { account -> databaseRepository.saveAccount(account, preferenceService).toObservable().map { account } }
            .flatMap { account -> keepDevice(account).toObservable() }
            .flatMap { Observable.just(it) }
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                mutableViewState.value = ViewStates.Success
                viewModelScope.launch {
                    // A returning, unregistered user gets no SignInEvents.Success. Instead the
                    // email, or "" when null, goes into the pending-email state.
                    if (isRegistered || isNewUser) {
                        _signInEvents.emit(SignInEvents.Success)
                    } else {
                        _pendingEmail.value = email.orEmpty()
                    }
                }
            }, { e ->
                mutableViewState.value = ViewStates.Failed(e)
                viewModelScope.launch { _signInEvents.emit(SignInEvents.Failed(e)) }
            })
            ?.let { getDisposeBag().add(it) }
    }

    /**
     * The stored account's uid, or "" when it has none, is sent with the code. The value
     * fetchRecord returns is not used; only success or failure is reported.
     */
    fun verifyPromoCode(promoCode: String) {
        _loadingState()

        val disposable = Single.fromCallable { databaseRepository.getAccount() }
            .toObservable()
            .flatMap { account -> remoteRepository.fetchRecord(account.uid.orEmpty(), promoCode).toObservable() }
            .flatMap { Observable.just(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableViewState.value = ViewStates.Success
                viewModelScope.launch { _promoCodeEvents.emit(PromoCodeEvents.Success) }
            }, { e ->
                mutableViewState.value = ViewStates.Failed(e)
                viewModelScope.launch { _promoCodeEvents.emit(PromoCodeEvents.Failed(e)) }
            })
        getDisposeBag().add(disposable)
    }

    /**
     * Saves the profile, then keeps the device; only after both steps succeed is Success emitted.
     */
    fun login(email: String, password: String, promoCode: String?) {
        _loadingState()
        val disposable = remoteRepository.fetchProfile(email, password, promoCode)
            .flatMap { account -> databaseRepository.saveAccount(account, preferenceService).map { account } }
            .flatMap { account -> keepDevice(account) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableViewState.value = ViewStates.Success
                viewModelScope.launch { _signInEvents.emit(SignInEvents.Success) }
                // The account's saved locations and units come back from the server.
                workerManager.scheduleSyncData(null)
            }, { e ->
                mutableViewState.value = ViewStates.Failed(e)
                viewModelScope.launch { _signInEvents.emit(SignInEvents.Failed(e)) }
            })
        getDisposeBag().add(disposable)
    }

    fun skipLogin() {
        // Reports success with no network call and no view-state change.
        viewModelScope.launch { _signInEvents.emit(SignInEvents.Success) }
    }

    fun openLink(link: String) {
        // The result arrives as OpenLegal or Failed on createAccountEventsFlow, the same way
        // getLegalInfo reports it.
        getLegalInfo()
    }

    /**
     * Every network action calls this first, and its callbacks then replace Loading with Success
     * or Failed.
     */
    private fun _loadingState() {
        mutableViewState.value = ViewStates.Loading
    }
}
