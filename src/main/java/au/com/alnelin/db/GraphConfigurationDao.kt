package au.com.alnelin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GraphConfigurationDao {

    @Query("SELECT * FROM graph_configurations")
    fun getAll(): List<GraphConfiguration>

    /**
     * Returns the first match only. The screen helpers below clear a name from its current holder
     * before assigning it.
     */
    @Query("SELECT * FROM graph_configurations WHERE screen_name = :screenName LIMIT 1")
    fun getByScreenName(screenName: String): GraphConfiguration?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(configuration: GraphConfiguration): Long

    @Update
    fun update(configuration: GraphConfiguration)

    // Frees the screen name from any other configuration before updating this one
    fun upsertScreen(configuration: GraphConfiguration) {
        val screen = configuration.screenName
        // A null or empty name skips the lookup, so no other configuration is cleared.
        if (!screen.isNullOrEmpty()) {
            val existing = getByScreenName(screen)
            // The id check keeps a row that already holds the name from being cleared and
            // rewritten.
            if (existing != null && existing._id != configuration._id) {
                existing.screenName = null
                update(existing)
            }
        }
        // The clear and this update are separate calls. If this one throws, the old holder has
        // already lost the name.
        update(configuration)
    }

    // Frees the screen name from its current holder before inserting this configuration
    fun insertScreen(configuration: GraphConfiguration) {
        val screen = configuration.screenName
        if (!screen.isNullOrEmpty()) {
            // No id check is needed because the new row is not stored yet. Any current holder
            // loses the name.
            getByScreenName(screen)?.let {
                it.screenName = null
                update(it)
            }
        }
        insert(configuration)
    }

    /**
     * Does nothing when no configuration holds the name.
     */
    fun clearScreenName(screenName: String) {
        getByScreenName(screenName)?.let {
            it.screenName = null
            update(it)
        }
    }

    @Query("SELECT COUNT(_id) FROM graph_configurations")
    fun getCount(): Int

    @Query("DELETE FROM graph_configurations")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(configurations: ArrayList<GraphConfiguration>)
}
