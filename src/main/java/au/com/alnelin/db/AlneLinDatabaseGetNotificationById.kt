/*
 * Fetches one Notification on Dispatchers.IO, forwarding kind and targetId unchanged to
 * notificationByIdQuery.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AlneLinDatabase.getNotificationById(kind: String, targetId: String): Notification = withContext(Dispatchers.IO) {
    notificationByIdQuery(kind, targetId)
}
