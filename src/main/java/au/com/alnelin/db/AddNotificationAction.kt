/*
 * Inserts the notification given at construction through the notifications DAO.
 */
package au.com.alnelin.db

class AddNotificationAction(private val database: AlneLinDatabase, private val notification: Notification) {
    suspend fun execute() {
        database.notificationsDao.insert(notification)
    }
}
