/*
 * Reads all notifications, moving the DAO query onto the IO dispatcher and returning its list.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlneLinDatabase.getAllNotifications(): List<Notification> =
    withContext(Dispatchers.IO) { notificationsDao.getAll() }
