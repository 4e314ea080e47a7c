package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * _id is nullable so a new row can pass null and SQLite assigns the next rowid. The layerNames
 * property is stored in the "layer_name" column.
 */
@Entity(
    tableName = "map_configurations"
)
data class MapConfiguration(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val _id: Int?,
    @ColumnInfo(name = "location_id")
    val locationId: Int?,
    @ColumnInfo(name = "location_name")
    val locationName: String?,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "layer_ids")
    val layerIds: String,
    @ColumnInfo(name = "layer_name")
    val layerNames: String,
    @ColumnInfo(name = "position")
    val position: Int?,
    @ColumnInfo(name = "extra")
    val extra: String?
)
