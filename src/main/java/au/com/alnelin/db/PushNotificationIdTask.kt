/*
 * Forwards id to getPushNotificationId; pushNotificationIdLookup moves this call onto IO.
 */
package au.com.alnelin.db

internal suspend fun AlneLinDatabase.pushNotificationIdTask(id: String): String? =
    pushNotificationsDao.getPushNotificationId(id)
