package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * title, `plot_ids` and `plot_name` are non-null columns. `screen_name` is mutable, so the DAO
 * can clear it from one configuration before giving it to another.
 */
@Entity(tableName = "graph_configurations")
data class GraphConfiguration(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val _id: Int?,
    @ColumnInfo(name = "location_id") val locationId: Int?,
    @ColumnInfo(name = "location_name") val locationName: String?,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "plot_ids") val plotIds: String,
    @ColumnInfo(name = "plot_name") val plotNames: String,
    @ColumnInfo(name = "position") val position: Int?,
    @ColumnInfo(name = "screen_name") var screenName: String?
) {
    override fun toString(): String {
        return "GraphConfiguration(_id=$_id, locationId=$locationId, locationName=$locationName, " +
                "title=$title, plotIds=$plotIds, plotNames=$plotNames, position=$position, " +
                "screenName=$screenName)"
    }
}
