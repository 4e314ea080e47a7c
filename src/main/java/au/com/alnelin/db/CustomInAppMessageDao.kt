/*
 * Declares the Room queries for custom_in_app_messages: fetch and delete by country,
 * insert-or-replace by id, delete by id, and pruning of expired rows.
 */
package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

@Dao
interface CustomInAppMessageDao {

    @Query("SELECT * FROM custom_in_app_messages WHERE country = :country")
    fun getByCountry(country: String): List<CustomInAppMessage>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: CustomInAppMessage)

    @Query("DELETE FROM custom_in_app_messages WHERE country = :country")
    fun deleteByCountry(country: String)

    @Query("DELETE FROM custom_in_app_messages WHERE id = :id")
    fun deleteById(id: String)

    /**
     * Deletes rows whose expiry_date is strictly before the date's millisecond value, so a row
     * expiring at exactly that instant stays.
     */
    @Query("DELETE FROM custom_in_app_messages WHERE expiry_date < :date")
    fun deleteExpired(date: Date)
}
