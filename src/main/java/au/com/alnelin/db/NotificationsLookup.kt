/*
 * Runs notificationsTask on the IO dispatcher, suspending until the matching notification list
 * returns.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlneLinDatabase.notificationsLookup(
    query: String,
    deviceId: String,
): List<Notification> = withContext(Dispatchers.IO) { notificationsTask(query, deviceId) }
