/*
 * Passes query and deviceId straight to getAllByCategoryAndCountry without switching dispatchers.
 */
package au.com.alnelin.db

internal suspend fun AlneLinDatabase.notificationsTask(
    query: String,
    deviceId: String,
): List<Notification> = notificationsDao.getAllByCategoryAndCountry(query, deviceId)
