/*
 * Returns all favourite locations from the DAO, calling it directly without switching dispatchers.
 */
package au.com.alnelin.db

class GetAllFavouriteLocationsQuery(val database: AlneLinDatabase) {
    suspend fun execute(): List<FavouriteLocation> = database.favouriteLocationsDao.getAll()
}
