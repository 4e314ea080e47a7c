/*
 * Returns the list from getAll directly, without switching to the IO dispatcher itself.
 */
package au.com.alnelin.db

internal suspend fun AlneLinDatabase.recentLocationsTask(): List<RecentLocation> =
    recentLocationsDao.getAll()
