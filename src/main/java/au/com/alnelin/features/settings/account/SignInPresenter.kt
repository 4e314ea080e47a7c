/*
 * Signs a user in and syncs their server data into local storage. Login fetches the remote
 * profile, records subscription and account-feature flags, and clears the stored device and
 * account while resetting the push token. It then saves the account, registers the device token,
 * tags crash reports with the email and hands the reloaded account to the view. A failed login
 * with an unexpected API error or a missing account starts a cleanup chain. A separate sync pulls
 * measurement units and favourite locations from the server and stores weather summaries for those
 * locations.
 */
package au.com.alnelin.features.settings.account

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.exception.AccountNotFoundException
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.exception.UnexpectedApiErrorException
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.AccountFeature
import au.com.alnelin.common.model.Subscription
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.request_screen.AppPermissionTracker

import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.alnelin.api.client.Units
import com.alnelin.api.models.Device
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.WeatherSummary

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import timber.log.Timber

class SignInPresenter(
    observeOnScheduler: Scheduler,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val localRepository: LocalRepository,
    private val preferenceService: PreferenceService,
    private val appPermissionTracker: AppPermissionTracker,
    private val serviceManager: ServiceManager,
    private val pushNotificationManager: PushNotificationManager,
    tracking: Tracking,
    private val gson: Gson
) : BasePresenter<SignInView>(
    observeOnScheduler,
    tracking = tracking
) {

    /**
     * Validation stops the login only when the view returns false; with no view attached both
     * checks yield null, so the request still proceeds.
     */
    fun onLoginButtonClicked(email: String?, password: String?) {
        if (view?.validateEmail() == false) return
        if (view?.validatePassword() == false) return

        view?.showLoading()

        // This chain is only built here and runs once the zipWith below subscribes to it, after
        // the profile has arrived: token reset, clear device, delete accounts, load notifications,
        // then load settings.
        val resetTokenSource = pushNotificationManager.resetTokenOnServerObservable()
            .flatMap { databaseRepository.clearDevice().toObservable() }
            .flatMap { databaseRepository.deleteAccounts().toObservable() }
            .flatMap { databaseRepository.loadNotifications().toObservable() }
            .flatMap { databaseRepository.loadSettings().toObservable() }


        // Each flatMap starts only after the previous step emits, and an error from any step skips
        // straight to the error callback below.
        remoteRepository.fetchProfile(email!!, password!!, null).toObservable()
            .flatMap {
                preferenceService.putString("account_email_id", it.email)
                // Add subscription
                if (it.subscription != null)
                    // A profile with a subscription overwrites the stored backend subscription,
                    // and one without removes it, so no subscription from an earlier account stays
                    // stored.
                    SubscriptionStatus.saveSubscriptionForBackend(it.subscription!!)
                else SubscriptionStatus.removeBackendSubscription()

                // Save recognised account features locally
                checkForAccountFeatures(it.accountFeatures, it.subscription)
                // zipWith emits the fetched profile only after both the reset chain and
                // saveAccount have emitted.
                resetTokenSource
                    .zipWith( // Resetting the Push Token and adding account to DB
                        databaseRepository.saveAccount(it, preferenceService)
                            .toObservable()
                    ) { _, _ -> it }
            }
            .flatMap {
                // If the push token is blank or the profile has no uid (passed as ""),
                // addTokenToDevice makes no server call.
                val deviceToken = preferenceService.getString("push_notification_token")
                addTokenToDevice(it.uid ?: "", deviceToken).toObservable()
            }
            .flatMap {
                // The returned Device is saved as is, including the empty placeholder from the
                // skip case.
                databaseRepository.saveDevice(it).toObservable()
            }.flatMap {
                // The account is reloaded from the database for this, not taken from the fetched
                // profile.
                associateUserIDWithCrashlytics()
            }.flatMap {
                (databaseRepository.loadWidgets() as Single<AccountWrapper>).toObservable()
            }.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // Default-config flags are cleared and services started before the view hears of
                // success; a data sync is then scheduled.
                checkAndRunDefaultLogic()
                loginState(true)
                view?.onLoginSuccessfully(it)
                AlneLinApplication.getInstance().workerManager.scheduleSyncData(null)

            }, {
                // handleError may start its own cleanup chain, but the view still receives the
                // original error right after.
                handleError(it as Throwable)
                loginState(false)
                view?.showError(it)
            })?.disposedBy(disposeBag)
    }

    fun onPasswordResetButtonClicked() {
        // Only an analytics event is recorded here.
        trackEventWithParam(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, AnalyticsEvent.TRACK_FORGOT_PASSWORD.param)
    }

    fun syncFavouriteLocationAndMeasurementsWithServer() {
        // Only success is logged; the error callback does nothing.
        synWithServerObservable().subscribeOn(Schedulers.io())
            ?.observeOn(scheduler)
            ?.subscribe({
                Timber.v("Favourite Location Synced successfully")
            }, {
            })?.disposedBy(disposeBag)
    }

    /**
     * With uid "u1", token "t" and no stored device uid this calls updateRecord("u1", "t"). With a
     * stored device uid "d9" it calls submitRegistration("u1", "d9", null, null, "t"). An empty
     * uid or token returns Device() without touching the repositories.
     */
    private fun addTokenToDevice(accountUID: String, deviceToken: String): Single<Device> {
        return if (accountUID.isNotEmpty() && deviceToken.isNotEmpty())
            (databaseRepository.loadDeviceUid() as Single<String>).flatMap { deviceUID:String ->
                if (deviceUID.isEmpty()) remoteRepository.updateRecord(accountUID, deviceToken)
                else remoteRepository.submitRegistration(accountUID, deviceUID, null, null, deviceToken)
            }
        else Single.just(Device())
    }

    /**
     * Only these two exception families trigger cleanup; invalid credentials are just logged and
     * any other error does nothing here.
     */
    private fun handleError(throwable:Throwable) {
        when(throwable) {
            is UnexpectedApiErrorException, is AccountNotFoundException -> {
                // Clear the stored device and account, then re-register the push token
                pushNotificationManager.resetTokenOnServerObservable()
                    .flatMap { databaseRepository.clearDevice().toObservable() }
                    .flatMap { databaseRepository.deleteAccounts().toObservable() }
                    .flatMap {
                        // The token is read after the reset step, so the value stored at that
                        // moment is re-synced.
                        val deviceToken = preferenceService.getString("push_notification_token")
                        pushNotificationManager.createSyncObservable(deviceToken, true)
                    }
                    .doFinally {
                        // doFinally runs on completion, error or disposal, so the cache and
                        // backend subscription are cleared even when an earlier step fails.
                        localRepository.clearAllCache()
                        SubscriptionStatus.removeBackendSubscription()
                    }
                    .observeOn(scheduler)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                    }, {
                    })
                    .disposedBy(disposeBag)
            }

            is InvalidCredentialsException -> {
                Timber.e(throwable.toString())
            }
        }
    }

    private fun checkForAccountFeatures(
        accountFeatures: List<AccountFeature>?,
        subscription: Subscription?
    ) {
        // A null list, a null or empty code or an unknown code is ignored. The match ignores case,
        // so "ADS" or "Premium" both count.
        accountFeatures?.forEach {
            it.code?.let { code ->
                if (code.isNotEmpty()) {
                    when (code.lowercase(Locale.ROOT)) {
                        "ads" -> preferenceService.putBoolean("removeAdsItemPurchasedFromWeb", true)
                        "premium" -> SubscriptionStatus.saveAccountFeatures(
                            subscription,
                            it.monthlyCost,
                            it.annualCost,
                        )
                    }
                }

            }
        }
    }

    private fun associateUserIDWithCrashlytics(): Observable<Boolean> {
        return (databaseRepository.loadWidgets() as Single<AccountWrapper>).toObservable()
            .flatMap {
                // The crash reporter gets a user id only when the stored email is non-empty; the
                // stream emits true either way.
                if (it.email.isNullOrEmpty().not()) {
                    FirebaseCrashlytics.getInstance().setUserId(it.email!!)
                }

                Observable.just(true)
            }
    }

    private fun loginState(isLoggedIn: Boolean) {
        // Maps the login outcome to the logged-in or not-logged-in tracking parameter.
        val state: String =
            if (isLoggedIn) AnalyticsEvent.TRACK_LOGGED_IN.param else AnalyticsEvent.TRACK_NOT_LOGGED_IN.param

        trackEventWithParam(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, state)
    }

    private fun checkAndRunDefaultLogic() {
        preferenceService.remove("warning_default_config_old")
        preferenceService.remove("rain_alert_toggle_check")

        // Services are started with a flag saying whether every tracked permission is granted.
        serviceManager.startServices(appPermissionTracker.areAllPermissionsGranted())
    }

    /**
     * Nothing runs until subscribed, except getAccount on the next line, which is read as soon as
     * this method is called. Units and favourite locations are fetched and zipped, summaries are
     * requested for the location ids, then each summary is stored under the local units source id.
     */
    private fun synWithServerObservable(): Observable<Unit> {
        val measurementSourceId = Utils.getUnits(databaseRepository).toObservable()
        val account = databaseRepository.getAccount()

        val getMeasurement = remoteRepository.fetchSingleEntry(account.uid.orEmpty()).toObservable()
        val updatedMeasurement = getMeasurement.flatMap { measurements: Units ->
            databaseRepository.saveMeasurementUnit("d", measurements.distance.value)
            databaseRepository.saveMeasurementUnit("t", measurements.temperature.value)
            databaseRepository.saveMeasurementUnit("rpm", measurements.amount.value)
            databaseRepository.saveMeasurementUnit("lws", measurements.speed.value)
            databaseRepository.saveMeasurementUnit("sh", measurements.swellHeight.value)
            databaseRepository.saveMeasurementUnit("th", measurements.tideHeight.value)
            databaseRepository.saveMeasurementUnit(
                "apm",
                measurements.atmosphericPressure.value
            )
            preferenceService.putBoolean("is_measurement_sync_with_server", true)
            return@flatMap Observable.just(measurements)
        }

        val getLocations = remoteRepository.fetchByUser(account.uid.orEmpty()).toObservable()
        val updateLocation: Observable<Array<Int>> = getLocations.flatMap{
            // This flag is set even when the server returns no locations.
            preferenceService.putBoolean("is_favourite_location_synced_with_server", true)
            if (it.isNotEmpty()) {
                val locations: MutableList<Int> = ArrayList()
                // Local favourites are cleared only when the server list is non-empty; an empty
                // response leaves them untouched.
                databaseRepository.clearFavouriteLocations()

                for (location: Location in it) {
                    locations.add(location.id)
                    // Each server location is converted to the local model, added as a favourite,
                    // and passed to clearLocation.
                    val loc = au.com.alnelin.common.model.Location.clone(location)
                    databaseRepository.addFavouriteLocation(loc)
                    databaseRepository.clearLocation(loc)
                }

                return@flatMap Observable.just(locations.toTypedArray())
            } else {
                return@flatMap Observable.just(emptyArray())
            }
        }


        // Waits for both the location and measurement results and pairs them as (location ids,
        // units).
        val combined = updateLocation.zipWith(updatedMeasurement) {
            locations, measurement -> Pair(locations, measurement)
        }

        val getSummary = combined.flatMap {
            if (it.first.isNotEmpty()) {
                // For ids [12, 40] this requests both summaries in the units just fetched from the
                // server; with no ids no request is made.
                return@flatMap remoteRepository.fetchByIdList(it.first.toIntArray(), it.second).toObservable()
            } else {
                return@flatMap Observable.just(emptyArray<WeatherSummary>())
            }
        }

        // Each summary is stored with the locally derived source id, and the zip lambda yields
        // Unit.
        return Observable.zip(measurementSourceId, getSummary)
        { sourceId, summaries ->
            for (summary: WeatherSummary in summaries) {
                databaseRepository.storeWeatherSummary(summary, sourceId)
            }
        }
    }
}
