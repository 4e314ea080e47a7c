/*
 * Calls deleteAll on the push notifications DAO, running in whatever context invoked it.
 */
package au.com.alnelin.db

suspend fun removeAllPushNotifications(database: AlneLinDatabase) {
    database.pushNotificationsDao.deleteAll()
}
