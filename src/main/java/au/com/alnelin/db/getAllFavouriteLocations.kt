/*
 * Loads every favourite location, running the DAO query on the IO dispatcher while the caller
 * suspends.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlneLinDatabase.getAllFavouriteLocations(): List<FavouriteLocation> =
    withContext(Dispatchers.IO) { favouriteLocationsDao.getAll() }
