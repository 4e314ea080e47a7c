/*
 * Passes the map locations JSON string to the accounts DAO. The call runs on the IO dispatcher, so
 * it stays off the caller's thread.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateMapLocationsJsonAction(
    private val database: AlneLinDatabase,
    private val mapLocationsJson: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            database.accountsDao.updateMapLocationsJson(mapLocationsJson)
        }
    }
}
