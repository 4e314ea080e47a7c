package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All columns are nullable. date is stored as text, and the current position is kept separately
 * from lat/lng.
 */
@Entity(tableName = "placemark")
data class Placemark(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val _id: Int?,
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "date")
    val date: String?,
    @ColumnInfo(name = "lat")
    val lat: Double?,
    @ColumnInfo(name = "lng")
    val lng: Double?,
    @ColumnInfo(name = "current_lat")
    val currentLat: Double?,
    @ColumnInfo(name = "current_lng")
    val currentLng: Double?
)
