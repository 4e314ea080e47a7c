/*
 * Wraps pushNotificationsFallbackTask in the IO dispatcher; any exception it throws propagates out
 * of withContext to the suspending caller.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun AlneLinDatabase.pushNotificationsFallback(): List<PushNotification> = withContext(Dispatchers.IO) {
  pushNotificationsFallbackTask()
}

// Has no body to run; always fails.
private fun pushNotificationsFallbackTask(): List<PushNotification> = throw NullPointerException()
