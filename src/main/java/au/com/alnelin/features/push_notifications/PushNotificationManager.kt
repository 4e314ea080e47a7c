package au.com.alnelin.features.push_notifications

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
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.UUID
import javax.inject.Singleton

/**
 * Registers this device's push token for the stored account with the server
 * (accounts/{uid}/devices.json) and keeps the returned device.
 */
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
    private val disposeBag = DisposeBag()
    companion object {

        fun randomUuid(): String {
            return UUID.randomUUID().toString()
        }
    }

    /**
     * Registers token for the account uid; the server answers with the device it stored.
     */
    fun fetchDevice(uid: String, token: String): Single<Device> =
        remoteRepository.updateRecord(uid, token)

    fun syncPushToken() {
        // Without a selected location, nothing is synced.
        if (!preferenceService.getBoolean("is_location_selected", false)) {
            return
        }
        // A stored token is sent as is. Firebase is asked only when no token is stored.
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

    fun refreshToken() {
        if (!preferenceService.getBoolean("is_location_selected", false)) {
            return
        }
        Timber.tag("PushNotificationManager").d("fetchNewTokenAndSync")

        // The new token is fetched whether or not the delete succeeded.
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

    /**
     * Registers the stored push token again, e.g. after the country or the account changed. A
     * missing token is sent as an empty string.
     */
    fun fetchAccounts(): Observable<*> =
        createSyncObservable(preferenceService.getStringOrDefault("push_notification_token", null) ?: "", true)

    /**
     * Runs on the io scheduler, and disposeBag holds the subscription. Once registered, the
     * background services are started (with the full location permission).
     */
    @JvmName("syncToken")
    internal fun syncToken(token: String) {
        createSyncObservable(token, true)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnComplete { serviceManager.startServices(AppPermissionTracker.hasPermissions()) }
            .subscribe(
                { response -> Timber.i("PushNotificationManager syncToken Observable success $response") },
                { error -> Timber.e(error, "PushNotificationManager syncToken::onError") }
            )
            .also {
                disposeBag += it
            }
    }

    /**
     * The stored account uid and token are sent to the server; with saveOnSuccess the device it
     * returns is saved locally.
     */
    fun createSyncObservable(token: String, saveOnSuccess: Boolean): Observable<*> =
        (databaseRepository.loadAllRecords() as Single<String>)
            .flatMap { uid -> fetchDevice(uid, token) }
            .toObservable()
            .flatMap { device ->
                if (saveOnSuccess) databaseRepository.saveDevice(device).toObservable() else Observable.just(device)
            }

}
