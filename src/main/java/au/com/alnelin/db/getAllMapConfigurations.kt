/*
 * Fetches every map configuration through the DAO inside withContext(Dispatchers.IO), suspending
 * the caller meanwhile.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlneLinDatabase.getAllMapConfigurations(): List<MapConfiguration> =
    withContext(Dispatchers.IO) { mapConfigurationDao.getAll() }
