/*
 * Room queries for placemark rows. insert returns the new row id, update matches by primary key,
 * and deletion is by _id.
 */
package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PlacemarkDao {
    @Insert
    fun insert(placemark: Placemark): Long

    @Query("DELETE FROM placemark WHERE _id = :id")
    fun deleteById(id: Int)

    @Update
    fun update(placemark: Placemark)

    @Query("SELECT * FROM placemark")
    fun getAll(): List<Placemark>
}
