/*
 * Room DAO contract for favourite_locations: counting rows, looking them up by name, position or
 * location id, listing all or unsent rows, insert or replace, update by key, and delete all.
 */
package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FavouriteLocationsDao {
    @Query("SELECT COUNT(_id) FROM favourite_locations")
    fun count(): Int

    /**
     * Returns null when no row has that name; when several rows do, only one is returned.
     */
    @Query("SELECT * FROM favourite_locations WHERE name=:locationName LIMIT 1")
    fun findByName(locationName: String): FavouriteLocation?

    @Query("SELECT * FROM favourite_locations")
    fun getAll(): List<FavouriteLocation>

    /**
     * Unsent rows are those whose sent_to_server_yn is exactly 'N'.
     */
    @Query("SELECT * FROM favourite_locations WHERE sent_to_server_yn='N'")
    fun getPending(): List<FavouriteLocation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(locations: ArrayList<FavouriteLocation>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    fun insert(location: FavouriteLocation)

    /**
     * Every matched row has the same position, so the ORDER BY does not decide which one LIMIT 1
     * picks.
     */
    @Query("SELECT _id FROM favourite_locations WHERE position = :position order by position limit 1")
    fun getIdByPosition(position: Int): Int?

    @Query("SELECT location_id FROM favourite_locations")
    fun getAllIds(): List<Int>

    @Query("SELECT _id FROM favourite_locations WHERE location_id = :locationId LIMIT 1")
    fun getIdByLocationId(locationId: Int): Int?

    @Update
    fun update(location: FavouriteLocation)

    @Query("DELETE FROM favourite_locations")
    fun deleteAll()
}
