/*
 * Room entity for custom_in_app_messages, keyed by a string id, with every property non-null.
 */
package au.com.alnelin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The three list properties are stored as comma-joined text by the insert adapter and split again
 * on read; deleteExpired compares expiryDate with a Date's millisecond value.
 */
@Entity(tableName = "custom_in_app_messages")
data class CustomInAppMessage(
    @PrimaryKey @ColumnInfo(name = "id")val id: String,
    @ColumnInfo(name = "country") val country: String,
    @ColumnInfo(name = "states") val states: List<String>,
    @ColumnInfo(name = "regions") val regions: List<String>,
    @ColumnInfo(name = "location_ids") val locationIds: List<String>,
    @ColumnInfo(name = "message") val message: String,
    @ColumnInfo(name = "icon_name") val iconName: String,
    @ColumnInfo(name = "start_date") val startDate: String,
    @ColumnInfo(name = "end_date") val endDate: String,
    @ColumnInfo(name = "expiry_date") val expiryDate: Long,
    @ColumnInfo(name = "deep_link") val deepLink: String,
    @ColumnInfo(name = "order_priority") val orderPriority: Int,
)
