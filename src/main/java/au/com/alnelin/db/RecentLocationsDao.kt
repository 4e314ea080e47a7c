/*
 * Declares the recent-location operations that RecentLocationsDao_Impl implements with SQL.
 */
package au.com.alnelin.db

interface RecentLocationsDao {
    fun insert(location: RecentLocation?)

    fun deleteByName(key:String?)

    fun getIdByLocationId(locationId:Int):Int?

    fun getAll():List<RecentLocation>

    fun deleteAll()
}
