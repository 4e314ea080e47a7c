/*
 * Runs pushNotificationIdTask on the IO dispatcher and returns its nullable string.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlneLinDatabase.pushNotificationIdLookup(id: String): String? = withContext(Dispatchers.IO) { pushNotificationIdTask(id) }
