/*
 * Steps of a notification sync run by NotificationSyncService, chosen by type. Types 0 and 1 log
 * the Throwable under the service's tag and stop the service. Type 2 turns a location id into an
 * Observable of notifications, and type 3 stores an array of them and emits true. Any other type
 * stops the service. Type 2 emits the same array type that type 3 takes, so the two can be
 * chained.
 */
package unnamed

import au.com.alnelin.common.background.NotificationSyncService
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.services.DataFacade

import io.reactivex.Observable

import timber.log.Timber

class NotificationSyncLambda(private val owner: NotificationSyncService, private val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val throwable = p1 as Throwable
                NotificationSyncService.initialStatus
                Timber.Forest.tag("NotificationSyncService")
                Timber.Forest.d(throwable)
                owner.stopSelf()
                return Unit
            }
            1 -> {
                val throwable = p1 as Throwable
                NotificationSyncService.initialStatus
                Timber.Forest.tag("NotificationSyncService")
                Timber.Forest.d(throwable)
                owner.stopSelf()
                return Unit
            }
            2 -> {
                val locationId = p1 as String
                NotificationSyncService.initialStatus
                // An empty id gives an empty array, so the store step has nothing to save but
                // still emits true.
                return if (locationId.length > 0) {
                    owner.remoteRepository.fetchPreferences(locationId).toObservable()
                } else {
                    Observable.just(emptyArray<Notification>())
                }
            }
            3 -> {
                val notifications = p1 as Array<Notification>
                NotificationSyncService.initialStatus
                for (notification in notifications) {
                    // Each notification is stored with the current default country code from
                    // DataFacade and the service's gson.
                    owner.databaseRepository.storeNotification(notification, DataFacade.instance.defaults.countryCode, owner.gson)
                }
                return Observable.just(true)
            }
            else -> {
                // The service stops whatever the Boolean is, including null.
                val result = p1 as Boolean?
                NotificationSyncService.initialStatus
                owner.stopSelf()
                return Unit
            }
        }
    }
}
