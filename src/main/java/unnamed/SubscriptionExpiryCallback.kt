/*
 * Handles the result of a subscription check: kind 0 receives an Account and any other kind a
 * Throwable. Each branch reads the text saved under the SubscriptionStatus preference, appends one
 * line and writes it back, so lines build up across runs. The shared status reference is
 * overwritten from preferences first, so its earlier contents do not matter. On failure an expiry
 * alarm is also scheduled at the current time.
 */
package unnamed

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.SubscriptionExpiryWorker
import au.com.alnelin.common.model.Account
import au.com.alnelin.features.SubscriptionExpiry
import java.util.Date
import kotlin.jvm.internal.Ref
import timber.log.Timber

class SubscriptionExpiryCallback(
    val status: Ref.ObjectRef<String>,
    val worker: SubscriptionExpiryWorker,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (this.kind) {
            0 -> {
                val account = result as Account
                val subscription = account.subscription
                if (subscription != null) {
                    Timber.tag("SubscriptionExpiryWorke")
                    Timber.e("checkForSubscription is valid")
                    SubscriptionStatus.saveSubscriptionForBackend(subscription)
                } else {
                    Timber.tag("SubscriptionExpiryWorke")
                    Timber.e("checkForSubscription is expire")
                    SubscriptionStatus.onSubscriptionSynced()
                }
                // A null stored value is treated as an empty string, so the first run starts the
                // text with a newline.
                status.element = worker.preferenceService.getStringOrDefault("SubscriptionStatus", "") ?: ""
                status.element = status.element +
                    "\n success: with subscription as ${account.subscription?.billingId}"
                worker.preferenceService.putString("SubscriptionStatus", status.element)
            }
            else -> {
                val error = result as Throwable
                status.element = worker.preferenceService.getStringOrDefault("SubscriptionStatus", "") ?: ""
                status.element = status.element + "\n Failed with error ${error.message}"
                worker.preferenceService.putString("SubscriptionStatus", status.element)
                Timber.tag("SubscriptionExpiryWorke")
                Timber.e("checkForSubscription task failed with error ${error.message}")
                SubscriptionExpiry.scheduleExpiryAlarm(
                    worker.context,
                    worker.preferenceService,
                    Date().getTime()
                )
            }
        }
    }
}
