/*
 * When invoked, updates the stored placemark through the placemark DAO, using the given object.
 */
package au.com.alnelin.db

class UpdatePlacemarkAction(val database: AlneLinDatabase, val placemark: Placemark) {

    suspend operator fun invoke() {
        database.placemarkDao.update(placemark)
    }
}
