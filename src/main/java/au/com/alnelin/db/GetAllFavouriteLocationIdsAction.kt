/*
 * Fetches just the favourite location ids, running the DAO call on Dispatchers.IO and returning
 * its list to the suspended caller.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAllFavouriteLocationIdsAction(private val database: AlneLinDatabase) {
    suspend fun execute(): List<Int> {
        return withContext(Dispatchers.IO) {
            database.favouriteLocationsDao.getAllIds()
        }
    }
}
