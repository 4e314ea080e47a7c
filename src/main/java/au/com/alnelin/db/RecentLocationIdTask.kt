/*
 * Forwards locationId to getIdByLocationId; recentLocationIdLookup adds the IO dispatcher.
 */
package au.com.alnelin.db

internal suspend fun AlneLinDatabase.recentLocationIdTask(locationId: Int): Int? =
    recentLocationsDao.getIdByLocationId(locationId)
