/*
 * Returns all device rows as a list, reading them on the IO dispatcher.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlneLinDatabase.getDevice(): List<Device> =
    withContext(Dispatchers.IO) { deviceDao.getAll() }
