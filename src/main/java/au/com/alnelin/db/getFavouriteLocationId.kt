/*
 * Finds the favourite entry's id for a placemark id on Dispatchers.IO, passing a null DAO result
 * straight through.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlneLinDatabase.getFavouriteLocationId(placemarkId: Int): Int? =
    withContext(Dispatchers.IO) { favouriteLocationsDao.getIdByLocationId(placemarkId) }
