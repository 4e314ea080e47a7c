/*
 * Inserts the recent location given at construction through the recent locations DAO.
 */
package au.com.alnelin.db

class AddRecentSearchLocationAction(private val database: AlneLinDatabase,
                                    private val location: RecentLocation) {
    suspend fun execute() {
        database.recentLocationsDao.insert(location)
    }
}
