/*
 * Room entity for saved graph setups, with its table and column names taken from
 * Constants.DefaultGraphConfigurationEntry so that the DAO queries use the same strings.
 */
package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * _id defaults to null and is autoGenerate, so a new instance gets its key from SQLite on insert;
 * plotIds and plotNames are each a single string, not a list.
 */
@Entity(tableName = Constants.DefaultGraphConfigurationEntry.TABLE_NAME)
data class DefaultGraphConfiguration(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = Constants.ID)
    val _id: Int? = null,
    @ColumnInfo(name = Constants.DefaultGraphConfigurationEntry.SCREEN_NAME)
    val screenName: String,
    @ColumnInfo(name = Constants.DefaultGraphConfigurationEntry.LOCATION_ID)
    val locationId: Int,
    @ColumnInfo(name = Constants.DefaultGraphConfigurationEntry.LOCATION_NAME)
    val locationName: String?,
    @ColumnInfo(name = Constants.DefaultGraphConfigurationEntry.TITLE)
    val title: String,
    @ColumnInfo(name = Constants.DefaultGraphConfigurationEntry.PLOT_IDS)
    val plotIds: String,
    @ColumnInfo(name = Constants.DefaultGraphConfigurationEntry.PLOT_NAMES)
    val plotNames: String,
    @ColumnInfo(name = Constants.DefaultGraphConfigurationEntry.POSITION)
    val position: Int?
)
