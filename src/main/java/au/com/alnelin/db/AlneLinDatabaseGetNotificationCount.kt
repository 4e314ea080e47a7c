/*
 * Suspends while notificationCountQuery counts notifications on Dispatchers.IO, then returns that
 * count.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AlneLinDatabase.getNotificationCount(): Int = withContext(Dispatchers.IO) {
    notificationCountQuery()
}
