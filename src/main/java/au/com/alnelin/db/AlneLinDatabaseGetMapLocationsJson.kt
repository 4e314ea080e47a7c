/*
 * Fetches the map locations JSON string away from the caller's thread via Dispatchers.IO.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AlneLinDatabase.getMapLocationsJson(): String = withContext(Dispatchers.IO) {
    mapLocationsJsonQuery()
}
