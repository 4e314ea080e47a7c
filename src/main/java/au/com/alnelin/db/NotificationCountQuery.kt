/*
 * Returns notificationsDao's count on the calling thread, while getNotificationCount wraps it on
 * Dispatchers.IO.
 */
package au.com.alnelin.db

public fun AlneLinDatabase.notificationCountQuery(): Int = notificationsDao.count()
