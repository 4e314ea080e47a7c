/*
 * Loads all graph configurations by switching to Dispatchers.IO, so the calling coroutine's thread
 * never runs the query.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlneLinDatabase.getAllGraphConfigurations(): List<GraphConfiguration> =
    withContext(Dispatchers.IO) { graphConfigurationDao.getAll() }
