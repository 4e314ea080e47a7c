package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Dao for measurement preferences table
 */
@Dao
interface MeasurementPrefsDao {
    /**
     * Only _id conflicts trigger REPLACE. A new row with an existing name is added alongside the
     * old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pref: MeasurementPreferences?)

    @Query("SELECT * FROM measurement_preferences")
    suspend fun getAllSuspend(): List<MeasurementPreferences>

    @Query("SELECT * FROM measurement_preferences")
    fun getAll(): List<MeasurementPreferences>

    /**
     * A null name compares with "= NULL", which matches nothing, so no row is deleted.
     */
    @Query("DELETE FROM measurement_preferences WHERE measurement_id = :measurementName")
    fun deleteByName(measurementName: String?)

    /**
     * This updates every row with the code and marks it unsent. When none exists it changes
     * nothing and inserts nothing.
     */
    @Query("UPDATE measurement_preferences SET code = :code, value = :value, sent_to_server_yn = 'N' WHERE code = :code")
    fun updateValue(code: String, value: String)

    @Query("SELECT COUNT(*) FROM measurement_preferences")
    fun count(): Int
}
