/*
 * Room DAO contract for the device table: read at most one row, insert or replace one row, or
 * delete every row.
 */
package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DeviceDao {
    @Query("SELECT * FROM device LIMIT 1")
    fun getAll(): List<Device>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(device: Device)

    @Query("DELETE FROM device")
    fun deleteAll()
}
