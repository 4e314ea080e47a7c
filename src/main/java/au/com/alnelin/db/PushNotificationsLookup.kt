/*
 * Runs pushNotificationsTask for id on the IO dispatcher, suspending until its list returns.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlneLinDatabase.pushNotificationsLookup(id: String): List<PushNotification> =
    withContext(Dispatchers.IO) { pushNotificationsTask(id) }
