/*
 * Loads every recent location through the DAO on the IO dispatcher and returns that list to the
 * suspended caller.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getRecentLocations(database: AlneLinDatabase): List<RecentLocation> = run {
    withContext(Dispatchers.IO) {
        return@withContext database.recentLocationsDao.getAll()
    }
}
