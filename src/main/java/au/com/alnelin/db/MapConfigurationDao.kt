/*
 * Room interface for the map_configurations table. It declares inserts that replace on conflict,
 * an update by primary key, a full delete, a row count, and a read of every row ordered by
 * position.
 */
package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MapConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(configurations: ArrayList<MapConfiguration>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(configuration: MapConfiguration?)

    @Update
    fun updateAll(configurations: List<MapConfiguration>)

    @Query("DELETE FROM map_configurations")
    fun deleteAll()

    @Query("SELECT * FROM map_configurations ORDER BY position ASC")
    fun getAll(): List<MapConfiguration>

    /**
     * Returns the id of the inserted row.
     */
    @Insert
    fun insertAndReturnId(person: MapConfiguration?): Long

    @Query("SELECT COUNT(*) from map_configurations")
    fun getCount(): Int
}
