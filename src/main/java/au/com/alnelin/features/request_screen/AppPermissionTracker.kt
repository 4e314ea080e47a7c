package au.com.alnelin.features.request_screen

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.features.usecase.ShouldStartRequestScreenLogic
import au.com.alnelin.uilibrary.tools.hasFullLocationPermission
import au.com.alnelin.uilibrary.tools.hasLocationPermission
import au.com.alnelin.uilibrary.tools.hasNotificationPermission

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import unnamed.PermissionStatusCompletable
import unnamed.PermissionStatusFunction

@Singleton
class AppPermissionTracker constructor(val preferenceService: PreferenceService, val shouldStartRequestScreenLogic: ShouldStartRequestScreenLogic, val serviceManager: ServiceManager) {
    // variables
    private var notificationChanged = false
    private var locationChanged = false
    private var prompted = false
    // Sessions at which the request screen may show whatever its last date and show count.
    val requestScreenThresholds = arrayOf(3, 7)
    internal var shownCount = preferenceService.getInt(0, "pref_request_screen_shown_count")
    // Set once a request screen was published this run; later checks then publish None.
    @JvmField var hasShownRequestScreen = false
    // Cleared once a granted request has been counted.
    @JvmField var requestScreenPending = false
    // Sessions started since the app was last updated; AlneLinApplication counts one per start.
    var sessionCount = preferenceService.getInt(0, "pref_session_count_after_update")
    val permissionSubject: PublishSubject<Any> = PublishSubject.create()
    // Which request screen is due, if any; every check publishes exactly one value here.
    val requestScreenSubject: PublishSubject<RequestScreenType> = PublishSubject.create()
    val disposeBag = DisposeBag()

    companion object {
       fun hasPermissions() = AlneLinApplication.getInstance().hasFullLocationPermission()

       /** Forgets the stored permission states and the request screens shown, as for a new user. */
       fun reset() {
           val preferenceService = SubscriptionStatus.preferenceService
           preferenceService.remove("pref_location_permission_status")
           preferenceService.remove("pref_notification_permission_status")
           preferenceService.remove("pref_request_screen_shown_count")
       }
    }

    /** Whether location and notifications were both granted when last checked, as stored. */
    fun hasInitialPermissionsGranted() = preferenceService.getBoolean("pref_location_permission_status", false) &&
        preferenceService.getBoolean("pref_notification_permission_status", true)

    /**
     * && stops early: with location denied the notification check is skipped, so its stored value
     * and flag are not updated on that call.
     */
    fun hasLocationPermission() = AlneLinApplication.getInstance().hasLocationPermission()

    fun hasNotificationPermission() = AlneLinApplication.getInstance().hasNotificationPermission()

    fun areAllPermissionsGranted() = checkLocationPermission() && checkNotificationPermission()

    private fun checkLocationPermission(): Boolean {
        // Defaults differ: a first run with location granted counts as a change, while
        // notification granted on a first run does not.
        val locationPermissionPreviousValue = preferenceService.getBoolean("pref_location_permission_status", false)
        val currentValue = AlneLinApplication.getInstance().hasLocationPermission()
        preferenceService.putBoolean("pref_location_permission_status", currentValue)
        // When the values differ one of them is false, so this always sets the flag to true;
        // nothing here clears it.
        if (locationPermissionPreviousValue != currentValue) locationChanged = !locationPermissionPreviousValue || !currentValue
        return currentValue
    }

    private fun checkNotificationPermission(): Boolean {
        val notificationPermissionPreviousValue = preferenceService.getBoolean("pref_notification_permission_status", true)
        val currentValue = AlneLinApplication.getInstance().hasNotificationPermission()
        preferenceService.putBoolean("pref_notification_permission_status", currentValue)
        if (notificationPermissionPreviousValue != currentValue) notificationChanged = !notificationPermissionPreviousValue || !currentValue
        return currentValue
    }

    fun increaseCountAfterAppUpdate() {
        sessionCount++
        preferenceService.putInt(sessionCount, "pref_session_count_after_update")
    }

    /**
     * After two seconds, PermissionRequestCompletable publishes on requestScreenSubject which
     * request screen is due; enabled is the request screen logic's answer.
     */
    fun getPermissionStatus(enabled: Boolean): Observable<Any> =
        PermissionStatusFunction(this, 2).invoke(enabled) as Observable<Any>

    /** Emits true when the stored location state differs from the current one. */
    fun isUpdatePermissionState(hasFullLocationPermission: Boolean): Single<Boolean> =
        Single.fromCallable { preferenceService.getBoolean("pref_location_permission_status", false) != hasFullLocationPermission }

    /** Stores the current permission states; emits whether both are granted. */
    fun updatePermissionState(): Single<Boolean> = Single.fromCallable { areAllPermissionsGranted() }

    /**
     * Emits true when a permission stored as granted has been taken away (for example by the system
     * resetting the permissions of an unused app); the request screen may then be shown again.
     */
    fun checkPermissionReset(): Single<Boolean> = Single.fromCallable {
        val reset = (preferenceService.getBoolean("pref_location_permission_status", false) && !hasLocationPermission()) ||
            (preferenceService.getBoolean("pref_notification_permission_status", true) && !hasNotificationPermission())
        if (reset) {
            shownCount = 0
            preferenceService.putInt(0, "pref_request_screen_shown_count")
        }
        reset
    }

    /**
     * Waits delay milliseconds on the computation scheduler before PermissionStatusCompletable
     * runs; the subscription is kept in disposeBag so it is disposed with it.
     */
    fun scheduleRequestScreen(delay: Long, reportStatus: Boolean) {
        val disposable = Completable.timer(delay, TimeUnit.MILLISECONDS, Schedulers.computation())
            .andThen(PermissionStatusCompletable(this, reportStatus))
            .toObservable<Any>()
                .subscribeOn(Schedulers.io())
                .subscribe()
        disposeBag.compositeDisposable.add(disposable)
    }
}
