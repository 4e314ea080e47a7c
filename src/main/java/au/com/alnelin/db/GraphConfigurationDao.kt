/*
 * Room DAO for graph_configurations. Its @Transaction default methods move a screen name between
 * configurations by first clearing it from the current holder and then writing, all in one
 * transaction.
 */
package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface GraphConfigurationDao {

    /**
     * Sorted by position ascending; SQLite places NULL positions first.
     */
    @Query("SELECT * FROM graph_configurations ORDER BY position ASC")
    fun getAll(): List<GraphConfiguration>

    /**
     * If several rows share a screen name, only one of them is returned, so the methods below
     * clear only that one.
     */
    @Query("SELECT * FROM graph_configurations WHERE screen_name = :screenName LIMIT 1")
    fun getByScreenName(screenName: String): GraphConfiguration?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(configuration: GraphConfiguration): Long

    @Update
    fun update(configuration: GraphConfiguration)

    @Update
    fun updateAll(configurations: List<GraphConfiguration>)

    @Delete
    fun delete(configuration: GraphConfiguration)

    // Frees the screen name from any other configuration before updating this one
    @Transaction
    fun upsertScreen(configuration: GraphConfiguration) {
        val screen = configuration.screenName
        // A null or empty screen name skips the lookup, and the configuration is written as it is.
        if (!screen.isNullOrEmpty()) {
            val existing = getByScreenName(screen)
            // Skipping the holder when it is this same row avoids clearing and rewriting a row
            // whose name update(configuration) would write straight back.
            if (existing != null && existing._id != configuration._id) {
                existing.screenName = null
                update(existing)
            }
        }
        update(configuration)
    }

    // Frees the screen name from its current holder before inserting this configuration
    @Transaction
    fun insertScreen(configuration: GraphConfiguration) {
        val screen = configuration.screenName
        if (!screen.isNullOrEmpty()) {
            // There is no _id check here: if the holder has the new row's _id, it is cleared and
            // then overwritten by the REPLACE insert.
            getByScreenName(screen)?.let {
                it.screenName = null
                update(it)
            }
        }
        insert(configuration)
    }

    @Transaction
    fun clearScreenName(screenName: String) {
        getByScreenName(screenName)?.let {
            it.screenName = null
            update(it)
        }
    }

    @Query("SELECT COUNT(*) FROM graph_configurations")
    fun getCount(): Int

    @Query("DELETE FROM graph_configurations")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(configurations: List<GraphConfiguration>)
}
