/*
 * Drives the account settings screen. It loads the stored account for display, records an
 * analytics event for account creation, and runs Rx chains that delete the account or log out.
 * Both of those chains run an ordered series of database clean-up steps, where each flatMap starts
 * only after the previous step emits. They then sync the push token and clear the local cache in
 * doFinally. Subscriptions are added to disposeBag, and handleError reuses the clean-up steps when
 * logout fails with an API or account-not-found error.
 */
package au.com.alnelin.features.settings.account

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.exception.AccountNotFoundException
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.exception.UnexpectedApiErrorException
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.disposedBy
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.request_screen.AppPermissionTracker

import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * observeOnScheduler and tracking go only to BasePresenter. The remaining dependencies are kept
 * for the chains below.
 */
class AccountPresenter constructor(
        observeOnScheduler: Scheduler,
        private val databaseRepository: IDatabaseRepository,
        tracking: Tracking,
        private val localRepository: LocalRepository,
        private val remoteRepository: IRemoteRepository,
        private val serviceManager: ServiceManager,
        private val pushNotificationManager: PushNotificationManager,
        private val appPermissionTracker: AppPermissionTracker)
    : BasePresenter<AccountView>(observeOnScheduler, tracking = tracking) {

    /**
     * Runs after a successful delete or logout, and after a failed logout. It removes two stored
     * preference keys, then starts services with a flag for whether all app permissions are
     * granted.
     */
    private fun checkAndRunDefaultLogic() {
        SubscriptionStatus.preferenceService.remove("warning_default_config_old")
        SubscriptionStatus.preferenceService.remove("rain_alert_toggle_check")
        serviceManager.startServices(appPermissionTracker.areAllPermissionsGranted())
    }

    /**
     * Called only from the logout error path. UnexpectedApiErrorException and
     * AccountNotFoundException repeat the token reset, device and account removal and push sync,
     * with the flag set to true. InvalidCredentialsException is only logged, and any other
     * throwable is dropped.
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is UnexpectedApiErrorException, is AccountNotFoundException -> {
                // onErrorReturn turns a failed reset into an emitted true, so clearDevice and
                // deleteAccounts still run.
                pushNotificationManager.resetTokenOnServerObservable()
                        .onErrorReturn { true } // Ignore any errors and continue with the chain.
                        .flatMap {
                            // After that removing device from database.
                            databaseRepository.clearDevice().toObservable()
                        }
                        .flatMap {
                            // After that removing account from database.
                            databaseRepository.deleteAccounts().toObservable()
                        }
                        .flatMap {
                            // Sync uses the token saved in preferences, so it runs after the local
                            // account rows are gone.
                            pushNotificationManager.createSyncObservable(
                                    SubscriptionStatus.preferenceService.getString("push_notification_token"),
                                    true
                            )
                        }
                        .doFinally {
                            // doFinally fires on completion, error or disposal, so the cache is
                            // cleared even if a step fails.
                            localRepository.clearAllCache()
                        }
                        .observeOn(scheduler)
                        .subscribe({
                            // Result is not used.
                        }, {
                            // Errors are ignored.
                        })
                        .disposedBy(disposeBag)
            }
            is InvalidCredentialsException -> {
                Timber.e("$e")
            }
        }
    }

    /**
     * Reads the stored account on the io scheduler and delivers it on the presenter's scheduler.
     */
    fun fetchAccountDetails() {
        (databaseRepository.loadWidgets() as Single<AccountWrapper>)
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe({
                    // view is nullable, so a detached view simply skips the update.
                    view?.updateUIBasedOnAccount(it)
                }, {
                })
                .disposedBy(disposeBag)

    }

    fun onCreateAccountButtonClicked() {
        // Only records the analytics event with the create-account parameter.
        trackEventWithParam(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, AnalyticsEvent.TRACK_CREATE_ACCOUNT.param)
    }

    /**
     * Shows loading, then checks the entered password against the server using the stored uid and
     * email. The removal steps run only after postCredentials emits. If it fails, the chain skips
     * to showError, and only the doFinally cache clear still runs.
     */
    fun onDeleteAccountButtonClicked(password: String) {
        view?.showLoading()
        (databaseRepository.loadWidgets() as Single<AccountWrapper>)
                .flatMap {
                    // A missing uid or email is sent as an empty string.
                    remoteRepository.postCredentials(it.uid ?: "", it.email ?: "", password)
                }
                .toObservable()
                .flatMap {
                    // After that removing device from database.
                    databaseRepository.clearDevice().toObservable()
                }
                .flatMap {
                    // After that removing account from database.
                    databaseRepository.deleteAccounts().toObservable()
                }
                .flatMap {
                    // Emitted values are not used past the next step. The loads and clears here
                    // exist to enforce this order.
                    databaseRepository.loadNotifications().toObservable()
                }
                .flatMap {
                    databaseRepository.loadSettings().toObservable()
                }
                .flatMap {
                    // Graph configs are cleared first, then map configs in the next step.
                    databaseRepository.clearGraphConfigs().toObservable()
                }
                .flatMap {
                    databaseRepository.clearMapConfigs().toObservable()
                }
                .flatMap {
                    // observeChanges already returns an Observable, so no toObservable
                    // is needed here.
                    databaseRepository.observeChanges()
                }
                .flatMap {
                    // Delete passes true here, while logout passes false.
                    pushNotificationManager.createSyncObservable(
                            SubscriptionStatus.preferenceService.getString("push_notification_token"),
                            true
                    )
                }
                .doFinally {
                    // Runs whether the delete succeeds or fails.
                    localRepository.clearAllCache()
                }
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Default logic runs before the view is told, so services restart before the
                    // screen reacts.
                    checkAndRunDefaultLogic()
                    view?.onDeleteAccountSuccessfully()
                }, {
                    // Any failure in the chain, including a rejected password, reaches the view
                    // here.
                    view?.showError(it)
                })
                .disposedBy(disposeBag)
    }

    /**
     * Like handleError, a failed token reset is ignored here, so the local removals still run.
     */
    fun onLogoutButtonClicked() {
        // Logout does not need a password, and the chain starts with the server token reset
        // instead of a credential check.
        view?.showLoading()
        pushNotificationManager.resetTokenOnServerObservable()
                .onErrorReturn { true } // Ignore any errors and continue with the chain.
                .flatMap {
                    // After that removing device from database.
                    databaseRepository.clearDevice().toObservable()
                }
                .flatMap {
                    // After that removing account from database.
                    databaseRepository.deleteAccounts().toObservable()
                }
                .flatMap {
                    // As in delete, these steps keep order and their results are ignored.
                    databaseRepository.loadNotifications().toObservable()
                }
                .flatMap {
                    databaseRepository.loadSettings().toObservable()
                }
                .flatMap {
                    databaseRepository.clearGraphConfigs().toObservable()
                }
                .flatMap {
                    databaseRepository.clearMapConfigs().toObservable()
                }
                .flatMap {
                    // observeChanges already returns an Observable, so it is flatMapped directly.
                    databaseRepository.observeChanges()
                }
                .flatMap {
                    // Logout passes false, unlike the delete and handleError paths.
                    pushNotificationManager.createSyncObservable(
                            SubscriptionStatus.preferenceService.getString("push_notification_token"),
                            false
                    )
                }
                .doFinally {
                    // Both calls run on success or failure, so cache and subscription state are
                    // reset either way.
                    localRepository.clearAllCache()
                    // Runs after clearAllCache within the same doFinally.
                    SubscriptionStatus.onSubscriptionSynced()
                }
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Same completion order as delete: default logic first, then the view
                    // callback.
                    checkAndRunDefaultLogic()
                    view?.onLogoutSuccessfully()
                }, {
                    // Logout completes for the user even when the chain fails.
                    handleError(it)
                    // Runs after handleError has started any clean-up for the failure type, so the
                    // user still leaves the logged-in screen.
                    view?.onLogoutSuccessfully()
                })
                .disposedBy(disposeBag)
    }
}
