/*
 * Passes the id string unchanged to deleteByUid on the notifications DAO, without switching
 * dispatcher.
 */
package au.com.alnelin.db

suspend fun removeNotification(
    database: AlneLinDatabase,
    id: String
) {
    database.notificationsDao.deleteByUid(id)
}
