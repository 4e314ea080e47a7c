/*
 * Inserts the push notification given at construction through the push notifications DAO.
 */
package au.com.alnelin.db

class AddPushNotificationAction(private val database: AlneLinDatabase, private val notification: PushNotification) {
    suspend fun execute() {
        database.pushNotificationsDao.insert(notification)
    }
}
