/*
 * Routes the result of an account restore or a subscription sync into preference flags,
 * SubscriptionStatus updates, log lines and dialogs, with the kind of result fixed by the mode
 * passed at construction. invoke casts its untyped argument according to that mode: mode 0 expects
 * an AccountWrapper, mode 1 a Throwable, and any other value a Pair of an optional subscription
 * and an optional error. Sync errors are then dispatched by exception type to one handler each.
 * Some paths set "be_ww_premium_subscription_synced" to true, while the restore-failure and
 * generic-error paths call SubscriptionStatus.onSubscriptionSynced instead.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.common.dialogs.MultipleChoiceDialog
import au.com.alnelin.common.exception.AccountActiveSubscriptionExists
import au.com.alnelin.common.exception.SubscriptionBillingIdAlreadyLinkedException
import au.com.alnelin.common.exception.SubscriptionNotFoundException
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.Subscription
import au.com.alnelin.features.main.MainActivity
import au.com.alnelin.features.request_screen.RequestScreen
import au.com.alnelin.features.splash.SplashActivity
import timber.log.Timber

/**
 * One instance handles only one kind of result, so the caller must pair the mode with a matching
 * argument; a mismatch throws ClassCastException at the cast in invoke.
 */
class RestoreResultHandler(
    val application: AlneLinApplication,
    val mode: Int
) : Function1<Any?, Unit> {

    // mode 0: account restored, mode 1: account restore failed, otherwise: subscription sync result
    override fun invoke(value: Any?): Unit = when (mode) {
        0 -> handleAccountRestoreSuccess(value as AccountWrapper)
        1 -> handleAccountRestoreError(value as Throwable)
        else -> {
            // Only the Pair itself is checked at runtime. Both halves may be non-null, in which
            // case the subscription is saved and the error is still handled; with both null, only
            // the log call runs.
            val (subscription, error) = value as Pair<Subscription?, Throwable?>
            subscription?.let {
                SubscriptionStatus.saveSubscriptionForBackend(it)
                application.preferenceService.putBoolean("be_ww_premium_subscription_synced", true)
            }
            error?.let { handleSubscriptionSyncError(it) }
            // Runs after any error handler returns, including the early return in the
            // already-linked dialog branch.
            SubscriptionStatus.logSubscriptionInfo()
        }
    }

    private fun handleAccountRestoreSuccess(accountWrapper: AccountWrapper) {
        Timber.tag("AlneLinApplication")
        Timber.d("Account restored successfully")
        application.preferenceService.putBoolean("be_ww_premium_subscription_synced", true)
        application.getString(R.string.account_restored_success)
        application.showAccountRestoredDialog()
        application.workerManager.scheduleSyncData(null)
    }

    private fun handleAccountRestoreError(error: Throwable) {
        Timber.tag("AlneLinApplication")
        Timber.e("Failed to restore account ${error.message}")
        // A failed restore leaves the synced flag unset and reports the sync through
        // SubscriptionStatus instead.
        SubscriptionStatus.onSubscriptionSynced()
        application.getString(R.string.account_restored_fail)
        application.showAccountRestoredDialog()
    }

    private fun handleSubscriptionSyncError(error: Throwable) {
        // Any exception other than the three listed types goes to handleGenericError, which also
        // leaves the synced flag unset.
        when (error) {
            is SubscriptionBillingIdAlreadyLinkedException -> handleSubscriptionBillingIdAlreadyLinkedError(error)
            is AccountActiveSubscriptionExists -> handleAccountActiveSubscriptionExistsError(error)
            is SubscriptionNotFoundException -> handleSubscriptionNotFoundError(error)
            else -> handleGenericError(error)
        }
    }

    private fun handleSubscriptionBillingIdAlreadyLinkedError(error: SubscriptionBillingIdAlreadyLinkedException) {
        Timber.tag("AlneLinApplication")
        Timber.e("SubscriptionBillingIdAlreadyLinkedException : ${error.message}")
        Timber.tag("AlneLinApplication")
        Timber.d("***** showSubscriptionAlreadyLinkedErrorDialog called with ${application.currentActivity}")
        // The dialog is considered only when the current activity is an AppCompatActivity other
        // than these four screens. For example, with MainActivity in front, the error is only
        // logged.
        if (
            with(application.currentActivity) {
                this !is SplashActivity
                        && this !is MainActivity
                        && this !is SubscriptionActivity
                        && this !is RequestScreen
            } && application.currentActivity is AppCompatActivity
        ) {
            val multipleChoiceDialog =
                (application.currentActivity as AppCompatActivity?)
                    ?.supportFragmentManager
                    ?.findFragmentByTag("SubMultipleChoiceDialog") as? MultipleChoiceDialog

            // An existing dialog under the same tag that is still showing, or is visible when it
            // has no Dialog, means one is already up, so no second copy is stacked.
            if (multipleChoiceDialog != null &&
                (multipleChoiceDialog.dialog?.isShowing ?: multipleChoiceDialog.isVisible)
            ) {
                // the subscription info is logged by invoke() once this returns
                return
            }

            val title =
                application.getString(R.string.subscription_account_already_exists_title)
            val message =
                application.getString(R.string.subscription_account_already_exists_message)
            val positive = application.getString(R.string.restore)
            val negative = application.getString(R.string.cancel)
            val dialog = MultipleChoiceDialog.newInstance(title, message, positive, negative, null)
                .apply {
                    // The application receives the user's restore or cancel choice.
                    this.listener = application
                }
            // currentActivity is read again with a nullable cast, so if it changed since the check
            // above, showing the dialog is skipped rather than throwing.
            val activity = application.currentActivity as? AppCompatActivity
            if (activity != null) {
                dialog.show(activity.supportFragmentManager, "SubMultipleChoiceDialog")
            }
        }
    }

    private fun handleAccountActiveSubscriptionExistsError(error: AccountActiveSubscriptionExists) {
        Timber.tag("AlneLinApplication")
        Timber.e("AccountActiveSubscriptionExists : ${error.message}")
        // An existing active subscription is treated as already synced, with no change to the
        // stored subscription status.
        application.preferenceService.putBoolean("be_ww_premium_subscription_synced", true)
    }

    private fun handleSubscriptionNotFoundError(error: SubscriptionNotFoundException) {
        Timber.tag("AlneLinApplication")
        Timber.e("BillingServiceException : ${error.message}")
        // The backend subscription record is removed first, then the sync is marked done, so the
        // next check does not retry it.
        SubscriptionStatus.removeBackendSubscription()
        application.preferenceService.putBoolean("be_ww_premium_subscription_synced", true)
    }

    private fun handleGenericError(error: Throwable) {
        Timber.tag("AlneLinApplication")
        Timber.e("Exception : ${error.message}")
        SubscriptionStatus.onSubscriptionSynced()
    }
}
