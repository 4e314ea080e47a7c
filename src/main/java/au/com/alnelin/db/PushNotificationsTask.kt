/*
 * Forwards id to getPushNotifications; pushNotificationsLookup supplies the IO dispatcher around
 * it.
 */
package au.com.alnelin.db

internal suspend fun AlneLinDatabase.pushNotificationsTask(id: String): List<PushNotification> =
    pushNotificationsDao.getPushNotifications(id)
