/*
 * Deletes recent search locations whose name equals locationId when invoked.
 */
package au.com.alnelin.db

class RemoveRecentSearchLocationAction(val database: AlneLinDatabase, val locationId: String) {

    suspend operator fun invoke() {
        database.recentLocationsDao.deleteByName(locationId)
    }
}
