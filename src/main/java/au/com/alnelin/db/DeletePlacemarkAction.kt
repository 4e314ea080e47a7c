/*
 * Deletes the placemark whose id was passed at construction, via the placemark DAO.
 */
package au.com.alnelin.db

class DeletePlacemarkAction(private val database: AlneLinDatabase, private val placemarkId: Int) {
    suspend fun execute() {
        database.placemarkDao.deleteById(placemarkId)
    }
}
