/*
 * Runs recentLocationIdTask on the IO dispatcher and returns its nullable Int unchanged.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlneLinDatabase.recentLocationIdLookup(locationId: Int): Int? =
    withContext(Dispatchers.IO) { recentLocationIdTask(locationId) }
