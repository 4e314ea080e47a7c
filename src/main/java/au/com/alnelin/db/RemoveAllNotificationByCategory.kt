/*
 * Hands the category string to deleteByCategory on the notifications DAO, keeping the caller's
 * dispatcher.
 */
package au.com.alnelin.db

suspend fun removeAllNotificationByCategory(database: AlneLinDatabase, type: String) {
    database.notificationsDao.deleteByCategory(type)
}
