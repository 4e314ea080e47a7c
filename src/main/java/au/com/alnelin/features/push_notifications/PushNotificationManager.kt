/*
 * Keeps the server's record of this device's push token and accounts in step with local data. A
 * token comes either from the stored preference or from Firebase Messaging, and either way it
 * reaches syncToken. syncToken builds a device description and an account list from the database,
 * posts them through the remote repository, then records the sync time and starts background
 * services. fetchAccounts, which only builds the request, and createSyncObservable, which sends
 * it, filter accounts the same way. The unregister calls just clear local subscription flags, and
 * a location must be selected before any token sync or refresh starts.
 */
package au.com.alnelin.features.push_notifications

import au.com.alnelin.BuildConfig
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.usecase.GetAccountByBillingIdUseCase
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.alnelin.api.models.Device
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Date
import java.util.UUID
import javax.inject.Singleton

@Singleton
class PushNotificationManager(
    val databaseRepository: IDatabaseRepository,
    private val remoteRepository: RemoteRepository,
    val serviceManager: ServiceManager,
    val appPermissionTracker: AppPermissionTracker,
    @JvmField internal val preferenceService: PreferenceService,
    private val getAccountByBillingIdUseCase: GetAccountByBillingIdUseCase,
    private val localRepository: ILocalRepository,
) {
    /**
     * Collects the subscriptions started by syncToken.
     */
    private val disposeBag = DisposeBag()
    companion object {

        // Returns a new random UUID string on each call.
        fun randomUuid(): String {
            return UUID.randomUUID().toString()
        }
    }

    /**
     * Builds the device part of a sync request. An empty application or environment returns a
     * blank Device straight away. Otherwise the pending subscription's billing id, empty if null,
     * looks up the account. Its name and location id fill the Device along with the app version,
     * the notification permission, and a location count of 1 if a location is selected, else 0. A
     * failed lookup falls back to a blank Device, but an error from loadPendingItems is not caught
     * here.
     */
    fun fetchDevice(
        application: String,
        environment: String,
    ): Single<Device> {
        if (application.isEmpty() || environment.isEmpty()) {
            return Single.just(Device())
        }
        return (databaseRepository.loadPendingItems() as Single<SubscriptionInfo>)
            .flatMap { pendingItemWrapper ->
                getAccountByBillingIdUseCase.get(pendingItemWrapper.billingInfoId.orEmpty())
                    .map {
                        Device(
                            locale = "en-au",
                            appVersion = ApplicationUtils.getVersionName(),
                            notificationsEnabled = appPermissionTracker.hasNotificationPermission(),
                            account = it.accountName,
                            locationCount = (if (localRepository.isLocationSelected()) 1 else 0),
                            locationId = it.locationId,
                        )
                    }
                    .onErrorResumeNext(Single.just(Device()))
            }
    }

    fun syncPushToken() {
        // Without a selected location no token is synced or fetched.
        if (!preferenceService.getBoolean("is_location_selected", false)) {
            return
        }
        // A stored token is synced as it is; Firebase is asked only when none is stored.
        val token = preferenceService.getStringOrDefault("push_notification_token", null)
        if (token != null) {
            syncToken(token)
            return
        }

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
            if (!task.isSuccessful || task.result == null) {
                return@addOnCompleteListener
            }
            val newToken = task.result!!
            // Stored before syncing, so the token is kept even if the sync fails.
            preferenceService.putString("push_notification_token", newToken)
            syncToken(newToken)
        }
    }

    /**
     * Forces a new token: the old one is deleted, and a fresh one is requested once the delete
     * finishes, whether or not it succeeded.
     */
    fun refreshToken() {
        if (!preferenceService.getBoolean("is_location_selected", false)) {
            return
        }
        Timber.tag("PushNotificationManager").d("fetchNewTokenAndSync")

        FirebaseMessaging.getInstance()
            .deleteToken()
            .addOnCompleteListener {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            return@addOnCompleteListener
                        }
                        val token = task.result
                        preferenceService.putString("push_notification_token", token)
                        syncToken(token)
                    }
            }
    }

    /** The device's push token as stored (by the messaging service or a token sync); "" while none is stored yet. */
    fun getPushToken(): Observable<String> =
        Observable.fromCallable { preferenceService.getString("push_notification_token") }

     /**
      * Builds, without sending, the same accounts payload that createSyncObservable posts, but
      * with no push token set on the device, and emits it once as Any.
      */
     fun fetchAccounts(): Observable<Any> {
        val timestamp: String = Date().time.toString()
        return (databaseRepository.loadAccounts() as Single<Accounts>).map { it.records }
            .flatMap { recordList ->
                val accountList: MutableList<AccountRequest> = ArrayList()
                for (record in recordList) {
                    val accountRequest = AppUtils.mapToAccountRequest(record)
                    if (!AppUtils.isLocationRegistered(accountRequest.locationId)) {
                        // Don't sync an account whose locationId isn't registered
                        continue
                    }
                    // An account without an activation id is skipped too. For the rest, an alert
                    // id of 0 turns that alert's flag off whatever the record held: a record with
                    // rain alert id 0 is sent with isRainAlertEnabled false.
                    if (accountRequest.activationId.isNullOrEmpty() || accountRequest.activationId!!.isEmpty()) {
                        continue
                    }

                    if (record.getWeatherForecastAlertId() == 0) {
                        accountRequest.isForecastRadarAlertEnabled = false
                    }

                    if (record.getWeatherWarningAlertId() == 0) {
                        accountRequest.isWeatherWarningAlertEnabled = false
                    }

                    if (record.getRainAlertId() == 0) {
                        accountRequest.isRainAlertEnabled = false
                    }


                    accountList.add(accountRequest)
                }

                val application: String = getApplicationName()
                // Debug builds report the DEV environment, release builds PROD.
                val environment = if (BuildConfig.DEBUG) "DEV" else "PROD"
                fetchDevice(application, environment)
                    .map { device ->
                        AppUtils.buildAccounts(
                            syncTimestamp = timestamp,
                            application = application,
                            environment = environment,
                            accounts = accountList,
                            device = device,
                        )
                    }
            }
            .flatMap { accounts -> Single.just<Any>(accounts) }
            .toObservable()
    }

    // Signing out: the device stops taking each kind of push update; each emits true once done.
    fun unregisterLocation(): Observable<Boolean> = unregister("subscribed_location")

    fun unregisterRadar(): Observable<Boolean> = unregister("subscribed_radar")

    fun unregisterFuelPrice(): Observable<Boolean> = unregister("subscribed_fuel_price")

    fun unregisterRainGraph(): Observable<Boolean> = unregister("subscribed_rain_graph")

    fun unregisterUVGraph(): Observable<Boolean> = unregister("subscribed_uv_graph")

    fun unregisterAlert(): Observable<Boolean> = unregister("subscribed_alert")

    /**
     * Nothing is written until the Observable is subscribed; the flag is then set to false and
     * true is emitted.
     */
    private fun unregister(key: String): Observable<Boolean> = Observable.fromCallable {
        preferenceService.putBoolean(key, false)
        true
    }

    /**
     * Runs the full sync with the token and saves the accounts on success. The stream is
     * subscribed here on the io scheduler and not returned, so callers get no result and errors
     * are only logged.
     */
    @JvmName("syncToken")
    internal fun syncToken(token: String) {
        createSyncObservable(token, true)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                Timber.i("PushNotificationManager syncToken::onComplete")
                // The last sync time is recorded only when the stream completes, not on error.
                preferenceService.putLong(System.currentTimeMillis(), Constants.KEY_LAST_SYNC_DATE)
                // Once synced, the background services are started (with the full location permission).
                serviceManager.startServices(AppPermissionTracker.hasPermissions())
            }
            .subscribe(
                { response -> Timber.i("PushNotificationManager syncToken Observable success $response") },
                { error -> Timber.e(error, "PushNotificationManager syncToken::onError") }
            )
            .also {
                disposeBag += it
            }
    }

    /**
     * The same sync as syncToken's, but without a token and without saving the accounts; callers
     * run it before the stored account is replaced or removed.
     */
    fun resetTokenOnServerObservable(): Observable<Any> = createSyncObservable("", false) as Observable<Any>

    /**
     * Loads the accounts twice and zips the two loads into one pair. The pair holds the whole
     * Accounts object, kept for saving, and its records, which are filtered into requests by the
     * same rules as fetchAccounts. One timestamp is taken per sync and used both in the request
     * and when saving. The device is then fetched and given the token, which is empty for a reset,
     * and the request is sent. With saveOnSuccess, each server response triggers a save of the
     * loaded accounts.
     */
    fun createSyncObservable(token: String, saveOnSuccess: Boolean): Observable<*> {
        return Observable.zip(
            (databaseRepository.loadAccounts() as Single<Accounts>).toObservable(),
            (databaseRepository.loadAccounts() as Single<Accounts>).map { it.records }.toObservable(),
            BiFunction { accounts: Accounts, records: List<Weather> -> Pair(accounts, records) }
        ).flatMap { pair: Pair<Accounts, List<Weather>> ->
            val timestamp: String = Date().time.toString()

            // The build's API key is passed with the sync call.
            val browserKey = BuildConfig.API_KEY
            // Deserialize and modify the account list
            val accounts = pair.first
            val accountList: MutableList<AccountRequest> = ArrayList()
            for (record in pair.second) {
                val accountRequest = AppUtils.mapToAccountRequest(record)
                if (!AppUtils.isLocationRegistered(accountRequest.locationId)) {
                    // Don't sync an account whose locationId isn't registered
                    continue
                }
                if (accountRequest.activationId.isNullOrEmpty() || accountRequest.activationId!!.isEmpty()) {
                    continue
                }

                if (record.getWeatherForecastAlertId() == 0) {
                    accountRequest.isForecastRadarAlertEnabled = false
                }

                if (record.getWeatherWarningAlertId() == 0) {
                    accountRequest.isWeatherWarningAlertEnabled = false
                }

                if (record.getRainAlertId() == 0) {
                    accountRequest.isRainAlertEnabled = false
                }


                accountList.add(accountRequest)
            }

            val application: String = getApplicationName()
            val environment = if (BuildConfig.DEBUG) "DEV" else "PROD"
            fetchDevice(application, environment)
                .toObservable()
                .flatMap { device ->
                    // The push token goes with this device.
                    device.token = token
                    // Build a list of accounts and corresponding devices
                    val accountRequests = AppUtils.buildAccounts(
                        syncTimestamp = timestamp,
                        application = application,
                        environment = environment,
                        accounts = accountList,
                        device = device,
                    )

                    // Save to Room, then send to the server
                    remoteRepository.syncAccounts(browserKey, accountRequests)
                        .doOnNext { response: AccountSyncResponse? ->
                            if (saveOnSuccess) {
                                // Saving follows each server response, so the accounts are sent
                                // first and saved after; a failed send saves nothing.
                                AppUtils.saveAccounts(accounts, timestamp, databaseRepository)
                            }
                        }
                }
        }
    }

}
