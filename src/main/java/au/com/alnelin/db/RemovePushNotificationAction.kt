/*
 * Deletes the push notification whose uid matches notificationId when invoked.
 */
package au.com.alnelin.db

class RemovePushNotificationAction(val database: AlneLinDatabase, val notificationId: String) {

    suspend operator fun invoke() {
        database.pushNotificationsDao.deleteByUid(notificationId)
    }
}
