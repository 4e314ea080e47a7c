package au.com.alnelin.features.settings.account

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.exception.AccountNotFoundException
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.exception.UnexpectedApiErrorException
import au.com.alnelin.common.extensions.defaultValue
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.disposedBy
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.request_screen.AppPermissionTracker

import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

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

    private fun checkAndRunDefaultLogic() {
        SubscriptionStatus.preferenceService.deletePreference("warning_default_config_old")
        SubscriptionStatus.preferenceService.deletePreference("rain_alert_toggle_check")
        serviceManager.runMandatoryServices(
                appPermissionTracker.areAllPermissionsGranted(),
                appPermissionTracker.getForegroundLocationPermissionStatus()
        )
    }

    /**
     * Only UnexpectedApiErrorException and AccountNotFoundException clear local data here;
     * InvalidCredentialsException is only logged and any other error is ignored.
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is UnexpectedApiErrorException, is AccountNotFoundException -> {
                // This chain has no subscribeOn, so it is subscribed on the thread that calls
                // handleError. Because onErrorReturn turns a failed token reset into an item, the
                // device and account are still removed.
                pushNotificationManager.resetTokenOnServerObservable()
                        .onErrorReturn { true } // Ignore any errors and continue with the chain.
                        .flatMap {
                            // After that removing device from database.
                            databaseRepository.removeDeviceObservable().toObservable()
                        }
                        .flatMap {
                            // After that removing account from database.
                            databaseRepository.removeAccountObservable().toObservable()
                        }
                        .flatMap {
                            pushNotificationManager.syncTokenWithServerObservable(
                                    SubscriptionStatus.preferenceService.getStringPreference("push_notification_token").defaultValue(),
                                    true
                            )
                        }
                        .doFinally {
                            // doFinally runs on completion, error or disposal, so the web purchase
                            // is reset even if a step fails.
                            localRepository.resetWebPurchase()
                        }
                        .observeOn(observeOnScheduler)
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
     * The error callback is empty, so a failed read leaves the current UI unchanged.
     */
    fun fetchAccountDetails() {
        databaseRepository.getAccountObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(observeOnScheduler)
                .subscribe({
                    viewOrThrow?.updateUIBasedOnAccount(it)
                }, {
                })
                .disposedBy(disposeBag)

    }

    fun onCreateAccountButtonClicked() {
        handleEvent(event = AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, subEvent = AnalyticsEvent.TRACK_CREATE_ACCOUNT.param)
    }

    /**
     * Each flatMap step starts only after the previous one emits an item, so the server deletion
     * always comes before any local removal.
     */
    fun onDeleteAccountButtonClicked(password: String) {
        viewOrThrow?.showProgressIndicator()
        databaseRepository.getAccountObservable()
                .flatMap {
                    // A missing uid or email is sent as an empty string instead of failing
                    // locally.
                    remoteRepository.deleteAccount(it.uid ?: "", it.email ?: "", password)
                }
                .toObservable()
                .flatMap {
                    // After that removing device from database.
                    databaseRepository.removeDeviceObservable().toObservable()
                }
                .flatMap {
                    // After that removing account from database.
                    databaseRepository.removeAccountObservable().toObservable()
                }
                .flatMap {
                    databaseRepository.removeAllNotificationsObservable().toObservable()
                }
                .flatMap {
                    databaseRepository.removeAllPushNotificationsObservable().toObservable()
                }
                .flatMap {
                    databaseRepository.removeAllGraphConfigurationsObservable().toObservable()
                }
                .flatMap {
                    databaseRepository.removeAllMapConfigurationsObservable().toObservable()
                }
                .flatMap {
                    // removeLocationObservable already returns an Observable, so no toObservable
                    // is needed here.
                    databaseRepository.removeLocationObservable()
                }
                .flatMap {
                    // Passes true here and in handleError, while logout passes false.
                    pushNotificationManager.syncTokenWithServerObservable(
                            SubscriptionStatus.preferenceService.getStringPreference("push_notification_token").defaultValue(),
                            true
                    )
                }
                .doFinally {
                    localRepository.resetWebPurchase()
                }
                .observeOn(observeOnScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The default logic and success callback run only when every step succeeds. On
                    // failure the local data is left partly removed, but the web purchase is still
                    // reset.
                    checkAndRunDefaultLogic()
                    viewOrThrow?.onDeleteAccountSuccessfully()
                }, {
                    viewOrThrow?.showError(it)
                })
                .disposedBy(disposeBag)
    }

    /**
     * Unlike handleError, a failed token reset is not caught here, so it skips every local removal
     * and goes straight to handleError.
     */
    fun onLogoutButtonClicked() {
        viewOrThrow?.showProgressIndicator()
        pushNotificationManager.resetTokenOnServerObservable()
                .flatMap {
                    // After that removing device from database.
                    databaseRepository.removeDeviceObservable().toObservable()
                }
                .flatMap {
                    // After that removing account from database.
                    databaseRepository.removeAccountObservable().toObservable()
                }
                .flatMap {
                    databaseRepository.removeAllNotificationsObservable().toObservable()
                }
                .flatMap {
                    databaseRepository.removeAllPushNotificationsObservable().toObservable()
                }
                .flatMap {
                    databaseRepository.removeAllGraphConfigurationsObservable().toObservable()
                }
                .flatMap {
                    databaseRepository.removeAllMapConfigurationsObservable().toObservable()
                }
                .flatMap {
                    databaseRepository.removeLocationObservable()
                }
                .flatMap {
                    pushNotificationManager.syncTokenWithServerObservable(
                            SubscriptionStatus.preferenceService.getStringPreference("push_notification_token").defaultValue(),
                            false
                    )
                }
                .doFinally {
                    localRepository.resetWebPurchase()
                    // Only logout clears these subscription preferences; account deletion and
                    // handleError do not.
                    SubscriptionStatus.removePreferenceForBEAndClearSync()
                }
                .observeOn(observeOnScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // checkAndRunDefaultLogic runs only on success; the error path skips it.
                    checkAndRunDefaultLogic()
                    viewOrThrow?.onLogoutSuccessfully()
                }, {
                    // Logout completes for the user even when the chain fails.
                    handleError(it)
                    viewOrThrow?.onLogoutSuccessfully()
                })
                .disposedBy(disposeBag)
    }
}
