/*
 * Runs the two steps of notification syncing as RxJava actions, choosing the step by the id given
 * at construction. Id 0 loads the account uid, passes it through two chained flatMap steps, and
 * subscribes with a success handler and an error handler. The subscription is kept in the
 * service's dispose bag. When the chain completes, it runs a second instance with id 1, which sets
 * the synced flag in preferences.
 */
package unnamed

import au.com.alnelin.common.background.NotificationSyncService

import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * Actions of [NotificationSyncService]: id 0 starts the notification sync,
 * any other id marks the notifications as synced.
 */
class NotificationSyncAction(private val service: NotificationSyncService, private val id: Int) : Action {

    override fun run() {
        when (id) {
            0 -> {
                val disposable = service.databaseRepository.loadAccountUid().k()
                    .flatMap(NotificationSyncPredicate(NotificationSyncLambda(service, 2), 14))
                    .flatMap(NotificationSyncPredicate(NotificationSyncLambda(service, 3), 15))
                    .observeOn(Schedulers.c)
                    .subscribeOn(Schedulers.c)
                    .doOnComplete(NotificationSyncAction(service, 1))
                    .subscribe(
                        NotificationSyncPredicate(NotificationSyncLambda(service, 4), 11),
                        NotificationSyncPredicate(NotificationSyncLambda(service, 0), 12)
                    )
                // A null disposable is not added to the bag.
                if (disposable != null) {
                    service.disposeBag.disposables.b(disposable)
                }
            }
            else -> service.preferenceService.putBoolean("are_notifications_synced", true)
        }
    }
}
