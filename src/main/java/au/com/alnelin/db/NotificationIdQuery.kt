/*
 * Looks up a notification id by key, and a null result from notificationsDao is returned as null.
 */
package au.com.alnelin.db

public fun AlneLinDatabase.notificationIdQuery(key: String): String? =
    notificationsDao.getNotificationId(key)
