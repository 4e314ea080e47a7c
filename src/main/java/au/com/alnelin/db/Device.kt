package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Device row. A null `_id` lets SQLite assign the integer primary key on insert.
 */
@Entity(tableName = "device")
data class Device(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val _id: Int?,
    @ColumnInfo(name = "uid") val uId: String?,
    @ColumnInfo(name = "token") val token: String?,
    @ColumnInfo(name = "lat") val lat: Double?,
    @ColumnInfo(name = "lng") val lng: Double?,
    @ColumnInfo(name = "type") val type: String?
) {
    /**
     * Lists every column, so a row that has not been inserted yet shows `_id=null`.
     */
    override fun toString(): String {
        return "Device(_id=$_id, uId=$uId, token=$token, lat=$lat, lng=$lng, type=$type)"
    }
}
