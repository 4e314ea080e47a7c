/*
 * Declares Room access to graph configurations; upsert and deleteByScreenName are transactions
 * that look a row up by screen name before deleting it.
 */
package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import java.util.ArrayList

@Dao
interface DefaultGraphConfigurationDao {

    @Insert
    fun insert(config: DefaultGraphConfiguration): Long

    @Insert
    fun insertAll(configs: ArrayList<DefaultGraphConfiguration>)

    @Delete
    fun delete(config: DefaultGraphConfiguration)

    /**
     * Replaces the row for config.screenName by deleting and then inserting inside one
     * transaction, so a failure keeps the old row. The new row gets a fresh _id unless config
     * supplies one.
     */
    @Transaction
    fun upsert(config: DefaultGraphConfiguration) {
        val existing = getByScreenName(config.screenName)
        if (existing != null) {
            delete(existing)
        }
        insert(config)
    }

    @Query("SELECT * FROM ${Constants.DefaultGraphConfigurationEntry.TABLE_NAME} WHERE ${Constants.DefaultGraphConfigurationEntry.SCREEN_NAME} = :screenName")
    fun getByScreenName(screenName: String): DefaultGraphConfiguration?

    @Query("SELECT * FROM ${Constants.DefaultGraphConfigurationEntry.TABLE_NAME}")
    fun getAll(): List<DefaultGraphConfiguration>

    /**
     * count of a column skips NULLs, but screenName is non-null, so this equals the row count.
     */
    @Query("SELECT count(${Constants.DefaultGraphConfigurationEntry.SCREEN_NAME}) FROM ${Constants.DefaultGraphConfigurationEntry.TABLE_NAME}")
    fun getCount(): Int

    @Transaction
    fun deleteByScreenName(screenName: String) {
        val existing = getByScreenName(screenName)
        if (existing != null) {
            delete(existing)
        }
    }

    @Query("DELETE FROM ${Constants.DefaultGraphConfigurationEntry.TABLE_NAME}")
    fun deleteAll()

}
