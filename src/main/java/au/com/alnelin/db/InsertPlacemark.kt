/*
 * Inserts one placemark through the DAO on the IO dispatcher and returns whatever the insert call
 * returns.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertPlacemark(database: AlneLinDatabase, placemark: Placemark) = run {
    withContext(Dispatchers.IO) {
        return@withContext database.placemarkDao.insert(placemark)
    }
}
