/*
 * Maps an upstream value to the next Rx observable for an account-deletion worker, choosing the
 * step by type. Types 0 to 5 each call one databaseRepository method and ignore the Boolean they
 * receive. Any other type expects Unit and starts a push-notification sync.
 */
package unnamed

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.DeleteAccountWorker

class DeleteAccountStep(
    private val worker: DeleteAccountWorker,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // The cast only checks the input's type. A non-Boolean value throws
                // ClassCastException before any repository call is made.
                value as Boolean
                return worker.databaseRepository.deleteAccounts().toObservable()
            }
            1 -> {
                value as Boolean
                return worker.databaseRepository.loadNotifications().toObservable()
            }
            2 -> {
                value as Boolean
                return worker.databaseRepository.loadSettings().toObservable()
            }
            3 -> {
                value as Boolean
                return worker.databaseRepository.clearGraphConfigs().toObservable()
            }
            4 -> {
                value as Boolean
                return worker.databaseRepository.clearMapConfigs().toObservable()
            }
            5 -> {
                value as Boolean
                // Unlike types 0 to 4, this returns observeChanges() directly without calling toObservable().
                return worker.databaseRepository.observeChanges()
            }
            else -> {
        value as Unit
        // A missing token becomes an empty string, so the sync observable is still created rather
        // than skipped.
        val smartNotificationToken = SubscriptionStatus.preferenceService.getString("push_notification_token") ?: ""
        return worker.pushNotificationManager.createSyncObservable(smartNotificationToken, false)
            }
        }
    }
}
