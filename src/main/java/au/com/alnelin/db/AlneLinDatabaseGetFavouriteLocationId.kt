/*
 * Runs favouriteLocationIdQuery for locationId on Dispatchers.IO, suspending the caller until the
 * id returns.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AlneLinDatabase.getFavouriteLocationId(locationId: Int): Int =
    withContext(Dispatchers.IO) {
        favouriteLocationIdQuery(locationId)
    }
