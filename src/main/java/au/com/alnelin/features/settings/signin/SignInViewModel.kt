/*
 * Runs the sign-in screen's login flow. It fetches a profile with the given credentials and saves
 * it through the database repository. Both steps run on the io scheduler, and the results are
 * handled on the injected scheduler. Each result is reported twice: as a view state in
 * mutableViewState and as a one-shot event on events. The events come from extension functions in
 * sibling files, which write into _events. Each subscription goes into the base class's dispose
 * bag.
 */
package au.com.alnelin.features.settings.signin

import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import com.au.alnelin.enums.AnalyticsEvent
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.addTo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.uilibrary.base.BaseViewModel

import com.au.alnelin.Tracking

import io.reactivex.Scheduler

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SignInViewModel(
    private val scheduler: Scheduler,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    internal val localRepository: LocalRepository?,
    private val permissionTracker: AppPermissionTracker,
    private val preferenceService: PreferenceService,
    private val pushNotificationManager: PushNotificationManager,
    private val workerManager: WorkerManager,
    private val serviceManager: ServiceManager
) : BaseViewModel(Tracking) {

    /**
     * Internal so that the extension emitters in the other files can reach it. The extra buffer of
     * 7 lets emit return without suspending while collectors lag, up to seven pending events. With
     * no subscriber, an emitted event is dropped because there is no replay.
     */
    internal val _events = MutableSharedFlow<SignInEvents>(extraBufferCapacity = 7)
    val events = _events.asSharedFlow()

    /**
     * Signs in with email and password and stores the account; on success the account's services
     * start and an account sync is scheduled.
     */
    fun loginUser(email: String, password: String) {
        // Loading is set synchronously, before the request is subscribed.
        mutableViewState.value = ViewStates.Loading
        // The save runs only after the fetch succeeds, and an error from either step goes to
        // onLoginFailure.
        remoteRepository.fetchProfile(email, password, null)
            .flatMap { account -> databaseRepository.saveAccount(account, preferenceService) }
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe({ onLoginSuccess() }, { onLoginFailure(it) })
            .addTo(getDisposeBag())
    }

    /**
     * The view state turns to Success before the Success event is emitted, and the sync is
     * scheduled last.
     */
    private fun onLoginSuccess() {
        preferenceService.remove("warning_default_config_old")
        preferenceService.remove("rain_alert_toggle_check")
        // Passes the type-level hasPermissions() result, not a value from the injected
        // permissionTracker.
        serviceManager.startServices(AppPermissionTracker.hasPermissions())
        trackEvent(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, AnalyticsEvent.TRACK_LOGGED_IN.param)
        mutableViewState.value = ViewStates.Success
        viewModelScope.launch { emitLoginSuccess() }
        workerManager.scheduleSyncData(null)
    }

    private fun onLoginFailure(error: Throwable) {
        // Only invalid-credential errors are logged.
        if (error is InvalidCredentialsException) Timber.e(error.toString())
        trackEvent(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, AnalyticsEvent.TRACK_NOT_LOGGED_IN.param)
        // The Failed state and the Failed event carry the same throwable.
        mutableViewState.value = ViewStates.Failed(error)
        viewModelScope.launch { emitLoginFailure(error) }
    }

    /**
     * Only emits an event and leaves the view state unchanged.
     */
    fun navigateToForgotPassword() {
        viewModelScope.launch { emitForgotPassword() }
    }
}
