package unnamed

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.DeleteAccountWorker

class DeleteAccountStep(
    private val worker: DeleteAccountWorker,
    private val type: Int,
) : (Any?) -> Any? {
    /**
     * Types 0 to 5 expect a Boolean that is cast but never read, and the default branch expects
     * Unit. An argument of another type throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        when (type) {
            0 -> {
                p0 as Boolean
                return worker.databaseRepository.loadWarningState().toObservable()
            }
            1 -> {
                p0 as Boolean
                return worker.databaseRepository.loadNotifications().toObservable()
            }
            2 -> {
                p0 as Boolean
                return worker.databaseRepository.loadSettings().toObservable()
            }
            3 -> {
                p0 as Boolean
                return worker.databaseRepository.loadCurrentState().toObservable()
            }
            4 -> {
                p0 as Boolean
                return worker.databaseRepository.loadSessions().toObservable()
            }
            5 -> {
                p0 as Boolean
                // Unlike types 0 to 4, this returns observeChanges() directly without calling k().
                return worker.databaseRepository.observeChanges()
            }
            else -> {
        p0 as Unit
        // A missing push token is passed on as an empty string, not null.
        val smartNotificationToken = SubscriptionStatus.preferenceService.getString("push_notification_token") ?: ""
        return worker.pushNotificationManager.createSyncObservable(smartNotificationToken, false)
            }
        }
    }
}
