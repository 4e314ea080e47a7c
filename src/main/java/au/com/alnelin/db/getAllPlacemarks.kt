/*
 * Returns every placemark, running the DAO read on Dispatchers.IO while the caller suspends.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlneLinDatabase.getAllPlacemarks(): List<Placemark> =
    withContext(Dispatchers.IO) { placemarkDao.getAll() }
